package com.galravan.candelabra.ui.quotedetails;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

/**
 * [ViewModelOwnerProvider] provides [ViewModelStoreOwner].
 *
 * @see FragmentViewModelLazyKt
 */
public final class ViewModelOwnerProvider extends Lambda implements Function0 {
    /** provider of the current [ViewModelStoreOwner]. */
    public final Function0 provider;

    @Override
    public final Object invoke() {
        // The provided object must be a ViewModelStoreOwner; anything else fails here with a
        // ClassCastException.
        return (ViewModelStoreOwner) provider.invoke();
    }

    /**
     * [provider] initialises [ViewModelOwnerProvider] with [provider].
     *
     * @param provider provider of the [ViewModelStoreOwner]
     */
    public ViewModelOwnerProvider(FragmentProvider provider) {
        super(0);
        this.provider = provider;
    }
}
