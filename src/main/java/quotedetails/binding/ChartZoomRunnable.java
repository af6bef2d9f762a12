package quotedetails.binding;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Sets the chart's view-port offsets once it runs: the horizontal offset on the left and right,
 * the vertical one at the top and bottom.
 */
public final class ChartZoomRunnable implements Runnable {
    public final LineChart chart;
    public final float horizontal;
    public final float vertical;

    public ChartZoomRunnable(LineChart chart, float horizontal, float vertical) {
        this.chart = chart;
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void run() {
        chart.setViewPortOffsets(horizontal, vertical, horizontal, vertical);
    }
}
