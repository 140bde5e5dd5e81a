/*
 * Marker type for four-argument functions returning R; declares no invoke method.
 */
package app.function;

public interface FourArgFunction<P1, P2, P3, P4, R> extends kotlin.Function<R> {
}
