package remote

import app.finance.charts.CookiePreferencesFlow
import app.finance.charts.PreferencesRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Opens the session that the API's calls need: its cookies (in [cookieJar]) and its crumb (in
 * [session]).
 */
class YahooFinanceFetcher(
    private val yahooFinance: YahooFinance,
    private val yahooConsent: YahooConsent,
    val session: CrumbRepository,
    private val cookieJar: YahooCookieJar,
    private val preferencesRepository: PreferencesRepository,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * Takes up the session stored by an earlier start when there is one (its cookies in the cookie
     * table, its crumb in the preferences). Else opens the front page, agrees on the consent form when
     * the site asks for it, and fetches and stores the crumb.
     */
    suspend fun initialize() {
        withContext(dispatcher) {
            cookieJar.load()
            val storedCrumb = CookiePreferencesFlow(preferencesRepository.dataStore.data).first().crumb
            if (storedCrumb != null && cookieJar.loadForRequest(YahooFinance.BASE_URL.toHttpUrl()).isNotEmpty()) {
                session.crumb = storedCrumb
                return@withContext
            }
            val page = yahooFinance.frontPage()
            val html = page.body()?.string().orEmpty()
            if (page.raw().request.url.encodedPath.endsWith(YahooConsent.FORM_PATH)) {
                val fields = HIDDEN_INPUT.findAll(html).associate { it.groupValues[1] to it.groupValues[2] }
                yahooConsent.collectConsent(fields + ("agree" to "agree")).body()?.close()
            }
            session.fetchCrumb()
        }
    }

    private companion object {
        val HIDDEN_INPUT = Regex("<input type=\"hidden\" name=\"([^\"]+)\" value=\"([^\"]*)\"")
    }
}
