package c8;

import c7.u_2;

import g7.d_2;

/**
 * Callback contract with a suspending method that completes with u_2 and a plain method taking one
 * value.
 */
public interface a_2 {
    Object a(Object obj, d_2<? super u_2> continuation);

    void b(Object obj);
}
