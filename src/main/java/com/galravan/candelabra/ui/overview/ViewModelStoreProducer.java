/*
 * Returns the hosting activity's ViewModelStore to OverviewFragment's view-model lazy. The view
 * model is therefore kept per activity rather than per fragment and survives this fragment's view
 * being destroyed. requireActivity makes invoke fail unless the fragment is attached.
 */
package com.galravan.candelabra.ui.overview;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelStoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
