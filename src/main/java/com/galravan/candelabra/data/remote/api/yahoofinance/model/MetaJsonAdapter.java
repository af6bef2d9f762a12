/*
 * Reads and writes Meta as a JSON object of seven keys. One shared string adapter handles the four
 * text keys, one double adapter handles both prices, and a TradingPeriod adapter handles the
 * nested object. Reading collects each key, in any order, into a nullable local and skips unknown
 * keys, then checks that all seven were seen before building Meta. Writing emits the keys in a
 * fixed order. A null for a known key, or any missing key, throws instead of producing a partial
 * Meta.
 */
package com.galravan.candelabra.data.remote.api.yahoofinance.model;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

public final class MetaJsonAdapter extends JsonAdapter {
    /**
     * The switch below depends on these positions: currency 0, symbol 1, exchangeName 2,
     * instrumentType 3, regularMarketPrice 4, chartPreviousClose 5, currentTradingPeriod 6.
     * Reordering this list without the cases would route values into the wrong fields.
     */
    public final JsonReader.Options options = JsonReader.Options.of("currency", "symbol", "exchangeName", "instrumentType", "regularMarketPrice", "chartPreviousClose", "currentTradingPeriod");
    public final JsonAdapter<Double> doubleAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<TradingPeriod> tradingPeriodAdapter;


    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // The prices are boxed Double locals so that null can mean "key not yet seen", which a
        // primitive double cannot express.
        Double regularMarketPrice = null;
        String currency = null;
        String symbol = null;
        String exchangeName = null;
        String instrumentType = null;
        Double previousClose = null;
        TradingPeriod tradingPeriod = null;
        while (reader.hasNext()) {
            // Local copies of the shared adapters: the same string adapter serves cases 0 to 3,
            // and the same double adapter serves cases 4 and 5.
            JsonAdapter<Double> doubleAdapter = this.doubleAdapter;
            JsonAdapter<String> stringAdapter = this.stringAdapter;
            switch (reader.selectName(this.options)) {
                // For an unknown key, skipName drops the name and skipValue drops the whole value,
                // nested or not, so reading resumes at the next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A repeated key overwrites the earlier value, so its last occurrence wins.
                    currency = stringAdapter.fromJson(reader);
                    if (currency == null) {
                        throw Util.unexpectedNull("currency", "currency", reader);
                    }
                    break;
                case 1:
                    symbol = stringAdapter.fromJson(reader);
                    if (symbol == null) {
                        throw Util.unexpectedNull("symbol", "symbol", reader);
                    }
                    break;
                case 2:
                    exchangeName = stringAdapter.fromJson(reader);
                    if (exchangeName == null) {
                        throw Util.unexpectedNull("exchangeName", "exchangeName", reader);
                    }
                    break;
                case 3:
                    instrumentType = stringAdapter.fromJson(reader);
                    if (instrumentType == null) {
                        throw Util.unexpectedNull("instrumentType", "instrumentType", reader);
                    }
                    break;
                case 4:
                    regularMarketPrice = doubleAdapter.fromJson(reader);
                    if (regularMarketPrice == null) {
                        throw Util.unexpectedNull("regularMarketPrice", "regularMarketPrice", reader);
                    }
                    break;
                case 5:
                    previousClose = doubleAdapter.fromJson(reader);
                    if (previousClose == null) {
                        // The first argument is the property name previousClose and the second is
                        // the JSON key chartPreviousClose, so the error text shows both.
                        throw Util.unexpectedNull("previousClose", "chartPreviousClose", reader);
                    }
                    break;
                case 6:
                    tradingPeriod = this.tradingPeriodAdapter.fromJson(reader);
                    if (tradingPeriod == null) {
                        throw Util.unexpectedNull("currentTradingPeriod", "currentTradingPeriod", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // Missing keys are checked in a fixed order, so when several are absent only the first in
        // this chain is reported. For example, an object holding only "symbol" fails on currency.
        if (currency == null) {
            throw Util.missingProperty("currency", "currency", reader);
        } else if (symbol == null) {
            throw Util.missingProperty("symbol", "symbol", reader);
        } else if (exchangeName == null) {
            throw Util.missingProperty("exchangeName", "exchangeName", reader);
        } else if (instrumentType == null) {
            throw Util.missingProperty("instrumentType", "instrumentType", reader);
        } else if (regularMarketPrice == null) {
            throw Util.missingProperty("regularMarketPrice", "regularMarketPrice", reader);
        } else {
            // The price is unboxed only after its null check has passed, so doubleValue never
            // meets null here.
            double regularMarketPriceValue = regularMarketPrice.doubleValue();
            if (previousClose == null) {
                throw Util.missingProperty("previousClose", "chartPreviousClose", reader);
            }
            double previousCloseValue = previousClose.doubleValue();
            if (tradingPeriod != null) {
                return new Meta(currency, symbol, exchangeName, instrumentType, regularMarketPriceValue, previousCloseValue, tradingPeriod);
            }
            throw Util.missingProperty("currentTradingPeriod", "currentTradingPeriod", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value != null) {
            Meta meta = (Meta) value;
            writer.beginObject();
            writer.name("currency");
            JsonAdapter<String> stringAdapter = this.stringAdapter;
            stringAdapter.toJson(writer, meta.currency);
            writer.name("symbol");
            stringAdapter.toJson(writer, meta.symbol);
            writer.name("exchangeName");
            stringAdapter.toJson(writer, meta.exchangeName);
            writer.name("instrumentType");
            stringAdapter.toJson(writer, meta.instrumentType);
            writer.name("regularMarketPrice");
            JsonAdapter<Double> doubleAdapter = this.doubleAdapter;
            // The primitive prices are boxed to Double to match the double adapter's type.
            doubleAdapter.toJson(writer, Double.valueOf(meta.regularMarketPrice));
            writer.name("chartPreviousClose");
            doubleAdapter.toJson(writer, Double.valueOf(meta.chartPreviousClose));
            writer.name("currentTradingPeriod");
            this.tradingPeriodAdapter.toJson(writer, meta.currentTradingPeriod);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public MetaJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "currency");
        // Double.TYPE requests the adapter for the primitive double rather than the boxed class.
        // This one adapter is used for both price keys.
        this.doubleAdapter = moshi.adapter(Double.TYPE, EmptySet.INSTANCE, "regularMarketPrice");
        this.tradingPeriodAdapter = moshi.adapter(TradingPeriod.class, EmptySet.INSTANCE, "currentTradingPeriod");
    }

    @Override
    public final String toString() {
        // 26 is the length of "GeneratedJsonAdapter(Meta)".
        String description = new StringBuilder(26).append("GeneratedJsonAdapter(Meta)").toString();
        Intrinsics.checkNotNullExpressionValue(description, "StringBuilder(capacity).\u2026builderAction).toString()");
        return description;
    }
}
