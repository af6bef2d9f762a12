/*
 * Supplies an activity's default view-model creation extras as a zero-argument Kotlin function,
 * reading them from the stored activity only when invoke runs.
 */
package com.galravan.candelabra;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;

/**
 * invoke() returns activity.getDefaultViewModelCreationExtras(), used as the lazy view model's extras.
 */
public final class CreationExtrasProvider extends Lambda implements Function0 {
  public final ComponentActivity activity;

  public CreationExtrasProvider(ComponentActivity activity) {
    // Arity 0 matches the no-argument invoke of Function0.
    super(0);
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    return this.activity.getDefaultViewModelCreationExtras();
  }
}
