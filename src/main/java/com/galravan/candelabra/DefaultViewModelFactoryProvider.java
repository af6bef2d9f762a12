package com.galravan.candelabra;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * invoke() returns the activity's default view model factory, which the lazy view model uses when it is
 * first resolved.
 */
public final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {
  public final ComponentActivity activity;

  public DefaultViewModelFactoryProvider(ComponentActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
    Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
    return factory;
  }
}
