package com.galravan.candelabra;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;

/**
 * q() returns activity.j(), which is used as the lazy view model's creation extras.
 */
public final class CreationExtrasProvider extends Lambda implements Function0 {
  public final ComponentActivity activity;

  public CreationExtrasProvider(ComponentActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    return this.activity.getDefaultViewModelCreationExtras();
  }
}
