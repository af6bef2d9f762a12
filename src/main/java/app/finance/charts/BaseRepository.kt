/*
 * Runs a suspending call and returns a Resource: Success holding the call's value, or an Error
 * built by toErrorResult from whatever Throwable the call threw.
 */
package app.finance.charts

import app.finance.charts.api.ApiException
import app.finance.model.Resource
import java.io.IOException

abstract class BaseRepository {
    /**
     * An ApiException keeps its errorMessage and code, an IOException keeps only its message with
     * a null code, and any other throwable gives an Error with default arguments.
     */
    fun Throwable.toErrorResult(): Resource<Nothing> {
        return when (this) {
            is ApiException -> Resource.Error(
                this.errorMessage, code = this.code
            )
            is IOException -> Resource.Error(
                message, null
            )
            else -> Resource.Error<Nothing>()
        }
    }

    suspend fun <T> safeApiCall(block: suspend () -> T): Resource<T> = try {
        Resource.Success(block())
    } catch (throwable: Throwable) {
        throwable.toErrorResult()
    }
}
