/*
 * Runs a single search call on the repository's API for the stored query.
 */
package app.finance.charts

class SearchFetcher(
    private val repository: YahooFinanceRepository,
    private val query: String
) {
    suspend operator fun invoke() = repository.yahooFinanceApi.search(query)
}
