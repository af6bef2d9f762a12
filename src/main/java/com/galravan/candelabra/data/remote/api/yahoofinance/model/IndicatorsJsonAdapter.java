package com.galravan.candelabra.data.remote.api.yahoofinance.model;

import b6.k_2;

import c5.a0_2;
import c5.d0_2;
import c5.n_2;
import c5.s_2;
import c5.x_2;

import d5.b_2;

import java.util.List;

import p5.p_2;

public final class IndicatorsJsonAdapter extends n_2 {
    public final s_2.a_2 options = s_2.a_2.a("quote");
    public final n_2<List<Quote>> quoteAdapter;

    /**
     * Reads one object whose only known key is "quote". Unknown keys take the -1 branch, and a
     * repeated "quote" keeps the last value.
     */
    @Override
    public final Object a(s_2 reader) {
        k_2.f(reader, "reader");
        reader.d();
        // null here means "quote" not yet seen. After the loop, that distinguishes an absent key
        // from a present one.
        List<Quote> list = null;
        while (reader.l()) {
            int i = reader.K(this.options);
            if (i != -1) {
                // The && means quoteAdapter is called only for index 0. An explicit null value
                // fails at once.
                if (i == 0 && (list = this.quoteAdapter.a(reader)) == null) {
                    throw b_2.j("quote", "quote", reader);
                }
            } else {
                reader.M();
                reader.O();
            }
        }
        reader.j();
        if (list != null) {
            return new Indicators(list);
        }
        throw b_2.e("quote", "quote", reader);
    }

    @Override
    public final void c(x_2 writer, Object obj) {
        k_2.f(writer, "writer");
        if (obj != null) {
            Indicators indicators = (Indicators) obj;
            writer.d();
            writer.s("quote");
            this.quoteAdapter.c(writer, indicators.quote);
            writer.k();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public IndicatorsJsonAdapter(a0_2 moshi) {
        k_2.f(moshi, "moshi");
        this.quoteAdapter = moshi.a(d0_2.d(Quote.class), p_2.d, "quote");
    }

    @Override
    public final String toString() {
        // 32 is the length of "GeneratedJsonAdapter(Indicators)": 20 + 12.
        String description = new StringBuilder(32).append("GeneratedJsonAdapter(Indicators)").toString();
        k_2.e(description, "StringBuilder(capacity).\u2026builderAction).toString()");
        return description;
    }
}
