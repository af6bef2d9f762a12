/*
 * Emits chart-and-quote pairs for the given symbols, repeating passes while a market stays open.
 * Each pass first asks the repository whether to use real-time data, based on the last saved
 * update time. It then fetches the quotes and every symbol's chart at the same time and pairs each
 * chart with the quote model of the same symbol. A successful pass emits the pairs and saves the
 * models and the current time in the background. A failed quote fetch emits an error and ends the
 * loop.
 */
package app.finance.charts

import app.util.ext.observeValue
import app.util.ext.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import q2.ChartParams
import q2.QuoteMatch
import q2.Resource
import s2.LAST_CHARTS_UPDATE_TIME

suspend fun FlowCollector<Resource<List<QuoteMatch>>>.ChartsInRealTimeFlow(
    symbols: List<String>,
    realTime: Boolean,
    repository: YahooFinanceRepository,
    intervalMillis: Long,
    chartRange: ChartParams,
) {
    if (symbols.isEmpty()) {
        emit(Resource.Success(emptyList()))
        return
    }
    // The scope carries the collector's job, so cancelling the collection also cancels pending
    // fetches.
    val scope = CoroutineScope(currentCoroutineContext() + Dispatchers.IO)
    var realTime = realTime
    var isFirstLoadWithKey = true
    var hasError = false
    var isMarketOpen = false
    // Keeps refreshing while the market of at least one quote is open
    do {
        val useRealTimeData = repository.waitForRefreshWindow(
            realTime, intervalMillis, isFirstLoadWithKey
        ) {
            repository.preferences.dataStore.observeValue(LAST_CHARTS_UPDATE_TIME, 0L)
                .first()
        }
        // Once this is false, both flags stay false for every later pass, because nothing sets
        // them back to true.
        if (!useRealTimeData) {
            isFirstLoadWithKey = false
            realTime = false
        }
        val quotesDeferred = scope.async {
            repository.fetchQuotes(symbols)
        }
        // A failed or empty chart response becomes null and is dropped after awaitAll.
        val chartDeferreds = symbols.map {
            scope.async {
                repository.safeApiCall {
                    ChartSyncCall(repository, it, chartRange)()
                }.let { resource ->
                    if (resource is Resource.Success) {
                        resource.value.chart.result.firstOrNull()?.let {
                            repository.chartMapper.convertSync(it)
                        }
                    } else null
                }
            }
        }
        val quoteResource = quotesDeferred.await()
        val chartSyncData = chartDeferreds.awaitAll().filterNotNull()
        if (quoteResource is Resource.Success) {
            val quotes = quoteResource.value.quoteResponse.result
            val pairChart =
                withContext(repository.quoteMapper.dispatcher) {
                    repository.quoteMapper.mapList(quotes)
                }.let { models ->
                    repository.appScope.launch {
                        models.forEach { model ->
                            repository.database.quoteDao().update(model)
                        }
                    }

                    coroutineScope {
                        chartSyncData.map { chart ->
                            async(coroutineContext) {
                                // A chart whose symbol has no quote model is dropped, so charts
                                // for A and B with a model only for A give one pair.
                                models.find { it.symbol == chart.symbol }?.let {
                                    QuoteMatch(chart, it)
                                }
                            }
                        }
                    }.awaitAll().filterNotNull()

                }
            emit(Resource.Success(pairChart))
            // The saved time is read back by the lambda on the next pass.
            repository.appScope.launch {
                repository.preferences.dataStore.setValue(
                    LAST_CHARTS_UPDATE_TIME, System.currentTimeMillis()
                )
            }
            isMarketOpen = quotes.any { it.marketState == "REGULAR" }
        } else {
            hasError = true
            emit(Resource.Error())
        }
        // The delay also runs on the final pass, before the loop exits.
        delay(intervalMillis)
    } while (!hasError && isMarketOpen)
}
