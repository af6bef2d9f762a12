/*
 * Returns the hosting activity's default view-model creation extras when invoked. Because it uses
 * requireActivity, the call fails unless the fragment is attached to an activity.
 */
package com.galravan.candelabra.ui.overview;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public CreationExtrasProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
