// Stand-in for MPAndroidChart (com.github.mikephil.charting), not the library: only what this app calls.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/**
 * A view that draws the lines of its {@link LineData} over the whole range of their values, with
 * the x axis labels, the selected entry (touched, or set by {@link #highlightValue}) and its marker.
 * It has no zoom or drag: the whole range is always shown.
 */
public class LineChart extends View {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mContent = new RectF();
    private LineData mData;
    private IMarker mMarker;
    private Highlight mHighlight;
    private String mNoDataText = "No chart data available.";
    private boolean mDrawGridBackground;
    private boolean mDrawBorders;
    private float mOffsetLeft, mOffsetTop, mOffsetRight, mOffsetBottom;
    // Ranges of the shown values, set by notifyDataSetChanged.
    private float mXMin, mXMax, mYMin, mYMax;
    // The share of the entries drawn, from left to right; animateX runs it from 0 to 1.
    private float mPhaseX = 1f;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mOffsetLeft = mOffsetTop = mOffsetRight = mOffsetBottom = Utils.convertDpToPixel(15f);
        mTextPaint.setTextSize(Utils.convertDpToPixel(10f));
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setColor(Color.GRAY);
    }

    /** Sets the data and computes the shown ranges from it. */
    public void setData(LineData data) {
        mData = data;
        mHighlight = null;
        notifyDataSetChanged();
    }

    public LineData getData() {
        return mData;
    }

    /** Recomputes the shown ranges from the data's bounds; call it after the data changed. */
    public void notifyDataSetChanged() {
        if (mData == null || mData.getEntryCount() == 0) return;
        mXMin = mData.getXMin();
        mXMax = mData.getXMax();
        final float range = mData.getYMax() - mData.getYMin();
        // A flat line gets a range of one unit around it.
        final float span = range > 0f ? range : 1f;
        mYMin = mData.getYMin() - (range > 0f ? span * mAxisLeft.getSpaceBottom() / 100f : 0.5f);
        mYMax = mData.getYMax() + (range > 0f ? span * mAxisLeft.getSpaceTop() / 100f : 0.5f);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public IMarker getMarker() {
        return mMarker;
    }

    /** The text shown while there are no entries; an empty text shows nothing. */
    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    /** Sets the room in pixels between the view's edges and the drawn content. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mOffsetLeft = left;
        mOffsetTop = top;
        mOffsetRight = right;
        mOffsetBottom = bottom;
        postInvalidate();
    }

    /** Shows the whole range of the values; with no zoom or drag here, that is a redraw. */
    public void fitScreen() {
        postInvalidate();
    }

    /**
     * Selects the entry of the highlight (null clears the selection) and redraws. No value-selected
     * listener exists in this stand-in, so callListener has nothing to call.
     */
    public void highlightValue(Highlight highlight, boolean callListener) {
        mHighlight = highlight;
        invalidate();
    }

    /** Draws the entries from left to right over the duration. */
    public void animateX(int durationMillis) {
        final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(animation -> {
            mPhaseX = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null || mData.getEntryCount() == 0) return super.onTouchEvent(event);
        final int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // A drag along the chart moves the selection, so the parents must not take it over.
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
            highlightValue(highlightAt(event.getX()), true);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            if (!TextUtils.isEmpty(mNoDataText)) {
                mTextPaint.setColor(Color.GRAY);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            }
            return;
        }
        layoutContent();
        if (mDrawGridBackground) {
            mLinePaint.setStyle(Paint.Style.FILL);
            mLinePaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContent, mLinePaint);
        }
        if (mDrawBorders) canvas.drawRect(mContent, mGridPaint);
        drawXAxis(canvas);
        drawYAxis(canvas, mAxisLeft, true);
        drawYAxis(canvas, mAxisRight, false);
        final List<LineDataSet> sets = mData.getDataSets();
        for (LineDataSet set : sets) drawDataSet(canvas, set);
        drawHighlight(canvas);
    }

    private void layoutContent() {
        mContent.set(mOffsetLeft, mOffsetTop, getWidth() - mOffsetRight, getHeight() - mOffsetBottom);
    }

    private float xPx(float x) {
        if (mXMax <= mXMin) return mContent.centerX();
        return mContent.left + (x - mXMin) / (mXMax - mXMin) * mContent.width();
    }

    private float yPx(float y) {
        return mContent.bottom - (y - mYMin) / (mYMax - mYMin) * mContent.height();
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        final List<Entry> entries = set.getEntries();
        final int count = (int) Math.ceil(entries.size() * mPhaseX);
        if (count == 0) return;
        final LineDataSet.Mode mode = set.getMode();
        final boolean curved = mode == LineDataSet.Mode.HORIZONTAL_BEZIER;
        mPath.reset();
        float prevX = 0f, prevY = 0f;
        for (int i = 0; i < count; i++) {
            final float x = xPx(entries.get(i).getX());
            final float y = yPx(entries.get(i).getY());
            if (i == 0) {
                mPath.moveTo(x, y);
            } else if (curved) {
                // Control points leave and reach each point level, as far as the intensity says.
                final float reach = (x - prevX) * set.getCubicIntensity();
                mPath.cubicTo(prevX + reach, prevY, x - reach, y, x, y);
            } else {
                mPath.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(set.getColor());
        mLinePaint.setStrokeWidth(set.getLineWidth());
        canvas.drawPath(mPath, mLinePaint);

        mLinePaint.setStyle(Paint.Style.FILL);
        mTextPaint.setColor(set.getColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            final Entry e = entries.get(i);
            if (set.isDrawCirclesEnabled()) {
                canvas.drawCircle(xPx(e.getX()), yPx(e.getY()), Utils.convertDpToPixel(4f), mLinePaint);
            }
            if (set.isDrawValuesEnabled()) {
                canvas.drawText(String.valueOf(e.getY()), xPx(e.getX()),
                        yPx(e.getY()) - Utils.convertDpToPixel(6f), mTextPaint);
            }
        }
    }

    /** Evenly spaced labels between the smallest and largest x, with grid lines and the axis line. */
    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) return;
        final XAxis.XAxisPosition position = mXAxis.getPosition();
        final boolean top = position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.TOP_INSIDE;
        final boolean inside = position == XAxis.XAxisPosition.TOP_INSIDE
                || position == XAxis.XAxisPosition.BOTTOM_INSIDE;
        final float edge = top ? mContent.top : mContent.bottom;
        final float pad = Utils.convertDpToPixel(4f);
        // Inside labels stand within the content, outside ones beyond its edge.
        final float labelY = (top == inside) ? edge + pad + mTextPaint.getTextSize() : edge - pad;
        if (mXAxis.isDrawAxisLineEnabled()) canvas.drawLine(mContent.left, edge, mContent.right, edge, mGridPaint);
        mTextPaint.setColor(mXAxis.getTextColor());
        final int n = mXAxis.getLabelCount();
        for (int i = 0; i < n; i++) {
            final float value = mXMin + (mXMax - mXMin) * i / (n - 1);
            final float x = xPx(value);
            if (mXAxis.isDrawGridLinesEnabled()) canvas.drawLine(x, mContent.top, x, mContent.bottom, mGridPaint);
            if (!mXAxis.isDrawLabelsEnabled()) continue;
            // The outer labels are aligned so that they stay within the content's width.
            mTextPaint.setTextAlign(i == 0 ? Paint.Align.LEFT : i == n - 1 ? Paint.Align.RIGHT : Paint.Align.CENTER);
            canvas.drawText(mXAxis.getValueFormatter().getAxisLabel(value, mXAxis), x, labelY, mTextPaint);
        }
    }

    /** Evenly spaced labels between the shown y bounds, beside the left or the right edge. */
    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) return;
        final float edge = left ? mContent.left : mContent.right;
        final float pad = Utils.convertDpToPixel(4f);
        if (axis.isDrawAxisLineEnabled()) canvas.drawLine(edge, mContent.top, edge, mContent.bottom, mGridPaint);
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        final int n = axis.getLabelCount();
        for (int i = 0; i < n; i++) {
            final float value = mYMin + (mYMax - mYMin) * i / (n - 1);
            final float y = yPx(value);
            if (axis.isDrawGridLinesEnabled()) canvas.drawLine(mContent.left, y, mContent.right, y, mGridPaint);
            if (axis.isDrawLabelsEnabled()) {
                canvas.drawText(axis.getValueFormatter().getAxisLabel(value, axis), left ? edge - pad : edge + pad,
                        y, mTextPaint);
            }
        }
    }

    /** The highlight lines through the selected entry, and the marker at it. */
    private void drawHighlight(Canvas canvas) {
        if (mHighlight == null) return;
        final LineDataSet set = mData.getDataSetByIndex(mHighlight.getDataSetIndex());
        final Entry e = set == null ? null : closestEntry(set.getEntries(), mHighlight.getX());
        if (e == null) return;
        final float x = xPx(e.getX());
        final float y = yPx(e.getY());
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(set.getHighLightColor());
        mLinePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        canvas.drawLine(x, mContent.top, x, mContent.bottom, mLinePaint);
        if (set.isHorizontalHighlightIndicatorEnabled()) canvas.drawLine(mContent.left, y, mContent.right, y, mLinePaint);
        if (mMarker != null) {
            mMarker.refreshContent(e, mHighlight);
            mMarker.draw(canvas, x, y);
        }
    }

    /** The highlight of the entry nearest to the pixel x, over all data sets. */
    private Highlight highlightAt(float px) {
        layoutContent();
        final float x = mXMax <= mXMin ? mXMin : mXMin + (px - mContent.left) / mContent.width() * (mXMax - mXMin);
        Highlight nearest = null;
        float distance = Float.MAX_VALUE;
        final List<LineDataSet> sets = mData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            final Entry e = closestEntry(sets.get(i).getEntries(), x);
            if (e != null && Math.abs(e.getX() - x) < distance) {
                distance = Math.abs(e.getX() - x);
                nearest = new Highlight(e.getX(), e.getY(), i);
            }
        }
        return nearest;
    }

    private static Entry closestEntry(List<Entry> entries, float x) {
        Entry closest = null;
        for (Entry e : entries) {
            if (closest == null || Math.abs(e.getX() - x) < Math.abs(closest.getX() - x)) closest = e;
        }
        return closest;
    }
}
