/*
 * Reads and writes Period as a JSON object with the keys timezone, start, end and gmtoffset, using
 * Moshi adapters for String, primitive long and primitive int. Reading gathers the keys into
 * nullable locals and skips unknown keys, then requires all four before calling the Period
 * constructor. Writing emits the four keys in that order and throws on a null Period.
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

public final class PeriodJsonAdapter extends JsonAdapter {
    /**
     * The index that selectName returns below is the position here: timezone 0, start 1, end 2,
     * gmtoffset 3.
     */
    public final JsonReader.Options options = JsonReader.Options.of("timezone", "start", "end", "gmtoffset");
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Integer> intAdapter;

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        // Boxed locals act as "seen" markers: null means that key has not been read yet.
        Long start = null;
        String timezone = null;
        Long end = null;
        Integer gmtoffset = null;

        // Keys may come in any order, and a repeated key keeps its last value. For gmtoffset, the
        // && means the int adapter runs only when index is 3. A null for a known key fails at once.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    timezone = this.stringAdapter.fromJson(reader);
                    if (timezone == null) {
                        throw Util.unexpectedNull("timezone", "timezone", reader);
                    }
                } else if (index == 1) {
                    start = this.longAdapter.fromJson(reader);
                    if (start == null) {
                        throw Util.unexpectedNull("start", "start", reader);
                    }
                } else if (index == 2) {
                    end = this.longAdapter.fromJson(reader);
                    if (end == null) {
                        throw Util.unexpectedNull("end", "end", reader);
                    }

                } else if (index == 3 && (gmtoffset = this.intAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("gmtoffset", "gmtoffset", reader);
                }
            } else {
                // skipName discards the unknown key and skipValue discards its entire value, so a
                // nested object under an unknown key is passed over whole.
                reader.skipName();
                reader.skipValue();
            }
        }

        reader.endObject();
        // Absence is checked in the order timezone, start, end, gmtoffset, so only the first
        // missing key is reported. For example, {"start": 1} fails on timezone even though end and
        // gmtoffset are also absent.
        if (timezone == null) {
            throw Util.missingProperty("timezone", "timezone", reader);
        } else if (start == null) {
            throw Util.missingProperty("start", "start", reader);
        } else {
            // Each long is unboxed only after its own null check, so longValue never meets null.
            long startValue = start.longValue();
            if (end == null) {
                throw Util.missingProperty("end", "end", reader);
            } else {
                long endValue = end.longValue();
                if (gmtoffset != null) {
                    return new Period(timezone, startValue, endValue, gmtoffset.intValue());
                }
                throw Util.missingProperty("gmtoffset", "gmtoffset", reader);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value != null) {
            Period period = (Period) value;
            writer.beginObject();
            writer.name("timezone");
            this.stringAdapter.toJson(writer, period.timezone);
            writer.name("start");
            // The primitive fields are boxed so they can pass through the long and int adapters.
            this.longAdapter.toJson(writer, Long.valueOf(period.start));
            writer.name("end");
            this.longAdapter.toJson(writer, Long.valueOf(period.end));
            writer.name("gmtoffset");
            this.intAdapter.toJson(writer, Integer.valueOf(period.gmtoffset));
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public PeriodJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "timezone");
        // Long.TYPE and Integer.TYPE ask Moshi for primitive adapters. start and end share the
        // long adapter, and only gmtoffset uses the int adapter.
        this.longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "start");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "gmtoffset");
    }

    @Override
    public final String toString() {
        // 28 is the length of "GeneratedJsonAdapter(Period)".
        String description = new StringBuilder(28).append("GeneratedJsonAdapter(Period)").toString();
        Intrinsics.checkNotNullExpressionValue(description, "StringBuilder(capacity).\u2026builderAction).toString()");
        return description;
    }
}
