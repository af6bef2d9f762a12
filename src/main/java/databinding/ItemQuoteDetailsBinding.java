/*
 * Binds one QuoteRow to a title and a value text view. Both views are looked up once in the
 * constructor. The typed getter and setter only pass through to the base class's item, and
 * bindViews copies the row's fields into the views.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.finance.model.QuoteRow;

import com.galravan.candle.R;

/** layout/item_quote_details: one figure of a quote, its title and value. */
public final class ItemQuoteDetailsBinding extends ItemDataBinding<QuoteRow> {
  public final TextView titleText;

  public final TextView valueText;

  public ItemQuoteDetailsBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    // Both ids must exist in the inflated layout, because the fields are final and are assigned
    // only here.
    titleText = root.findViewById(R.id.title_text);
    valueText = root.findViewById(R.id.value_text);
  }

  public QuoteRow getQuoteDetail() {
    return getItem();
  }

  public void setQuoteDetail(QuoteRow quoteDetail) {
    setItem(quoteDetail);
  }

  @Override
  protected void bindViews(QuoteRow quoteDetail) {
    // The title is the row's id field itself, not a label looked up from it.
    titleText.setText(quoteDetail.id);
    valueText.setText(quoteDetail.value);
  }
}
