/*
 * Binds one contributor row of the credits list. The typed setter stores the item through
 * ItemDataBinding, which schedules a rebind, and bindViews then writes the name. The role view is
 * only found here, so whoever holds the binding fills it in.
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

/** layout/item_contributor: a contributor's name; the adapter sets the role. */
public final class ItemContributorBinding extends ItemDataBinding<CreditItem.Contributor> {
  public final TextView name;

  public final TextView role;

  public ItemContributorBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    name = root.findViewById(R.id.name);
    role = root.findViewById(R.id.role);
  }

  /**
   * DataBindingUtil picks the binding class for item_contributor through the app's mapper, and the
   * result is returned as this type.
   */
  public static ItemContributorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.item_contributor, parent, attachToParent);
  }

  public CreditItem.Contributor getContributor() {
    return getItem();
  }

  public void setContributor(CreditItem.Contributor contributor) {
    setItem(contributor);
  }

  @Override
  protected void bindViews(CreditItem.Contributor contributor) {
    // Only the name is written here, so role keeps whatever the adapter or the layout gave it.
    name.setText(contributor.getName());
  }
}
