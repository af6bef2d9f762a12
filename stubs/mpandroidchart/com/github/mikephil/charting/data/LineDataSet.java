// Stand-in for MPAndroidChart (com.github.mikephil.charting), not the library: only what this app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/** The entries of one line, how the line is drawn, and the bounds of its values. */
public class LineDataSet {

    /** How the points of the line are joined. */
    public enum Mode { LINEAR, HORIZONTAL_BEZIER }

    private List<Entry> mEntries;
    private float mXMin, mXMax, mYMin, mYMax;
    private Mode mMode = Mode.LINEAR;
    private float mCubicIntensity = 0.2f;
    private float mLineWidth = Utils.convertDpToPixel(1f);
    private int mColor = Color.BLUE;
    private int mHighLightColor = Color.GRAY;
    private boolean mDrawHorizontalHighlightIndicator = true;
    private boolean mDrawCircles = true;
    private boolean mDrawValues = true;

    public LineDataSet(List<Entry> entries, String label) {
        mEntries = entries == null ? new ArrayList<>() : entries;
        calcMinMax();
    }

    public List<Entry> getEntries() {
        return mEntries;
    }

    /** Replaces the entries and recalculates the bounds. */
    public void setEntries(List<Entry> entries) {
        mEntries = entries;
        notifyDataSetChanged();
    }

    /** To be called after the entries changed. */
    public void notifyDataSetChanged() {
        calcMinMax();
    }

    /** Recalculates the bounds of the x and y values; with no entries they stay inverted. */
    public void calcMinMax() {
        mXMin = mYMin = Float.MAX_VALUE;
        mXMax = mYMax = -Float.MAX_VALUE;
        for (Entry e : mEntries) {
            mXMin = Math.min(mXMin, e.getX());
            mXMax = Math.max(mXMax, e.getX());
            mYMin = Math.min(mYMin, e.getY());
            mYMax = Math.max(mYMax, e.getY());
        }
    }

    public int getEntryCount() {
        return mEntries.size();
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

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public Mode getMode() {
        return mMode;
    }

    /** How far the curve's control points reach towards the next point, as a share of the gap. */
    public void setCubicIntensity(float intensity) {
        mCubicIntensity = intensity;
    }

    public float getCubicIntensity() {
        return mCubicIntensity;
    }

    /** The width of the line in dp, kept within 0 and 10. */
    public void setLineWidth(float width) {
        mLineWidth = Utils.convertDpToPixel(Math.max(0f, Math.min(10f, width)));
    }

    /** The width of the line in pixels. */
    public float getLineWidth() {
        return mLineWidth;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public int getColor() {
        return mColor;
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    public int getHighLightColor() {
        return mHighLightColor;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        mDrawHorizontalHighlightIndicator = enabled;
    }

    public boolean isHorizontalHighlightIndicatorEnabled() {
        return mDrawHorizontalHighlightIndicator;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }
}
