package app.function;

/**
 * Takes no arguments; invoke returns R and is the only declared method.
 */
public interface ZeroArgFunction<R> extends c7.c_2<R> {
    R invoke();
}
