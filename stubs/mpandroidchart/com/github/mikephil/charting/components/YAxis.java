// Stand-in for MPAndroidChart (com.github.mikephil.charting), not the library: only what this app calls.
package com.github.mikephil.charting.components;

/** A vertical axis, with the room left above and below the values in percent of their range. */
public class YAxis extends AxisBase {
    private float mSpacePercentTop = 10f;
    private float mSpacePercentBottom = 10f;

    public void setSpaceTop(float percent) {
        mSpacePercentTop = percent;
    }

    public float getSpaceTop() {
        return mSpacePercentTop;
    }

    public void setSpaceBottom(float percent) {
        mSpacePercentBottom = percent;
    }

    public float getSpaceBottom() {
        return mSpacePercentBottom;
    }
}
