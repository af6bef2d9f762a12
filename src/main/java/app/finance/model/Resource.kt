package app.finance.model

/**
 * The result of a load: Success with its data, Loading, or Error with a message and its cause or
 * the service's error code.
 */
sealed class Resource<out T>(val data: T? = null, val message: String? = null) {
    class Success<T>(data: T) : Resource<T>(data)

    class Loading<T> @JvmOverloads constructor(data: T? = null) : Resource<T>(data)

    class Error<T> @JvmOverloads constructor(
        message: String? = null,
        val throwable: Throwable? = null,
        val code: Int? = null
    ) : Resource<T>(null, message)
}
