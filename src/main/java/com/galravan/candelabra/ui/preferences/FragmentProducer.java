/*
 * Returns the fragment it was built with. PreferencesFragment uses it as the source of its
 * view-model owner, so that owner is the fragment itself.
 */
package com.galravan.candelabra.ui.preferences;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
