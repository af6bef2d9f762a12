// Stand-in for MPAndroidChart (com.github.mikephil.charting), not the library: only what this app calls.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

/** Unit conversions of the chart. */
public abstract class Utils {

    /** Converts density-independent pixels to pixels of the screen's density. */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
