package com.galravan.candelabra;

import a6.a_2;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import b6.k_2;
import b6.l_2;

/**
 * q() returns the activity's view model store, so the lazily created view model is scoped to that
 * activity.
 */
public final class ViewModelStoreProvider extends l_2 implements a_2 {
  public final ComponentActivity activity;

  public ViewModelStoreProvider(ComponentActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final Object q() {
    ViewModelStore viewModelStore = activity.getViewModelStore();
    k_2.e(viewModelStore, "viewModelStore");
    return viewModelStore;
  }
}
