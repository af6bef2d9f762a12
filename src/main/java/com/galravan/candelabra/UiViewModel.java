package com.galravan.candelabra;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class UiViewModel extends ViewModel {
    public final MutableLiveData<Boolean> navVisible;

    public UiViewModel() {
        // Starts with no value, so observers receive nothing until the first setNavVisible.
        this.navVisible = new MutableLiveData<>();
    }

    /**
     * Repeating the current visibility publishes nothing, so observers are not called again for
     * the same value.
     */
    public final void setNavVisible(boolean isVisible) {
        Boolean value = isVisible;
        Object current = this.navVisible.getValue();
        // The NOT_SET sentinel counts as no value; only a changed value is published
        if (!Intrinsics.areEqual(current, value)) {
            this.navVisible.setValue(value);
        }
    }
}
