package remote

import retrofit2.http.GET

/** The crumb of the session that the request's cookies name, as plain text. */
interface YahooFinanceCrumb {
    @GET("v1/test/getcrumb")
    suspend fun getCrumb(): String
}
