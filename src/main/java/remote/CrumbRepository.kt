package remote

import app.finance.charts.PreferencesRepository

/**
 * The crumb of the session, which the API's calls carry: fetched with the session's cookies, stored
 * with its time in the preferences (where [YahooFinanceFetcher] finds it on a later start) and kept
 * here for [CrumbInterceptor].
 */
class CrumbRepository(
    private val yahooFinanceCrumb: YahooFinanceCrumb,
    private val preferencesRepository: PreferencesRepository
) {
    @Volatile
    var crumb: String? = null

    suspend fun fetchCrumb(): String {
        val fetched = yahooFinanceCrumb.getCrumb()
        preferencesRepository.setCrumb(fetched, System.currentTimeMillis())
        crumb = fetched
        return fetched
    }
}
