/*
 * Reads and writes Charts as a JSON object whose only recognised key is "chart", handing the
 * nested object to the Chart adapter obtained from Moshi. Unknown keys are skipped and a repeated
 * "chart" keeps its last value. A missing "chart" ends in an exception rather than a partial
 * object.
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

public final class ChartsJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Chart> chartAdapter;
    /**
     * selectName gives 0 for "chart" and -1 otherwise, and the -1 case falls through to the skips
     * below.
     */
    public final JsonReader.Options options = JsonReader.Options.of("chart");

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Null means "not seen yet", and the check after endObject relies on it.
        Chart chart = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // The assignment runs only when index is 0, because && short-circuits. A null value
                // fails immediately.
                if (index == 0 && (chart = this.chartAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("chart", "chart", reader);
                }
            } else {
                // Both skips are needed: skipName consumes the unknown key and skipValue consumes
                // its whole value, nested objects included, so the next hasNext sees the following
                // key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (chart != null) {
            return new Charts(chart);
        }
        throw Util.missingProperty("chart", "chart", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value != null) {
            Charts charts = (Charts) value;
            writer.beginObject();
            writer.name("chart");
            // charts.chart cannot be null because Charts rejects null, so the nested adapter
            // always gets an object.
            this.chartAdapter.toJson(writer, charts.chart);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public ChartsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.chartAdapter = moshi.adapter(Chart.class, EmptySet.INSTANCE, "chart");
    }

    @Override
    public final String toString() {
        // 28 is the length of "GeneratedJsonAdapter(Charts)".
        String description = new StringBuilder(28).append("GeneratedJsonAdapter(Charts)").toString();
        Intrinsics.checkNotNullExpressionValue(description, "StringBuilder(capacity).\u2026builderAction).toString()");
        return description;
    }
}
