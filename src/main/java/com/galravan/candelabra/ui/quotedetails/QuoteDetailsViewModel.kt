package com.galravan.candelabra.ui.quotedetails

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.finance.charts.StockRepository
import app.finance.charts.YahooFinanceRepository
import app.finance.model.ChartParams
import app.finance.model.QuoteRow
import app.finance.model.Resource
import com.galravan.candelabra.data.model.db.Quote
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import model.ChartData
import quotedetails.binding.IsInWatchlistCoroutine
import quotedetails.binding.QuoteRowsTransform

/**
 * The details of one quote: its state and its chart for [chartPeriod], polled through the
 * repository while its market is open, its figure rows, and whether it is among the saved quotes.
 */
class QuoteDetailsViewModel(
    private val repository: YahooFinanceRepository,
    val stockRepository: StockRepository,
    context: Context
) : ViewModel() {
    /** The quote's symbol: from the fragment's arguments, then from each request. */
    @JvmField
    val symbol = MutableStateFlow<String?>(null)

    /** The shown quote: the one passed to the fragment, then each one loaded. */
    @JvmField
    val quote = MutableStateFlow<Quote?>(null)

    /** The period and time of the last quote request, and the time of the last chart request. */
    @JvmField
    val interval = MutableStateFlow<ChartParams?>(null)
    @JvmField
    val timestamp = MutableStateFlow<Long?>(null)

    /** With [chartPeriod], what the fragment requests the chart and quote for. */
    val time = MutableStateFlow(System.currentTimeMillis())
    @JvmField
    val chartPeriod = MutableStateFlow(ChartParams.DAY)

    val quoteState = MutableStateFlow<Resource<Quote>>(Resource.Loading())
    val chartData = MutableStateFlow<Resource<ChartData>>(Resource.Loading())

    /** The figure rows of [quote]. */
    val quoteDetails: Flow<List<QuoteRow>> = flow { QuoteRowsTransform(quote, this, context) }

    /** Whether [symbol] is among the saved quotes; null until the saved quotes are read. */
    val isFavorite: StateFlow<Boolean?> =
        combineTransform(symbol, stockRepository.database.quoteDao().getAllQuotes()) { symbol, quotes ->
            IsInWatchlistCoroutine(this, symbol, quotes).invokeSuspend()
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val isInWatchlist: Flow<Boolean> = isFavorite.filterNotNull()

    private var chartJob: Job? = null
    private var quoteJob: Job? = null

    /** Polls the chart of [symbol] for the current [chartPeriod], in place of the last request. */
    fun requestChart(symbol: String?, timestamp: Long?) {
        this.symbol.value = symbol
        this.timestamp.value = timestamp
        val period = chartPeriod.value
        chartJob?.cancel()
        chartJob = symbol?.let {
            viewModelScope.launch {
                repository.getRealtimeChart(it, period, DELAY_MILLIS).collect { chartData.value = it }
            }
        }
    }

    /** Polls the quote of [symbol], in place of the last request. */
    fun requestQuote(symbol: String?, interval: ChartParams?, timestamp: Long?) {
        this.symbol.value = symbol
        this.interval.value = interval
        this.timestamp.value = timestamp
        quoteJob?.cancel()
        quoteJob = symbol?.let {
            viewModelScope.launch {
                repository.getRealtimeQuote(it, DELAY_MILLIS).collect { quoteState.value = it }
            }
        }
    }

    companion object {
        /** How often quote and chart are read again while the market is open. */
        const val DELAY_MILLIS = 10_000L
    }
}
