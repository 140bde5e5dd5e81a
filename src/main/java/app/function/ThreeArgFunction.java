/*
 * Marker type for three-argument functions returning R; declares no invoke method.
 */
package app.function;

public interface ThreeArgFunction<P1, P2, P3, R> extends kotlin.Function<R> {
}
