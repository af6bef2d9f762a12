package com.galravan.candelabra.ui.quotedetails;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

/**
 * [ViewModelStoreProvider] provides the [ViewModelStore] of the [Lazy] owner.
 *
 * @see FragmentViewModelLazyKt
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    /** initialised [Lazy] for [ViewModelStore]. */
    public final Lazy owner;

    @Override
    public final Object invoke() {
        // The store comes from the same Lazy owner as the extras and the factory, so all three
        // describe one scope.
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }

    /**
     * [owner] initialises [ViewModelStoreProvider] with [Lazy] owner.
     *
     * @param owner the [ViewModelStoreOwner] for [ViewModelStore]
     */
    public ViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }
}
