package com.galravan.candelabra.ui.preferences;

import android.view.View;

/**
 * Runs once from OneShotPreDrawListener and starts the fragment's postponed enter transition.
 */
public final class PreDrawRunnable implements Runnable {
    public final PreferencesFragment fragment;

    public PreDrawRunnable(View view, PreferencesFragment preferencesFragment) {
        this.fragment = preferencesFragment;
    }

    @Override
    public final void run() {
        this.fragment.startPostponedEnterTransition();
    }
}
