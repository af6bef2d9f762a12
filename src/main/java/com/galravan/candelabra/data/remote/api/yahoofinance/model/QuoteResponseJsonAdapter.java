/*
 * Reads and writes a QuoteResponse as a JSON object whose only recognised key is "result", and
 * hands the list of QuoteResult entries to a list adapter taken from Moshi once, at construction.
 * fromJson scans keys against a prebuilt options table and skips unknown ones. It builds the
 * response only after the whole object has been read.
 */
package com.galravan.candelabra.data.remote.api.yahoofinance.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;

public final class QuoteResponseJsonAdapter extends JsonAdapter<QuoteResponse> {
    public final JsonReader.Options options = JsonReader.Options.of("result");
    public final JsonAdapter<List<QuoteResult>> resultAdapter;

    public QuoteResponseJsonAdapter(Moshi moshi) {
        // The list adapter is resolved once here with no qualifier annotations, and "result" is
        // the property name passed along for error reporting.
        this.resultAdapter = moshi.adapter(Types.newParameterizedType(List.class, QuoteResult.class), EmptySet.INSTANCE, "result");
    }

    @Override
    public final QuoteResponse fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        List<QuoteResult> result = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Unknown keys and their values are discarded, so extra fields in the payload do not
            // fail parsing.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0 && (result = this.resultAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("result", "result", reader);
            }
        }
        reader.endObject();
        // A payload without "result" leaves the local null and falls through to missingProperty.
        if (result != null) {
            return new QuoteResponse(result);
        }
        throw Util.missingProperty("result", "result", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, QuoteResponse value) throws IOException {
        // A null response is rejected instead of being written as JSON null.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("result");
        this.resultAdapter.toJson(writer, value.result);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(QuoteResponse)";
    }
}
