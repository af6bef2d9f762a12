/*
 * Holds the four views of the main activity's layout, each found once so that callers reach them
 * without lookups. getRoot returns the coordinator layout that spans the whole layout.
 */
package databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** The views of layout/activity_main that MainActivity uses. */
public final class ActivityMainBinding implements ViewBinding {
  public final CoordinatorLayout root;

  public final BottomAppBar bottomAppBar;

  public final BottomNavigationView bottomNavigation;

  public final FloatingActionButton fabAdd;

  /**
   * Every view is passed in already found, and the binding does no inflating or lookup of its own.
   */
  public ActivityMainBinding(CoordinatorLayout root, BottomAppBar bottomAppBar,
      BottomNavigationView bottomNavigation, FloatingActionButton fabAdd) {
    this.root = root;
    this.bottomAppBar = bottomAppBar;
    this.bottomNavigation = bottomNavigation;
    this.fabAdd = fabAdd;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
