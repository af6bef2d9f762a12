package remote

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The consent form that the front page sends a new session to. */
interface YahooConsent {
    /** Sends the form's fields back with the choice made; the site then redirects to the front page. */
    @FormUrlEncoded
    @POST(FORM_PATH)
    suspend fun collectConsent(@FieldMap fields: Map<String, String>): Response<ResponseBody>

    companion object {
        const val FORM_PATH = "v2/collectConsent"
    }
}
