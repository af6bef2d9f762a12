package com.galravan.candelabra;

import a5.q_2;

import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import b6.v_2;

import com.galravan.candle.R;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import databinding.ActivityMainBinding;

import f1.l_2;
import f1.u_2;

import i1.a_2;
import i1.b_2;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.WeakHashMap;

import k0.k0_2;
import k0.u0;
import k0.x0_2;
import k0.z0_2;

import m4.g_2;

import ui.BaseMainActivity;
import ui.MainClickListener;
import ui.NavVisibleCallback;

import app.util.ext.UiExtKt;

/**
 * Hosts the fragment container and the bottom navigation. It implements l_2.b_2 so that k reacts
 * to destination changes.
 */
public final class MainActivity extends BaseMainActivity implements l_2.b_2 {

  public static final int DEFAULT_FLAGS = 0;

  public ActivityMainBinding binding;

  /**
   * The view model is resolved on the first getValue(), using this activity's store, default
   * factory and creation extras.
   */
  public final ViewModelLazy uiViewModel;

  public MainActivity() {
    ComponentActivity activity = this;
    uiViewModel = new ViewModelLazy(v_2.a(UiViewModel.class), new ViewModelStoreProvider(activity), new DefaultViewModelFactoryProvider(activity), new CreationExtrasProvider(activity));
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new h0.c_2(this) : new h0.d_2(this)).a();

    Window window = getWindow();
    // From API 30 (R) upward a different helper is used. Both helpers get the same window and
    // false.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      z0_2.a(window, false);
    } else {
      x0_2.a(window, false);
    }

    // Inflated without a parent, so the root is attached only by setContentView.
    View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
    // Id of the child view being looked up, reported if it is missing
    int missingId = R.id.bottom_app_bar;
    BottomAppBar bottomAppBar = (BottomAppBar) androidx.activity.k_2.i(root, R.id.bottom_app_bar);
    if (bottomAppBar != null) {
      // Each successful lookup moves missingId on to the next view, so the exception names the
      // first view that was absent.
      missingId = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = (BottomNavigationView) androidx.activity.k_2.i(root, R.id.bottom_navigation);
      if (bottomNavigation != null) {
        missingId = R.id.fab_add;
        FloatingActionButton fabAdd = (FloatingActionButton) androidx.activity.k_2.i(root, R.id.fab_add);
        if (fabAdd != null) {
          missingId = R.id.fragment_container;
          // The container is only checked for presence. The binding keeps no reference to it.
          if ((FragmentContainerView) androidx.activity.k_2.i(root, R.id.fragment_container) != null) {
            binding = new ActivityMainBinding((CoordinatorLayout) root, bottomAppBar, bottomNavigation, fabAdd);
            setContentView(binding.root);

            // Reads k0_2's static map, which initialises that class first
            WeakHashMap<View, u0> animatorMap = k0_2.a;
            k0_2.i_2.u(binding.root, new h0.a_2(2));

            // Observed with this activity as lifecycle owner, so updates stop once it is
            // destroyed.
            final LiveData navVisibleData = ((UiViewModel) uiViewModel.getValue()).navVisible;
            final NavVisibleCallback callback = new NavVisibleCallback(this);
            navVisibleData.observe(this, new UiStateObserver(callback));

            FloatingActionButton fab = binding.fabAdd;
            final MainClickListener onClickListener = new MainClickListener(0, this);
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
   * Gives the current fragment a transition whose f field comes from motion_duration_large. It
   * does nothing when there is no current fragment.
   */
  public final void applyMotionDuration() {
    Fragment fragment = currentFragment();
    if (fragment != null) {
      q_2 transition = new q_2();
      transition.f = fragment.q().getInteger(R.integer.motion_duration_large);
      fragment.Y(transition);
    }
  }

  /**
   * Returns the fragment that p5.l_2.T picks from the container's child fragments. It returns null
   * when the container, its manager or the list is absent.
   */
  public final Fragment currentFragment() {
    Fragment navHost = t.a.g.D(R.id.fragment_container);
    if (navHost != null) {
      FragmentManager childFragmentManager = navHost.l();
      if (childFragmentManager != null) {
        List<Fragment> fragments = childFragmentManager.c.h();
        return fragments != null ? (Fragment) p5.l_2.T(fragments) : null;
      }
    }
    return null;
  }

  @Override
  public final void onStart() {
    super.onStart();
    // Registers this activity as an l_2.b_2 listener, so k runs on each destination change.
    final l_2 navController = androidx.activity.l_2.l(this);
    navController.b(this);

    g_2 bottomNav = binding.bottomNavigation;
    bottomNav.setOnItemSelectedListener(new a_2(0, navController));
    // The weak reference keeps the controller's listener from holding the navigation view alive.
    final WeakReference<g_2> bottomNavWeak = new WeakReference<>(bottomNav);
    final b_2 navListener = new b_2(bottomNavWeak, navController);
    navController.b(navListener);

    // This replaces the item-selected listener set above, because the navigation view keeps only
    // one.
    final a_2 itemListener = new a_2(1, this);
    binding.bottomNavigation.setOnItemSelectedListener(itemListener);
  }

  // region IMPLEMENTATIONS
  @Override
  public final void k(l_2 controller, u_2 destination) {
    // About and search hide the navigation. Quote details also hides it and turns the light status
    // bar off. Every other destination shows the navigation and restores the theme's
    // windowLightStatusBar.
    int id = destination.k;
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
