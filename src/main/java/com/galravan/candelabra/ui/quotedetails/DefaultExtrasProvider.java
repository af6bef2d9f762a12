/*
 * Supplies the CreationExtras used when the fragment's lazily created view model is built. It
 * resolves the shared lazy owner, returns that owner's default creation extras when it offers
 * them, and otherwise returns the empty extras singleton. The same Lazy owner is also passed to
 * the store and factory providers, so all three work from one resolved owner.
 */
package com.galravan.candelabra.ui.quotedetails;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

/**
 * [DefaultExtrasProvider] provides default extras (state) for [Lazy].
 *
 * @see FragmentViewModelLazyKt
 */
public final class DefaultExtrasProvider extends Lambda implements Function0 {
    /** initialised [Lazy] for [CreationExtras]. */
    public final Lazy owner;

    @Override
    public final Object invoke() {
        // Reading the Lazy resolves the owner on the first call only; later calls get the same
        // instance.
        final ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
        /** current [storeOwner] [HasDefaultViewModelProviderFactory]. */
        final HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ?
                (HasDefaultViewModelProviderFactory) storeOwner : null;
        CreationExtras creationExtras;
        if (factoryOwner != null) {
            creationExtras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            creationExtras = null;
        }
        // Both an owner without defaults and one that returns null end in CreationExtras.Empty, so
        // invoke never returns null.
        if (creationExtras == null) {
            creationExtras = CreationExtras.Empty.INSTANCE;
        }
        return creationExtras;
    }

    /**
     * [owner] initialises [DefaultExtrasProvider] with [Lazy] owner.
     *
     * @param owner the [ViewModelStoreOwner] for [CreationExtras]
     */
    public DefaultExtrasProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }
}
