/*
 * Wraps a PreferencesStateObserver as a LiveData Observer and passes each new value to it. equals
 * and hashCode both follow the wrapped function, so two adapters around the same observer compare
 * equal and hash alike.
 */
package com.galravan.candelabra.ui.preferences;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import preferencesui.PreferencesStateObserver;

public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverAdapter(PreferencesStateObserver observer) {
        this.function = observer;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        // Only another Observer that is also a FunctionAdapter can be equal; anything else,
        // including null, gives false.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            Function<?> delegate = ((FunctionAdapter) other).getFunctionDelegate();
            result = Intrinsics.areEqual(this.function, delegate);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
