package remote

import app.finance.charts.api.ApiException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * What every call to the API's hosts carries: a browser's User-Agent, as the site answers browsers.
 * An error answer becomes an [ApiException] with its code.
 */
class YahooInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().header("User-Agent", USER_AGENT).build()
        val response = chain.proceed(request)
        if (response.isSuccessful) {
            return response
        }
        // The service describes the error in its JSON: {"finance":{"error":{"code":..,"description":..}}}
        val description = DESCRIPTION.find(response.peekBody(4096).string())?.groupValues?.get(1)
        response.close()
        throw ApiException(description ?: response.message, response.code)
    }

    companion object {
        const val USER_AGENT = "Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 (KHTML, like Gecko) " +
            "Chrome/124.0.0.0 Mobile Safari/537.36"
        private val DESCRIPTION = Regex("\"description\"\\s*:\\s*\"([^\"]*)\"")
    }
}
