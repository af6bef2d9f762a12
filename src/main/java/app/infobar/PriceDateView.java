/*
 * Chart marker showing a highlighted entry's y value as a currency amount and its x value as a
 * date. refreshContent fills both texts, then the base marker handles the rest. setCurrency and
 * setPeriod change how later refreshes format. Both text views are looked up once, in the
 * constructor, from the marker_price_date layout.
 */
package app.infobar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import app.finance.model.ChartParams;

import kotlin.jvm.internal.Intrinsics;

import com.galravan.candle.R;

import com.github.mikephil.charting.components.MarkerView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Date;

@SuppressLint("ViewConstructor")
public final class PriceDateView extends MarkerView {
    public final TextView priceView;
    public final TextView dateView;
    public String currency;
    public final app.formatter.DateFormatter dateFormatter;

    @Override
    public MPPointF getOffset() {
        // Centres the marker over the point and lifts it by twice its height; width 101 and height
        // 40 give (-50, -80), since the halving is integer division before the cast.
        return new MPPointF(-(float) (getWidth() / 2), -(float) (getHeight() * 2));
    }

    @Override
    public final void refreshContent(Entry e, Highlight highlight) {
        // With no currency set, the price text keeps whatever it showed before.
        if (currency != null) {
            final var price = e.getY();
            final var currencyFormatter = NumberFormat.getCurrencyInstance();
            // Currency.getInstance throws IllegalArgumentException for a code that is not an ISO
            // 4217 currency code.
            currencyFormatter.setCurrency(Currency.getInstance(currency));
            currencyFormatter.setMaximumFractionDigits(2);
            // FLOOR truncates toward negative infinity at two digits: 12.349 shows as 12.34.
            currencyFormatter.setRoundingMode(RoundingMode.FLOOR);
            priceView.setText(currencyFormatter.format(price));
        }
        // The value from getX() is read as epoch milliseconds; the cast drops any fraction.
        final var timeInMillis = (long) e.getX();
        final var format = dateFormatter.format;
        dateView.setText(format.format(new Date(timeInMillis)));

        // Runs after both texts are set, so the base class works with the new content.
        super.refreshContent(e, highlight);
    }

    public final void setCurrency(final String currency) {
        this.currency = currency;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final void setPeriod(ChartParams chartPeriod) {
        Intrinsics.checkNotNullParameter(chartPeriod, "chartPeriod");
        dateFormatter.setPeriod(chartPeriod);
    }

    public PriceDateView(Context context) {
        super(context, R.layout.marker_price_date);
        this.dateFormatter = new app.formatter.DateFormatter(context);
        final var price = findViewById(R.id.price);
        Intrinsics.checkNotNullExpressionValue(price, "findViewById(R.id.price)");
        this.priceView = (TextView) price;
        final var date = findViewById(R.id.date);
        Intrinsics.checkNotNullExpressionValue(date, "findViewById(R.id.date)");
        this.dateView = (TextView) date;
    }
}
