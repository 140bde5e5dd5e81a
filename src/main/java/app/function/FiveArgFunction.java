/*
 * Marker type for five-argument functions returning R; declares no invoke method.
 */
package app.function;

public interface FiveArgFunction<P1, P2, P3, P4, P5, R> extends kotlin.Function<R> {
}
