/*
 * Binds a saved Quote to one cell of the overview grid. Four text views are looked up once in the
 * constructor, and inflate creates the binding through DataBindingUtil. bindViews fills the views,
 * writing the price in the quote's currency and the change as a signed percentage.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.galravan.candelabra.data.model.db.Quote;
import com.galravan.candle.R;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

/** layout/item_quote_overview: a saved quote in the overview's grid, its price and day's change. */
public final class ItemQuoteOverviewBinding extends ItemDataBinding<Quote> {
  public final TextView symbol;

  public final TextView name;

  public final TextView price;

  public final TextView changePercent;

  public ItemQuoteOverviewBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    symbol = root.findViewById(R.id.symbol);
    name = root.findViewById(R.id.name);
    price = root.findViewById(R.id.price);
    changePercent = root.findViewById(R.id.change_percent);
  }

  public static ItemQuoteOverviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.item_quote_overview, parent, attachToParent);
  }

  public Quote getQuote() {
    return getItem();
  }

  public void setQuote(Quote quote) {
    setItem(quote);
  }

  @Override
  protected void bindViews(Quote quote) {
    symbol.setText(quote.getSymbol());
    name.setText(quote.getName());
    price.setText(formatPrice(quote.getPrice(), quote.getCurrency()));
    // The sign is always written and two decimals are kept: 1.234 gives "+1.23%" and -0.5 gives
    // "-0.50%".
    changePercent.setText(String.format(Locale.getDefault(), "%+.2f%%", quote.getChangePercent()));
  }

  /** In the quote's currency; a code that isn't ISO 4217 (such as GBp) is written after the number. */
  private static String formatPrice(double price, String currency) {
    try {
      // The number format follows the default locale, and setCurrency only changes the symbol and
      // its fraction digits.
      NumberFormat format = NumberFormat.getCurrencyInstance();
      format.setCurrency(Currency.getInstance(currency));
      return format.format(price);
    } catch (IllegalArgumentException e) {
      return String.format(Locale.getDefault(), "%.2f %s", price, currency);
    }
  }
}
