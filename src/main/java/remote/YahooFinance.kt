package remote

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET

/**
 * The site's front page: it sets the session's cookies, or sends a session that hasn't agreed yet on
 * to the consent form (okhttp follows the redirects, the response is the page where they end).
 */
interface YahooFinance {
    @GET("/")
    suspend fun frontPage(): Response<ResponseBody>

    companion object {
        /**
         * The one setting that points every host of the API at another server, such as the stand-in in
         * stubs/quote-server: -Dcandelabra.api.url=http://127.0.0.1:8080/ (unset: the real hosts).
         */
        const val API_URL_PROPERTY = "candelabra.api.url"

        val BASE_URL: String
            get() = baseUrl("https://finance.yahoo.com/")

        /** The quote API and its crumb endpoint. */
        val QUERY_URL: String
            get() = baseUrl("https://query1.finance.yahoo.com/")

        val CONSENT_URL: String
            get() = baseUrl("https://consent.yahoo.com/")

        private fun baseUrl(realHost: String): String = System.getProperty(API_URL_PROPERTY) ?: realHost
    }
}
