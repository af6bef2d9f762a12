/*
 * Holds the overview's quote state and runs refresh jobs. The constructor passes the database
 * quote flow through SymbolsCollector and SymbolsRefresher for each emitted list, then switches to
 * UiStateTransform with flatMapLatest. It runs that upstream on the injected dispatcher and shares
 * it as uiState, which starts in Loading. refresh uses a bit mask, the previous inputs and the
 * running job to decide whether to cancel loadJob and launch a new RefreshTask in viewModelScope;
 * when there are no symbols, it writes Error to _uiState instead.
 */
package com.galravan.candelabra.ui.overview;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.FlowKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.ViewModelKt;

import overviewui.RefreshTask;
import overviewui.SymbolsCollector;
import overviewui.SymbolsRefresher;
import overviewui.UiStateTransform;

import app.finance.charts.StockRepository;
import app.finance.charts.YahooFinanceRepository;

import app.finance.model.Resource;
import com.galravan.candelabra.data.model.db.Quote;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;

public final class OverviewViewModel extends ViewModel {
    /**
     * The most recently launched RefreshTask, or null before the first launch.
     */
    public Job loadJob;
    /**
     * Inputs of the last launched job; refresh compares new inputs against these to decide whether
     * anything changed.
     */
    public List<String> currentSymbols;
    public Long currentLimit;
    public final YahooFinanceRepository yahooRepository;
    public List<String> symbols;
    /**
     * Built from the database flow in the constructor; refresh does not write to it.
     */
    public final StateFlow<Resource<List<Quote>>> uiState;
    /**
     * Separate from uiState; refresh sets it to Error when it has no symbol list to load.
     */
    public final MutableStateFlow<Resource<List<Quote>>> _uiState;

    public OverviewViewModel(StockRepository stockRepository, YahooFinanceRepository yahooFinanceRepository, CoroutineDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(stockRepository, "stockRepository");
        Intrinsics.checkNotNullParameter(yahooFinanceRepository, "yahooFinanceRepository");
        this.yahooRepository = yahooFinanceRepository;
        this.symbols = CollectionsKt.emptyList();
        // Each emission of this flow is a full list of stored quotes that enters the chain below.
        Flow<List<Quote>> stocks = stockRepository.database.quoteDao().getAllQuotes();
        SymbolsCollector symbolsCollector = new SymbolsCollector(this, null);
        Flow<List<Quote>> symbolsFlow = FlowKt.onEach(stocks, symbolsCollector);
        SymbolsRefresher symbolsRefresher = new SymbolsRefresher(this, null);
        Flow<List<Quote>> refreshedFlow = FlowKt.onEach(symbolsFlow, symbolsRefresher);
        UiStateTransform uiStateTransform = new UiStateTransform(this, null);
        // flatMapLatest cancels the previous inner flow when a new quote list arrives. flowOn
        // moves the upstream work onto dispatcher. Lazily starts collecting at the first
        // subscriber and keeps sharing in viewModelScope afterwards.
        this.uiState = (StateFlow) FlowKt.stateIn(FlowKt.flowOn(FlowKt.flatMapLatest(refreshedFlow, uiStateTransform), dispatcher), ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.getLazily(), new Resource.Loading<List<Quote>>());
        this._uiState = StateFlowKt.MutableStateFlow(new Resource.Loading<List<Quote>>());
    }

    // Bit 1 of mask takes the last symbols, bit 2 the default interval, bit 4 a non-forced refresh.
    public static void refresh(OverviewViewModel overviewViewModel, List newSymbols, boolean force, int mask) {
        // With bit 1 the newSymbols argument is ignored. Before any load, currentSymbols is null.
        List symbolList = (mask & 1) != 0 ? overviewViewModel.currentSymbols : newSymbols;
        // Without bit 2 the limit is 0; for example, mask 1 gives the last symbols with limit 0.
        long limit = (mask & 2) != 0 ? 10000L : 0L;
        if ((mask & 4) != 0) {
            // For example, mask 7 refreshes without forcing even when true is passed.
            force = false;
        }
        Long lastLimit;
        int unchanged;
        // areEqual compares the lists element by element and treats two nulls as equal. A null
        // currentLimit makes unchanged 0, so before the first launch the inputs never count as
        // unchanged.
        if (Intrinsics.areEqual(overviewViewModel.currentSymbols, symbolList) && (lastLimit = overviewViewModel.currentLimit) != null
                && lastLimit.longValue() == limit) {
            unchanged = 1;
        } else {
            unchanged = 0;
        }
        Job activeJob = overviewViewModel.loadJob;
        // The call is skipped only when loadJob exists, isActive() is true, inputs match and force is
        // false.
        if ((activeJob != null && activeJob.isActive() ? 1 : 0) == 0 || unchanged == 0 || force) {
            Job runningJob = overviewViewModel.loadJob;
            if (runningJob != null) {
                // The old job is cancelled even when no new job follows; in that case loadJob
                // still points at the cancelled job.
                runningJob.cancel(null);
            }
            // True when forced or when inputs changed. A restart only because isActive() was false passes
            // false.
            boolean reload = force || unchanged == 0;
            Unit started;
            if (symbolList != null) {
                // The inputs are recorded before launching, so the next refresh compares against
                // this job's symbols and limit.
                overviewViewModel.currentSymbols = symbolList;
                overviewViewModel.currentLimit = limit;
                // Launched in viewModelScope, so clearing the view model cancels it.
                overviewViewModel.loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(overviewViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new RefreshTask(overviewViewModel, symbolList, limit, reload));
                started = Unit.INSTANCE;
            } else {
                started = null;
            }
            // started is null only when symbolList is null. For example, a first call with bit 1
            // set finds currentSymbols still null and ends here.
            if (started == null) {
                Resource.Error errorState = new Resource.Error<>();
                overviewViewModel._uiState.setValue(errorState);
            }
        }
    }
}
