package com.galravan.candelabra.data.remote.api.yahoofinance.model;

import b6.k_2;

import c5.a0_2;
import c5.n_2;
import c5.s_2;
import c5.x_2;

import d5.b_2;

import p5.p_2;

public final class MetaJsonAdapter extends n_2 {
    /**
     * The switch cases are positions in this list: currency 0 through currentTradingPeriod 6.
     * Inserting or reordering a name shifts every case.
     */
    public final s_2.a_2 options = s_2.a_2.a("currency", "symbol", "exchangeName", "instrumentType", "regularMarketPrice", "chartPreviousClose", "currentTradingPeriod");
    /**
     * One double adapter serves both prices. One string adapter, requested under "currency",
     * serves all four strings.
     */
    public final n_2<Double> doubleAdapter;
    public final n_2<String> stringAdapter;
    public final n_2<TradingPeriod> tradingPeriodAdapter;


    @Override
    public final Object a(s_2 reader) {
        k_2.f(reader, "reader");
        reader.d();
        // Prices are held as boxed Double so null can mean "not yet seen". They are unboxed only
        // after the checks that follow the loop.
        Double regularMarketPrice = null;
        String currency = null;
        String symbol = null;
        String exchangeName = null;
        String instrumentType = null;
        Double previousClose = null;
        TradingPeriod tradingPeriod = null;
        // Keys may arrive in any order, and a repeated key overwrites the earlier value. An
        // explicit null for a known key fails inside the loop and names that key.
        while (reader.l()) {
            n_2<Double> doubleAdapter = this.doubleAdapter;
            n_2<String> stringAdapter = this.stringAdapter;
            switch (reader.K(this.options)) {
                case -1:
                    reader.M();
                    reader.O();
                    break;
                case 0:
                    currency = stringAdapter.a(reader);
                    if (currency == null) {
                        throw b_2.j("currency", "currency", reader);
                    }
                    break;
                case 1:
                    symbol = stringAdapter.a(reader);
                    if (symbol == null) {
                        throw b_2.j("symbol", "symbol", reader);
                    }
                    break;
                case 2:
                    exchangeName = stringAdapter.a(reader);
                    if (exchangeName == null) {
                        throw b_2.j("exchangeName", "exchangeName", reader);
                    }
                    break;
                case 3:
                    instrumentType = stringAdapter.a(reader);
                    if (instrumentType == null) {
                        throw b_2.j("instrumentType", "instrumentType", reader);
                    }
                    break;
                case 4:
                    regularMarketPrice = doubleAdapter.a(reader);
                    if (regularMarketPrice == null) {
                        throw b_2.j("regularMarketPrice", "regularMarketPrice", reader);
                    }
                    break;
                case 5:
                    previousClose = doubleAdapter.a(reader);
                    if (previousClose == null) {
                        // This error uses previousClose as the property name and
                        // chartPreviousClose as the JSON key. For every other field the two match.
                        throw b_2.j("previousClose", "chartPreviousClose", reader);
                    }
                    break;
                case 6:
                    tradingPeriod = this.tradingPeriodAdapter.a(reader);
                    if (tradingPeriod == null) {
                        throw b_2.j("currentTradingPeriod", "currentTradingPeriod", reader);
                    }
                    break;
            }
        }
        // Any required field still null was absent. The checks run in constructor order, so only
        // the first missing field is reported.
        reader.j();
        if (currency == null) {
            throw b_2.e("currency", "currency", reader);
        } else if (symbol == null) {
            throw b_2.e("symbol", "symbol", reader);
        } else if (exchangeName == null) {
            throw b_2.e("exchangeName", "exchangeName", reader);
        } else if (instrumentType == null) {
            throw b_2.e("instrumentType", "instrumentType", reader);
        } else if (regularMarketPrice == null) {
            throw b_2.e("regularMarketPrice", "regularMarketPrice", reader);
        } else {
            double doubleValue = regularMarketPrice.doubleValue();
            if (previousClose == null) {
                throw b_2.e("previousClose", "chartPreviousClose", reader);
            }
            double doubleValue2 = previousClose.doubleValue();
            if (tradingPeriod != null) {
                return new Meta(currency, symbol, exchangeName, instrumentType, doubleValue, doubleValue2, tradingPeriod);
            }
            throw b_2.e("currentTradingPeriod", "currentTradingPeriod", reader);
        }
    }

    /**
     * Writes the keys in options order, boxing each price for the Double adapter. A null Meta is
     * rejected rather than written as JSON null.
     */
    @Override
    public final void c(x_2 writer, Object obj) {
        k_2.f(writer, "writer");
        if (obj != null) {
            Meta meta = (Meta) obj;
            writer.d();
            writer.s("currency");
            n_2<String> stringAdapter = this.stringAdapter;
            String currency = meta.currency;
            stringAdapter.c(writer, currency);
            writer.s("symbol");
            stringAdapter.c(writer, meta.symbol);
            writer.s("exchangeName");
            stringAdapter.c(writer, meta.exchangeName);
            writer.s("instrumentType");
            stringAdapter.c(writer, meta.instrumentType);
            writer.s("regularMarketPrice");
            Double valueOf = Double.valueOf(meta.regularMarketPrice);
            n_2<Double> doubleAdapter = this.doubleAdapter;
            doubleAdapter.c(writer, valueOf);
            writer.s("chartPreviousClose");
            doubleAdapter.c(writer, Double.valueOf(meta.chartPreviousClose));
            writer.s("currentTradingPeriod");
            this.tradingPeriodAdapter.c(writer, meta.currentTradingPeriod);
            writer.k();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public MetaJsonAdapter(a0_2 moshi) {
        k_2.f(moshi, "moshi");
        this.stringAdapter = moshi.a(String.class, p_2.d, "currency");
        // Double.TYPE is the primitive double class. The field's type shows that values come back
        // boxed.
        this.doubleAdapter = moshi.a(Double.TYPE, p_2.d, "regularMarketPrice");
        this.tradingPeriodAdapter = moshi.a(TradingPeriod.class, p_2.d, "currentTradingPeriod");
    }

    @Override
    public final String toString() {
        // 26 is the length of "GeneratedJsonAdapter(Meta)": 20 + 6.
        String description = new StringBuilder(26).append("GeneratedJsonAdapter(Meta)").toString();
        k_2.e(description, "StringBuilder(capacity).\u2026builderAction).toString()");
        return description;
    }
}
