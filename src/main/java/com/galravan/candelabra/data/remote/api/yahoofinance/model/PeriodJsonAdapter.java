package com.galravan.candelabra.data.remote.api.yahoofinance.model;

import b6.k_2;

import c5.a0_2;
import c5.n_2;
import c5.s_2;
import c5.x_2;

import d5.b_2;

import p5.p_2;

public final class PeriodJsonAdapter extends n_2 {
    /**
     * The index compared against i below is the position here: timezone 0, start 1, end 2,
     * gmtoffset 3.
     */
    public final s_2.a_2 options = s_2.a_2.a("timezone", "start", "end", "gmtoffset");
    public final n_2<Long> longAdapter;
    public final n_2<String> stringAdapter;

    public final n_2<Integer> intAdapter;

    @Override
    public final Object a(s_2 reader) {
        k_2.f(reader, "reader");
        reader.d();

        // Boxed so that null marks a field not yet read. Unboxing waits until after the post-loop
        // null checks.
        Long start = null;
        String timezone = null;
        Long end = null;
        Integer gmtoffset = null;

        // Keys may come in any order, and a repeated key keeps its last value. For gmtoffset, the
        // && means the int adapter runs only when i is 3. A null for any known key fails at once.
        while (reader.l()) {
            int i = reader.K(this.options);
            if (i != -1) {
                if (i == 0) {
                    timezone = this.stringAdapter.a(reader);
                    if (timezone == null) {
                        throw b_2.j("timezone", "timezone", reader);
                    }
                } else if (i == 1) {
                    start = this.longAdapter.a(reader);
                    if (start == null) {
                        throw b_2.j("start", "start", reader);
                    }
                } else if (i == 2) {
                    end = this.longAdapter.a(reader);
                    if (end == null) {
                        throw b_2.j("end", "end", reader);
                    }

                } else if (i == 3 && (gmtoffset = this.intAdapter.a(reader)) == null) {
                    throw b_2.j("gmtoffset", "gmtoffset", reader);
                }
            } else {
                reader.M();
                reader.O();
            }
        }

        // Missing fields are reported in constructor order: timezone, start, end, gmtoffset. Only
        // the first one found is named.
        reader.j();
        if (timezone == null) {
            throw b_2.e("timezone", "timezone", reader);
        } else if (start == null) {
            throw b_2.e("start", "start", reader);
        } else {
            long longValue = start.longValue();
            if (end == null) {
                throw b_2.e("end", "end", reader);
            } else {
                long longValue2 = end.longValue();
                if (gmtoffset != null) {
                    return new Period(timezone, longValue, longValue2, gmtoffset.intValue());
                }
                throw b_2.e("gmtoffset", "gmtoffset", reader);
            }
        }
    }

    /**
     * Writes all four keys in a fixed order, boxing the longs and the int for their adapters. A
     * null Period is rejected instead of written.
     */
    @Override
    public final void c(x_2 writer, Object obj) {
        k_2.f(writer, "writer");
        if (obj != null) {
            Period period = (Period) obj;
            writer.d();
            writer.s("timezone");
            this.stringAdapter.c(writer, period.timezone);
            writer.s("start");
            this.longAdapter.c(writer, Long.valueOf(period.start));
            writer.s("end");
            this.longAdapter.c(writer, Long.valueOf(period.end));
            writer.s("gmtoffset");
            this.intAdapter.c(writer, Integer.valueOf(period.gmtoffset));
            writer.k();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public PeriodJsonAdapter(a0_2 moshi) {
        k_2.f(moshi, "moshi");
        this.stringAdapter = moshi.a(String.class, p_2.d, "timezone");
        this.longAdapter = moshi.a(Long.TYPE, p_2.d, "start");
        this.intAdapter = moshi.a(Integer.TYPE, p_2.d, "gmtoffset");
    }

    @Override
    public final String toString() {
        // 28 is the length of "GeneratedJsonAdapter(Period)": 20 + 8.
        String description = new StringBuilder(28).append("GeneratedJsonAdapter(Period)").toString();
        k_2.e(description, "StringBuilder(capacity).\u2026builderAction).toString()");
        return description;
    }
}
