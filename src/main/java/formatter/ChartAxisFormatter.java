package formatter;

import android.content.Context;

import app.formatter.DateFormatter;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Date;

/**
 * The labels of the chart's time axis: each value is a time in epoch milliseconds, written in the
 * pattern of the current period ({@link DateFormatter#setPeriod}).
 */
public final class ChartAxisFormatter extends ValueFormatter {
    public final DateFormatter periodFormatter;

    public ChartAxisFormatter(Context context) {
        this.periodFormatter = new DateFormatter(context);
    }

    @Override
    public String getFormattedValue(float value) {
        return periodFormatter.format.format(new Date((long) value));
    }
}
