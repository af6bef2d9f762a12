// Stand-in for MPAndroidChart (com.github.mikephil.charting), not the library: only what this app calls.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/** What the chart draws at the selected entry. */
public interface IMarker {

    /** The offset from the entry's point at which the marker is drawn. */
    MPPointF getOffset();

    /** Fills the marker with the selected entry; called before each draw. */
    void refreshContent(Entry e, Highlight highlight);

    /** Draws the marker for the entry at the pixel point (posX, posY). */
    void draw(Canvas canvas, float posX, float posY);
}
