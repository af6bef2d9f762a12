/*
 * Holds the overview screen's views: the app bar as its own nested binding, the retry bar and the
 * quotes list. The constraint layout is the root.
 */
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galravan.candelabra.ui.common.InfoBarView;

/** The views of layout/fragment_overview. */
public final class FragmentOverviewBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * This is a nested binding, so the toolbar is reached as appbar.toolbar.
   */
  public final AppbarBinding appbar;

  public final InfoBarView infoRetry;

  public final RecyclerView listQuotes;

  public FragmentOverviewBinding(ConstraintLayout root, AppbarBinding appbar, InfoBarView infoRetry,
      RecyclerView listQuotes) {
    this.root = root;
    this.appbar = appbar;
    this.infoRetry = infoRetry;
    this.listQuotes = listQuotes;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
