package com.galravan.candelabra.ui.preferences;

import android.view.View;

/**
 * Runs once from OneShotPreDrawListener and calls a0 on the fragment.
 */
public final class PreDrawRunnable implements Runnable {
    public final PreferencesFragment fragment;

    public PreDrawRunnable(View view, PreferencesFragment preferencesFragment) {
        this.fragment = preferencesFragment;
    }

    @Override
    public final void run() {
        this.fragment.a0();
    }
}
