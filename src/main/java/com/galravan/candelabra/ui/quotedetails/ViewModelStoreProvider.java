package com.galravan.candelabra.ui.quotedetails;

import a6.Function0;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import b6.Lambda;

import o5.Lazy;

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
        final ViewModelStore store = FragmentViewModelLazyKt.b(owner).getViewModelStore();
        return store;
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
