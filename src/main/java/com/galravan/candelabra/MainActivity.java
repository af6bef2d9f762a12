package com.galravan.candelabra;

import com.google.android.material.transition.MaterialFadeThrough;

import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Reflection;

import com.galravan.candle.R;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import databinding.ActivityMainBinding;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import java.util.List;

import kotlin.collections.CollectionsKt;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.splashscreen.SplashScreen;

import com.google.android.material.navigation.NavigationBarView;

import ui.BaseMainActivity;
import ui.BottomNavigationListener;
import ui.MainClickListener;
import ui.NavVisibleCallback;

import app.splash.InsetsListener;
import app.util.ext.UiExtKt;
import androidx.viewbinding.ViewBindings;

/**
 * Hosts the fragment container and the bottom navigation. It is a destination listener, so that
 * onDestinationChanged reacts to destination changes.
 */
public final class MainActivity extends BaseMainActivity implements NavController.OnDestinationChangedListener {

  public static final int CLASS_INIT = 0;

  public ActivityMainBinding binding;

  /**
   * The view model is resolved on the first getValue(), using this activity's store, default
   * factory and creation extras.
   */
  public final ViewModelLazy uiViewModel;

  public MainActivity() {
    ComponentActivity activity = this;
    uiViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(UiViewModel.class), new ViewModelStoreProvider(activity), new DefaultViewModelFactoryProvider(activity), new CreationExtrasProvider(activity));
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SplashScreen.installSplashScreen(this);

    Window window = getWindow();
    // From API 30 (R) upward WindowCompat uses another helper. Both branches pass the same window and
    // false.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      WindowCompat.setDecorFitsSystemWindows(window, false);
    } else {
      WindowCompat.setDecorFitsSystemWindows(window, false);
    }

    // Inflated without a parent, so the root is attached only by setContentView.
    View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
    // Id of the child view being looked up, reported if it is missing
    int missingId = R.id.bottom_app_bar;
    BottomAppBar bottomAppBar = ViewBindings.findChildViewById(root, R.id.bottom_app_bar);
    if (bottomAppBar != null) {
      // Each successful lookup moves missingId on to the next view, so the exception names the
      // first view that was absent.
      missingId = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(root, R.id.bottom_navigation);
      if (bottomNavigation != null) {
        missingId = R.id.fab_add;
        FloatingActionButton fabAdd = ViewBindings.findChildViewById(root, R.id.fab_add);
        if (fabAdd != null) {
          missingId = R.id.fragment_container;
          // The container is only checked for presence. The binding keeps no reference to it.
          if (ViewBindings.findChildViewById(root, R.id.fragment_container) != null) {
            binding = new ActivityMainBinding((CoordinatorLayout) root, bottomAppBar, bottomNavigation, fabAdd);
            setContentView(binding.root);

            ViewCompat.setOnApplyWindowInsetsListener(binding.root, new InsetsListener(2));

            // Observed with this activity as lifecycle owner, so updates stop once it is
            // destroyed.
            final LiveData navVisibleData = ((UiViewModel) uiViewModel.getValue()).navVisible;
            final NavVisibleCallback callback = new NavVisibleCallback(this);
            navVisibleData.observe(this, new UiStateObserver(callback));

            FloatingActionButton fab = binding.fabAdd;
            final MainClickListener onClickListener = new MainClickListener(this);
            fab.setOnClickListener(onClickListener);
            return;
          }
        }
      }
    }
    // Reached when any required view is missing. getResourceName turns the id into a readable name
    // for the message.
    String resourceName = root.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Gives the current fragment a transition whose duration comes from motion_duration_large. It
   * does nothing when there is no current fragment.
   */
  public final void applyMotionDuration() {
    Fragment fragment = currentFragment();
    if (fragment != null) {
      MaterialFadeThrough transition = new MaterialFadeThrough();
      transition.setDuration(fragment.getResources().getInteger(R.integer.motion_duration_large));
      fragment.setExitTransition(transition);
    }
  }

  /**
   * Returns the first of the container's child fragments (the shown one). It returns null
   * when the container, its manager or the list is absent.
   */
  public final Fragment currentFragment() {
    Fragment navHost = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    if (navHost != null) {
      FragmentManager childFragmentManager = navHost.getChildFragmentManager();
      if (childFragmentManager != null) {
        List<Fragment> fragments = childFragmentManager.getFragments();
        return fragments != null ? CollectionsKt.firstOrNull(fragments) : null;
      }
    }
    return null;
  }

  @Override
  public final void onStart() {
    super.onStart();
    // Registers this activity as a destination listener, so onDestinationChanged runs on each change.
    final NavController navController = Navigation.findNavController(this, R.id.fragment_container);
    navController.addOnDestinationChangedListener(this);

    NavigationBarView bottomNav = binding.bottomNavigation;
    NavigationUI.setupWithNavController(bottomNav, navController);
    // It also selects the destination's item, through a listener that holds the navigation view weakly.

    // This replaces the item-selected listener set above, because the navigation view keeps only
    // one.
    final BottomNavigationListener itemListener = new BottomNavigationListener(this);
    binding.bottomNavigation.setOnItemSelectedListener(itemListener);
  }

  @Override
  public final void onStop() {
    // onStart registers this listener again, so it is dropped here.
    Navigation.findNavController(this, R.id.fragment_container).removeOnDestinationChangedListener(this);
    super.onStop();
  }

  // region IMPLEMENTATIONS
  @Override
  public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
    // About and search hide the navigation. Quote details also hides it and turns the light status
    // bar off. Every other destination shows the navigation and restores the theme's
    // windowLightStatusBar.
    int id = destination.getId();
    if (id == R.id.about || id == R.id.search) {
      ((UiViewModel) uiViewModel.getValue()).setNavVisible(false);
    } else if (id == R.id.quote_details) {
      ((UiViewModel) uiViewModel.getValue()).setNavVisible(false);
      UiExtKt.setLightStatusBar(this, false);
    } else {
      ((UiViewModel) uiViewModel.getValue()).setNavVisible(true);

      final int themeAttrId = android.R.attr.windowLightStatusBar;
      final TypedArray typedArray = this.obtainStyledAttributes(new int[]{themeAttrId});
      // Falls back to false when the theme does not set the attribute. The array must be recycled
      // once it has been read.
      boolean lightStatusBar = typedArray.getBoolean(0, false);
      typedArray.recycle();
      UiExtKt.setLightStatusBar(this, lightStatusBar);
    }
  }
  // endregion
}
