/*
 * Supplies the ViewModelProvider.Factory used to build the fragment's lazily created view model.
 * It resolves the shared lazy owner and uses that owner's default factory when one is offered.
 * Otherwise it falls back to the held fragment's own default factory, so a factory is always
 * returned.
 */
package com.galravan.candelabra.ui.quotedetails;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

/**
 * [ViewModelFactoryProvider] provides [ViewModelProvider.Factory] for [Lazy].
 *
 * @see FragmentViewModelLazyKt
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    /** [Fragment]. */
    public final Fragment fragment;
    /** initialised [Lazy] for [ViewModelProvider.Factory]. */
    public final Lazy owner;

    @Override
    public final Object invoke() {
        // The Lazy is shared with the store and extras providers, so the owner is resolved once
        // and reused by all three.
        final ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
        /** current [storeOwner] [HasDefaultViewModelProviderFactory]. */
        final HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ?
                (HasDefaultViewModelProviderFactory) storeOwner : null;
        ViewModelProvider.Factory factory;
        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
        } else {
            factory = null;
        }
        // The fallback covers both an owner that does not implement
        // HasDefaultViewModelProviderFactory and one that returns null. When the owner is the
        // fragment itself, as QuoteDetailsFragment sets it up, both paths reach the same fragment
        // factory.
        if (factory == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }
        return factory;
    }

    /**
     * [owner] initialises [ViewModelFactoryProvider] with current [fragment] and [Lazy] owner.
     *
     * @param fragment current fragment
     * @param owner the [ViewModelStoreOwner] for [ViewModelProvider.Factory]
     */
    public ViewModelFactoryProvider(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }
}
