/*
 * A two-argument Kotlin function that also acts as a value source and can be reset.
 */
package app.function;

import kotlin.jvm.functions.Function2;

public interface ResettableFunction3<D, E, V> extends ValueSource<V>, Function2<D, E, V> {
    void reset();
}
