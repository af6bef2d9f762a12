package com.galravan.candelabra.ui.overview;

import androidx.lifecycle.ViewModel;

import b6.e_2;

import c.b_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.a_2;
import kotlinx.coroutines.flow.b0_2;
import kotlinx.coroutines.flow.h0_2;
import kotlinx.coroutines.flow.j0_2;
import kotlinx.coroutines.flow.l_2;
import kotlinx.coroutines.flow.v0_2;
import kotlinx.coroutines.j1_2;
import kotlinx.coroutines.scheduling.c_2;
import kotlinx.coroutines.w1_2;

import overviewui.RefreshTask;
import overviewui.SymbolsCollector;
import overviewui.SymbolsRefresher;
import overviewui.UiStateTransform;

import app.finance.charts.StockRepository;
import repository.YahooFinanceRepository;

import state.Resource;

/**
 * Derives uiState from the stored stocks. currentSymbols, currentLimit and loadJob record the last
 * load, so repeat refreshes can be skipped.
 */
public final class OverviewViewModel extends ViewModel {
    public w1_2 loadJob;
    public List<String> currentSymbols;
    public Long currentLimit;
    public final YahooFinanceRepository yahooRepository;
    public List<String> symbols;
    public final h0_2 uiState;
    public final v0_2 _uiState;

    public OverviewViewModel(StockRepository stockRepository, YahooFinanceRepository yahooFinanceRepository, c_2 dispatcher) {
        Intrinsics.checkNotNullParameter(stockRepository, "stockRepository");
        Intrinsics.checkNotNullParameter(yahooFinanceRepository, "yahooFinanceRepository");
        this.yahooRepository = yahooFinanceRepository;
        this.symbols = p5.n_2.d;
        // The stocks flow passes through SymbolsCollector, then SymbolsRefresher, then
        // UiStateTransform, on the given dispatcher.
        j0_2 stocks = stockRepository.database.quoteDao().getAllQuotes();
        SymbolsCollector symbolsCollector = new SymbolsCollector(this, null);
        b0_2 symbolsFlow = new b0_2(symbolsCollector, stocks);
        SymbolsRefresher symbolsRefresher = new SymbolsRefresher(this, null);
        b0_2 refreshedFlow = new b0_2(symbolsRefresher, symbolsFlow);
        UiStateTransform uiStateTransform = new UiStateTransform(this, null);
        this.uiState = b_2.O(b_2.w(new l_2(refreshedFlow, uiStateTransform), dispatcher), androidx.activity.l_2.p(this),
                kotlinx.coroutines.flow.q0_2.a_2.a());
        // Starts as Loading. refresh only ever replaces it with an error, when it has no symbols.
        this._uiState = e_2.b(new Resource.Loading<>(0));
    }

    // Bit 1 of mask takes the last symbols, bit 2 the default interval, bit 4 a non-forced refresh.
    public static void refresh(OverviewViewModel overviewViewModel, List list, boolean force, int mask) {
        // With bit 1 the list argument is ignored. Before any load, currentSymbols is null.
        List symbolList = (mask & 1) != 0 ? overviewViewModel.currentSymbols : list;
        // Bit 2 selects a limit of 10000, else 0.
        long limit = (mask & 2) != 0 ? 10000L : 0L;
        if ((mask & 4) != 0) {
            force = false;
        }
        Long lastLimit;
        int unchanged;
        // Unchanged needs an equal symbol list and a stored limit equal to this one. Before the
        // first started load, currentLimit is null, so the first call always counts as changed.
        if (Intrinsics.areEqual(overviewViewModel.currentSymbols, symbolList) && (lastLimit = overviewViewModel.currentLimit) != null
                && lastLimit.longValue() == limit) {
            unchanged = 1;
        } else {
            unchanged = 0;
        }
        a_2 activeJob = overviewViewModel.loadJob;
        // The call is skipped only when loadJob exists, a() is true, inputs match and force is
        // false.
        if ((activeJob != null && activeJob.a() ? 1 : 0) == 0 || unchanged == 0 || force) {
            j1_2 runningJob = overviewViewModel.loadJob;
            if (runningJob != null) {
                runningJob.e(null);
            }
            // True when forced or when inputs changed. A restart only because a() was false passes
            // false.
            boolean reload = force || unchanged == 0;
            Unit started;
            // Example: refresh(vm, null, false, 3) before any load gives a null list. The old
            // fields are kept and the error state is set instead.
            if (symbolList != null) {
                overviewViewModel.currentSymbols = symbolList;
                overviewViewModel.currentLimit = limit;
                overviewViewModel.loadJob = e_2.A(androidx.activity.l_2.p(overviewViewModel), null, 0,
                        new RefreshTask(overviewViewModel, symbolList, limit, reload, null), 3);
                started = Unit.INSTANCE;
            } else {
                started = null;
            }
            if (started == null) {
                Resource.Error errorState = new Resource.Error<>(null, null, 7);
                overviewViewModel._uiState.setValue(errorState);
            }
        }
    }
}
