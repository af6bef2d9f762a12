/*
 * Joins a result source with the Kotlin Function marker type and adds no members of its own.
 */
package app.function;

import kotlin.Function;

public interface ResultTransform<R> extends ResultSource<R>, Function<R> {
}
