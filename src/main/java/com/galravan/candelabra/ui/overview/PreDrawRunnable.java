/*
 * Starts the overview fragment's postponed enter transition when run. The view argument is
 * accepted but not stored.
 */
package com.galravan.candelabra.ui.overview;

import android.view.View;

public final class PreDrawRunnable implements Runnable {
    public final OverviewFragment fragment;

    public PreDrawRunnable(View view, OverviewFragment overviewFragment) {
        this.fragment = overviewFragment;
    }

    @Override
    public final void run() {
        this.fragment.startPostponedEnterTransition();
    }
}
