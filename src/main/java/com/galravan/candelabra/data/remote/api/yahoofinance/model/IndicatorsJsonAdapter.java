/*
 * Maps Indicators to and from a JSON object with one key, "quote", whose array goes through a
 * Moshi adapter for List<Quote>. Reading skips other keys and lets a later "quote" replace an
 * earlier one. It throws if the key is absent or null. Writing throws on a null Indicators.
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

public final class IndicatorsJsonAdapter extends JsonAdapter {
    /**
     * Position 0 is "quote", so selectName yields 0 for it and -1 for anything else.
     */
    public final JsonReader.Options options = JsonReader.Options.of("quote");
    public final JsonAdapter<List<Quote>> quoteAdapter;

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Stays null until a "quote" key is read, so null after the loop means the key never
        // appeared.
        List<Quote> quote = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // Because of the && the assignment runs only for index 0. A null result fails here
                // instead of being treated as a missing key.
                if (index == 0 && (quote = this.quoteAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("quote", "quote", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (quote != null) {
            return new Indicators(quote);
        }
        // Example: the input {"other": 1} skips "other", leaves quote null and ends up here.
        throw Util.missingProperty("quote", "quote", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value != null) {
            Indicators indicators = (Indicators) value;
            writer.beginObject();
            writer.name("quote");
            this.quoteAdapter.toJson(writer, indicators.quote);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public IndicatorsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.quoteAdapter = moshi.adapter(Types.newParameterizedType(List.class, Quote.class), EmptySet.INSTANCE, "quote");
    }

    @Override
    public final String toString() {
        // 32 is the length of "GeneratedJsonAdapter(Indicators)".
        String description = new StringBuilder(32).append("GeneratedJsonAdapter(Indicators)").toString();
        Intrinsics.checkNotNullExpressionValue(description, "StringBuilder(capacity).\u2026builderAction).toString()");
        return description;
    }
}
