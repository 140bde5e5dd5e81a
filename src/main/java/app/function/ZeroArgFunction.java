/*
 * Function taking no arguments that yields an R through invoke().
 */
package app.function;

public interface ZeroArgFunction<R> extends kotlin.Function<R> {
    R invoke();
}
