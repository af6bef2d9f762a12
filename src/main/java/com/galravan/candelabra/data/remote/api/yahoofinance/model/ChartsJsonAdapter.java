package com.galravan.candelabra.data.remote.api.yahoofinance.model;

import b6.k_2;

import c5.a0_2;
import c5.n_2;
import c5.s_2;
import c5.x_2;

import d5.b_2;

import p5.p_2;

public final class ChartsJsonAdapter extends n_2 {
    public final n_2<Chart> chartAdapter;
    public final s_2.a_2 options = s_2.a_2.a("chart");

    /**
     * Reads one object with the single known key "chart". Other keys take the -1 branch, and a
     * repeated "chart" keeps the last value.
     */
    @Override
    public final Object a(s_2 reader) {
        k_2.f(reader, "reader");
        reader.d();
        Chart chart = null;
        while (reader.l()) {
            int i = reader.K(this.options);
            if (i != -1) {
                // The assignment runs only when i is 0, because && short-circuits. A null value
                // fails immediately.
                if (i == 0 && (chart = this.chartAdapter.a(reader)) == null) {
                    throw b_2.j("chart", "chart", reader);
                }
            } else {
                reader.M();
                reader.O();
            }
        }
        // chart is still null only if the key never appeared, which fails after the object closes.
        reader.j();
        if (chart != null) {
            return new Charts(chart);
        }
        throw b_2.e("chart", "chart", reader);
    }

    @Override
    public final void c(x_2 writer, Object obj) {
        k_2.f(writer, "writer");
        if (obj != null) {
            Charts charts = (Charts) obj;
            writer.d();
            writer.s("chart");
            this.chartAdapter.c(writer, charts.chart);
            writer.k();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public ChartsJsonAdapter(a0_2 moshi) {
        k_2.f(moshi, "moshi");
        this.chartAdapter = moshi.a(Chart.class, p_2.d, "chart");
    }

    @Override
    public final String toString() {
        // 28 is the length of "GeneratedJsonAdapter(Charts)": 20 + 8.
        String description = new StringBuilder(28).append("GeneratedJsonAdapter(Charts)").toString();
        k_2.e(description, "StringBuilder(capacity).\u2026builderAction).toString()");
        return description;
    }
}
