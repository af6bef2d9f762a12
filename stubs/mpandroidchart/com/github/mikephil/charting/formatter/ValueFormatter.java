// Stand-in for MPAndroidChart (com.github.mikephil.charting), not the library: only what this app calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Turns a chart value into the text shown for it; subclasses override the form they need. */
public abstract class ValueFormatter {

    /** The text of a value; by default the number itself. */
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    /** The text of an axis label; by default that of {@link #getFormattedValue(float)}. */
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
