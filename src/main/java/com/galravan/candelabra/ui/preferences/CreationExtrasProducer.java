/*
 * Supplies creation extras for PreferencesFragment's view model from the owner held in ownerLazy,
 * reading the lazy's value on each call. An owner that implements
 * HasDefaultViewModelProviderFactory supplies its own default extras. Any other owner, or a null
 * result, falls back to CreationExtras.Empty.
 */
package com.galravan.candelabra.ui.preferences;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProducer extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public CreationExtrasProducer(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory factoryOwner;
        if (hasDefaults) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        // In PreferencesFragment the owner is the fragment, which implements
        // HasDefaultViewModelProviderFactory, so the Empty branch is used only for owners without
        // defaults.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
