package com.galravan.candelabra.ui.quotedetails;

import kotlin.jvm.functions.Function0;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

/**
 * [ArgumentsProvider] provides fragment's arguments.
 */
public final class ArgumentsProvider extends Lambda implements Function0 {
    /**
     * @property fragment current fragment
     */
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        // NavArgsLazy reads the arguments only when first asked. A fragment created without
        // arguments fails here with IllegalStateException.
        final Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return arguments;
    }

    /**
     * [fragment] initialises argument with [fragment].
     *
     * @param fragment current fragment
     */
    public ArgumentsProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
