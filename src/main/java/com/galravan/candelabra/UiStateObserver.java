/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, passing each changed value
 * straight to it.
 */
package com.galravan.candelabra;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import ui.NavVisibleCallback;

// Lets a Kotlin function observe LiveData
public final class UiStateObserver implements Observer, FunctionAdapter {
  public final Function1 callback;

  public UiStateObserver(NavVisibleCallback callback) {
    this.callback = callback;
  }

  @Override
  public final Function1 getFunctionDelegate() {
    return this.callback;
  }

  @Override
  public final void onChanged(Object value) {
    this.callback.invoke(value);
  }

  /**
   * Two adapters are equal when the other is also an Observer and FunctionAdapter whose delegate
   * equals this callback, so equality follows the wrapped function rather than the wrapper.
   */
  @Override
  public final boolean equals(Object other) {
    boolean isEqual = false;
    if (other instanceof Observer && other instanceof FunctionAdapter) {
      isEqual = Intrinsics.areEqual(this.callback, ((FunctionAdapter)other).getFunctionDelegate());
    }
    return isEqual;
  }

  @Override
  public final int hashCode() {
    // Hashing the callback keeps hashCode consistent with equals.
    return this.callback.hashCode();
  }
}
