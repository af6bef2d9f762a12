package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/item_quote_watchlist belongs to no screen of this version: the binding holds its root only. */
public final class ItemQuoteWatchlistBinding extends ItemDataBinding<Void> {
  public ItemQuoteWatchlistBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }

  @Override
  protected void bindViews(Void item) {
  }
}
