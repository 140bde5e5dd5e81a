package c8;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
/**
 * Callback contract with a suspending method that completes with Unit and a plain method taking one
 * value.
 */
public interface a_2 {
    Object a(Object obj, Continuation<? super Unit> continuation);

    void b(Object obj);
}
