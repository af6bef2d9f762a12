package app.formatter;

import android.content.Context;

import app.finance.model.ChartParams;

import com.galravan.candle.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Writes the chart's times (epoch milliseconds) for the chart period: the time of day for a day,
 * day and time for two weeks, the date for longer periods and month and year for the whole history.
 */
public final class DateFormatter {
    public final Context context;
    /** The format of the current period. */
    public SimpleDateFormat format;

    public DateFormatter(Context context) {
        this.context = context;
        setPeriod(ChartParams.DAY);
    }

    public final void setPeriod(ChartParams period) {
        final int pattern;
        switch (period) {
            case DAY:
                pattern = R.string.date_format_time;
                break;
            case WEEK_2:
                pattern = R.string.date_format_day_time;
                break;
            case MONTH:
                pattern = R.string.date_format_short;
                break;
            case MAX:
                pattern = R.string.date_format_month;
                break;
            default:
                pattern = R.string.date_format_long;
                break;
        }
        format = new SimpleDateFormat(context.getString(pattern), Locale.getDefault());
    }
}
