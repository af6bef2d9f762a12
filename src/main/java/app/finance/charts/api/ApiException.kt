package app.finance.charts.api

import java.io.IOException

/**
 * A call that the API answered with an error: the service's description of it and the HTTP code.
 * An IOException, because okhttp hands only those on from an interceptor to the caller.
 */
class ApiException(val errorMessage: String, val code: Int) : IOException("$code $errorMessage")
