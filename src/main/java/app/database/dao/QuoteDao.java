package app.database.dao;

import com.galravan.candelabra.data.model.db.Quote;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class QuoteDao {
    /**
     * An observable list of all quotes, read again whenever the quote table changes.
     */
    public abstract Flow<List<Quote>> getAllQuotes();
    public abstract Object deleteBySymbol(String symbol, Continuation<? super Unit> continuation);
    // An existing symbol makes the inserts fail and roll back: the saved row is kept as it was.
    public abstract Object insert(Quote quote, Continuation<? super Unit> continuation);
    public abstract Object insertAll(Quote[] quotes, Continuation<? super Unit> continuation);
    public abstract Object update(Quote quote, Continuation<? super Unit> continuation);
}
