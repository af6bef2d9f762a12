package mapper

import kotlinx.coroutines.CoroutineDispatcher

abstract class Mapper<From, To> constructor(val dispatcher: CoroutineDispatcher) {

    /**
     * Throws unless a subclass overrides it, so dataFromEntity fails on mappers that only
     * implement transform.
     */
    open fun convertSync(input: From): To =
        throw UnsupportedOperationException()

    abstract suspend fun transform(input: From): To

    /**
     * Map the given list of [From] items to a list of [To] items by applying the [transform]
     * function to each item.
     * @param list The list of [From] items to be mapped.
     * @return A list of [To] items resulting from the mapping operation.
     */
    suspend fun mapList(list: List<From>): List<To> {
        return buildList {
            // Items are transformed one at a time in input order. An empty list yields an empty
            // list, and the first exception aborts the whole mapping.
            list.forEach {
                add(transform(it))
            }
        }
    }
}
