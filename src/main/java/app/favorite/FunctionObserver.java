package app.favorite;

import androidx.lifecycle.Observer;

import p7.l_2;

import util.collection.h_2;

/**
 * Adapts a one-argument function to an Observer; equality and hash go by the wrapped function, so
 * two wrappers of one function count as the same observer.
 */
final class FunctionObserver
implements Observer,
h_2 {
    private final l_2 function;

    FunctionObserver(l_2 function1) {
        q7.l_2.f(function1, "function");
        this.function = function1;
    }

    @Override
    public final c7.c_2<?> a() {
        return this.function;
    }

    @Override
    public final void onChanged(Object object) {
        this.function.g(object);
    }

    @Override
    public final boolean equals(Object object) {
        // Only another Observer that is also h_2 can be equal; anything else is never equal.
        if (object instanceof Observer && object instanceof h_2) {
            return q7.l_2.a(this.a(), ((h_2)object).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.a().hashCode();
    }
}
