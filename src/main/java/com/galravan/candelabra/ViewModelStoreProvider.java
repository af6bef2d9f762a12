package com.galravan.candelabra;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * invoke() returns the activity's view model store, so the lazily created view model is scoped to that
 * activity.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
  public final ComponentActivity activity;

  public ViewModelStoreProvider(ComponentActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    ViewModelStore viewModelStore = activity.getViewModelStore();
    Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
    return viewModelStore;
  }
}
