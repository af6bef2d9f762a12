package com.galravan.candelabra;

import a6.l_2;

import androidx.lifecycle.Observer;

import b6.f_2;
import b6.k_2;

import ui.NavVisibleCallback;

// Lets a Kotlin function observe LiveData
public final class UiStateObserver implements Observer, f_2 {
  public final l_2 callback;

  public UiStateObserver(NavVisibleCallback callback) {
    this.callback = callback;
  }

  @Override
  public final l_2 a() {
    return this.callback;
  }

  @Override
  public final void onChanged(Object p0) {
    this.callback.o(p0);
  }

  /**
   * Equality and hash follow the wrapped callback, so two wrappers of the same callback count as
   * the same observer.
   */
  @Override
  public final boolean equals(Object obj) {
    boolean q = false;
    if (obj instanceof Observer && obj instanceof f_2) {
      q = k_2.a(this.callback, ((f_2)obj).a());
    }
    return q;
  }

  @Override
  public final int hashCode() {
    return this.callback.hashCode();
  }
}
