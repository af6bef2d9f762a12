/*
 * Converts a Chart to and from a JSON object with the single key "result", handing the list itself
 * to an adapter for List<ChartResult> that Moshi supplies. Reading requires the key to be present
 * and non-null. Writing refuses a null Chart unless the adapter is wrapped with nullSafe().
 */
package com.galravan.candelabra.data.remote.api.yahoofinance.model;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import java.io.IOException;

import java.util.List;

import kotlin.collections.EmptySet;

public final class ChartJsonAdapter extends JsonAdapter {
    /**
     * Prepared name table: selectName returns 0 for "result" and -1 for any other key.
     */
    public final JsonReader.Options options = JsonReader.Options.of("result");
    public final JsonAdapter<List<ChartResult>> resultAdapter;

    /**
     * Reads one object. Keys other than "result" take the -1 branch and leave result unchanged. If
     * "result" appears twice, the later value wins.
     */
    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // result stays null until "result" is read, so null after the loop means the key never
        // appeared.
        List<ChartResult> result = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0 && (result = this.resultAdapter.fromJson(reader)) == null) {
                    // The key was present but the list adapter produced null, which Chart cannot
                    // hold, so this fails at once instead of letting the loop continue.
                    throw Util.unexpectedNull("result", "result", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (result != null) {
            return new Chart(result);
        }
        // Reached only when no "result" key appeared. The exception names both the property and
        // its JSON key, which are both "result" here.
        throw Util.missingProperty("result", "result", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value != null) {
            Chart chart = (Chart) value;
            writer.beginObject();
            writer.name("result");
            this.resultAdapter.toJson(writer, chart.result);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public ChartJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // EmptySet means the list type is looked up without qualifier annotations. "result" only
        // names the field in Moshi's error text if the lookup fails.
        this.resultAdapter = moshi.adapter(Types.newParameterizedType(List.class, ChartResult.class), EmptySet.INSTANCE, "result");
    }

    @Override
    public final String toString() {
        // Capacity 27 is exactly the length of "GeneratedJsonAdapter(Chart)": 20 characters before
        // the parenthesis plus 7 for "(Chart)".
        String description = new StringBuilder(27).append("GeneratedJsonAdapter(Chart)").toString();
        Intrinsics.checkNotNullExpressionValue(description, "StringBuilder(capacity).\u2026builderAction).toString()");
        return description;
    }
}
