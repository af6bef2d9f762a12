/*
 * Handles a tap on a bottom navigation item by calling the activity's applyMotionDuration and then
 * having NavigationUI navigate the fragment_container controller to the item's destination.
 */
package ui;

import android.view.MenuItem;

import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.galravan.candelabra.MainActivity;
import com.galravan.candle.R;
import com.google.android.material.navigation.NavigationBarView;

/**
 * The bottom navigation's items: the current screen fades through (MainActivity.applyMotionDuration)
 * to the item's destination.
 */
public final class BottomNavigationListener implements NavigationBarView.OnItemSelectedListener {
  public final MainActivity activity;

  public BottomNavigationListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onNavigationItemSelected(MenuItem item) {
    activity.applyMotionDuration();
    // The returned boolean is NavigationUI's result, true when navigation happened, which the bar
    // uses to mark the item as selected.
    return NavigationUI.onNavDestinationSelected(item, Navigation.findNavController(activity, R.id.fragment_container));
  }
}
