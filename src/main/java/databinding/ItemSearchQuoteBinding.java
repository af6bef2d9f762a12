/*
 * Binds one search result to its row. Four text views are looked up in the constructor, and the
 * typed accessors pass through to the base item. bindViews writes the symbol, name, type and
 * exchange.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.galravan.candelabra.data.model.SearchItem;
import com.galravan.candle.R;

/** layout/item_search_quote: an instrument found by the search, its symbol, name, type and exchange. */
public final class ItemSearchQuoteBinding extends ItemDataBinding<SearchItem.Quote> {
  public final TextView symbol;

  public final TextView name;

  public final TextView type;

  public final TextView exchange;

  public ItemSearchQuoteBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    symbol = root.findViewById(R.id.symbol);
    name = root.findViewById(R.id.name);
    type = root.findViewById(R.id.type);
    exchange = root.findViewById(R.id.exchange);
  }

  public SearchItem.Quote getQuote() {
    return getItem();
  }

  public void setQuote(SearchItem.Quote quote) {
    setItem(quote);
  }

  @Override
  protected void bindViews(SearchItem.Quote quote) {
    symbol.setText(quote.getSymbol());
    name.setText(quote.getName());
    // The type is shown as the enum constant's declared name, such as EQUITY, and not as a
    // localized label.
    type.setText(quote.getQuoteType().name());
    exchange.setText(quote.getExchange());
  }
}
