package app.database.dao;

import kotlinx.coroutines.flow.j0_2;

import core.Unit;
import coroutines.Continuation;

public abstract class QuoteDao {
    /**
     * An observable list of all quotes, read again whenever the quote table changes.
     */
    public abstract j0_2 getAllQuotes();
    public abstract Object deleteBySymbol(String symbol, Continuation<? super Unit> continuation);
}
