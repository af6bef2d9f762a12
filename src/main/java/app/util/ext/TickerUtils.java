package app.util.ext;

import com.robinhood.ticker.TickerView;

import java.util.Locale;

/**
 * The change texts of the ticker views: signed, with two decimals, e.g. "+1.25" and "-0.40%".
 */
public final class TickerUtils {
    private TickerUtils() {
    }

    public static void setChange(TickerView view, double change) {
        view.setText(String.format(Locale.getDefault(), "%+.2f", change));
    }

    public static void setChangePercent(TickerView view, double changePercent) {
        view.setText(String.format(Locale.getDefault(), "%+.2f%%", changePercent));
    }
}
