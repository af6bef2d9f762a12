package app.infobar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import app.chart.ChartParams;

import b6.k_2;

import com.galravan.candle.R;

import i3.h_2;

import j3.f_2;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Date;

@SuppressLint("ViewConstructor")
public final class PriceDateView extends h_2 {
    public final TextView priceView;
    public final TextView dateView;
    public String currency;
    public final app.formatter.DateFormatter chartHelper;

    @Override
    public q3.c_2 getOffset() {
        // Centres the view horizontally on the point and lifts it by twice its height; a 101x40
        // view gives (-50, -80), since the width is halved with integer division.
        return new q3.c_2(-(float) (getWidth() / 2), -(float) (getHeight() * 2));
    }

    @Override
    public final void b(f_2 e, l3.b_2 highlight) {
        // With no currency set, the price text is left as it was.
        if (currency != null) {
            final var price = e.a();
            final var currencyFormatter = NumberFormat.getCurrencyInstance();
            // Currency.getInstance throws IllegalArgumentException for a code that is not a known
            // ISO 4217 code.
            currencyFormatter.setCurrency(Currency.getInstance(currency));
            currencyFormatter.setMaximumFractionDigits(2);
            // FLOOR rounds toward negative infinity, so 12.349 shows as 12.34 and -1.001 as -1.01.
            currencyFormatter.setRoundingMode(RoundingMode.FLOOR);
            priceView.setText(currencyFormatter.format(price));
        }
        // The value from c() is read as epoch milliseconds; the cast drops any fraction.
        final var timeInMillis = (long) e.c();
        final var format = chartHelper.format;
        dateView.setText(format.format(new Date(timeInMillis)));

        super.b(e, highlight);
    }

    public final void setCurrency(final String currency) {
        this.currency = currency;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final void setPeriod(ChartParams chartPeriod) {
        k_2.f(chartPeriod, "chartPeriod");
        chartHelper.setPeriod(chartPeriod);
    }

    public PriceDateView(Context context) {
        super(context);
        this.chartHelper = new app.formatter.DateFormatter(context);
        final var price = findViewById(R.id.price);
        k_2.e(price, "findViewById(R.id.price)");
        this.priceView = (TextView) price;
        final var date = findViewById(R.id.date);
        k_2.e(date, "findViewById(R.id.date)");
        this.dateView = (TextView) date;
    }
}
