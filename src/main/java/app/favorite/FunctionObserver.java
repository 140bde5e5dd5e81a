/*
 * Wraps a Kotlin one-argument function as an androidx Observer and passes each changed value
 * straight to it.
 */
package app.favorite;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver
implements Observer,
FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "function");
        this.function = function1;
    }

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object object) {
        this.function.invoke(object);
    }

    /**
     * Two wrappers are equal when their delegates are equal, so an observer built from an equal
     * function matches this one; hashCode agrees because it hashes the same delegate.
     */
    @Override
    public final boolean equals(Object object) {
        // Only another Observer that is also FunctionAdapter can be equal; anything else is never equal.
        if (object instanceof Observer && object instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)object).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
