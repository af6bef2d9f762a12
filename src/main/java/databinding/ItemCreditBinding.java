/*
 * Binds one credit row. setCredit stores the item through ItemDataBinding, which marks the binding
 * dirty and requests a rebind. bindViews then writes the name and the link text into the two views
 * found in the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.galravan.candelabra.data.model.CreditItem;
import com.galravan.candle.R;

/** layout/item_credit: a credited work or library, its name and link. */
public final class ItemCreditBinding extends ItemDataBinding<CreditItem.Credit> {
  public final TextView name;

  public final TextView url;

  /**
   * Both views are looked up once here, so bindViews reuses them on every rebind without searching
   * the layout again.
   */
  public ItemCreditBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    name = root.findViewById(R.id.name);
    url = root.findViewById(R.id.url);
  }

  public static ItemCreditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.item_credit, parent, attachToParent);
  }

  public CreditItem.Credit getCredit() {
    return getItem();
  }

  public void setCredit(CreditItem.Credit credit) {
    setItem(credit);
  }

  @Override
  protected void bindViews(CreditItem.Credit credit) {
    name.setText(credit.getName());
    url.setText(credit.getUrl());
  }
}
