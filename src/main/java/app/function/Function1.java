/*
 * Function of one argument producing an R, called through invoke(p1).
 */
package app.function;

public interface Function1<P1, R> extends kotlin.Function<R> {
    R invoke(P1 p1);
}
