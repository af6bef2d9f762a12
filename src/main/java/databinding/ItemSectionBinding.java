package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** layout/item_section: a section header, a text view that is its own root. */
public final class ItemSectionBinding implements ViewBinding {
  public final TextView root;

  public final TextView title;

  public ItemSectionBinding(TextView root, TextView title) {
    this.root = root;
    this.title = title;
  }

  public static ItemSectionBinding bind(View view) {
    TextView title = (TextView) view;
    return new ItemSectionBinding(title, title);
  }

  @Override
  public View getRoot() {
    return root;
  }
}
