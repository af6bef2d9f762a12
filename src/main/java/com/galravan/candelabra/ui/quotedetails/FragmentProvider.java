package com.galravan.candelabra.ui.quotedetails;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

/**
 * [FragmentProvider] provides [Fragment].
 */
public final class FragmentProvider extends Lambda implements Function0 {
    /** current fragment. */
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        // The fragment itself is returned as the owner, so the view model is scoped to this
        // fragment.
        return fragment;
    }

    /**
     * [fragment] initialises argument with [fragment].
     *
     * @param fragment current fragment
     */
    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
