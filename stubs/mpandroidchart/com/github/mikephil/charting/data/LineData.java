// Stand-in for MPAndroidChart (com.github.mikephil.charting), not the library: only what this app calls.
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

/** The data sets of a line chart and the bounds over all of their entries. */
public class LineData {
    private final List<LineDataSet> mDataSets;
    private float mXMin, mXMax, mYMin, mYMax;

    public LineData(LineDataSet... dataSets) {
        mDataSets = Arrays.asList(dataSets);
        notifyDataChanged();
    }

    public List<LineDataSet> getDataSets() {
        return mDataSets;
    }

    /** The data set at the index, or null when there is none. */
    public LineDataSet getDataSetByIndex(int index) {
        return index >= 0 && index < mDataSets.size() ? mDataSets.get(index) : null;
    }

    /** To be called after a data set changed: recalculates the bounds from those of the sets. */
    public void notifyDataChanged() {
        mXMin = mYMin = Float.MAX_VALUE;
        mXMax = mYMax = -Float.MAX_VALUE;
        for (LineDataSet set : mDataSets) {
            if (set.getEntryCount() == 0) continue;
            mXMin = Math.min(mXMin, set.getXMin());
            mXMax = Math.max(mXMax, set.getXMax());
            mYMin = Math.min(mYMin, set.getYMin());
            mYMax = Math.max(mYMax, set.getYMax());
        }
    }

    public int getEntryCount() {
        int count = 0;
        for (LineDataSet set : mDataSets) count += set.getEntryCount();
        return count;
    }

    public float getXMin() {
        return mXMin;
    }

    public float getXMax() {
        return mXMax;
    }

    public float getYMin() {
        return mYMin;
    }

    public float getYMax() {
        return mYMax;
    }
}
