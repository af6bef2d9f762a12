package com.galravan.candelabra;

import a6.a_2;

import androidx.activity.ComponentActivity;

import b6.l_2;

/**
 * q() returns activity.j(), which is used as the lazy view model's creation extras.
 */
public final class CreationExtrasProvider extends l_2 implements a_2 {
  public final ComponentActivity activity;

  public CreationExtrasProvider(ComponentActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final Object q() {
    return this.activity.j();
  }
}
