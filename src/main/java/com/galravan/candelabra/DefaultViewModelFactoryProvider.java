package com.galravan.candelabra;

import a6.a_2;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import b6.k_2;
import b6.l_2;

/**
 * q() returns the activity's default view model factory, which the lazy view model uses when it is
 * first resolved.
 */
public final class DefaultViewModelFactoryProvider extends l_2 implements a_2 {
  public final ComponentActivity activity;

  public DefaultViewModelFactoryProvider(ComponentActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final Object q() {
    ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
    k_2.e(factory, "defaultViewModelProviderFactory");
    return factory;
  }
}
