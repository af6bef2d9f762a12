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

public final class ChartJsonAdapter extends n_2 {
    public final s_2.a_2 options = s_2.a_2.a("result");
    public final n_2<List<ChartResult>> resultAdapter;

    /**
     * Reads one object. Keys other than "result" take the -1 branch and leave list unchanged. If
     * "result" appears twice, the later value wins.
     */
    @Override
    public final Object a(s_2 reader) {
        k_2.f(reader, "reader");
        reader.d();
        // list stays null until "result" is read, so null after the loop means the key never
        // appeared.
        List<ChartResult> list = null;
        while (reader.l()) {
            int i = reader.K(this.options);
            if (i != -1) {
                // The && short-circuits, so the assignment runs only for index 0. An explicit null
                // fails here, inside the loop.
                if (i == 0 && (list = this.resultAdapter.a(reader)) == null) {
                    throw b_2.j("result", "result", reader);
                }
            } else {
                reader.M();
                reader.O();
            }
        }
        reader.j();
        if (list != null) {
            return new Chart(list);
        }
        throw b_2.e("result", "result", reader);
    }

    @Override
    public final void c(x_2 writer, Object obj) {
        k_2.f(writer, "writer");
        if (obj != null) {
            Chart chart = (Chart) obj;
            writer.d();
            writer.s("result");
            this.resultAdapter.c(writer, chart.result);
            writer.k();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public ChartJsonAdapter(a0_2 moshi) {
        k_2.f(moshi, "moshi");
        this.resultAdapter = moshi.a(d0_2.d(ChartResult.class), p_2.d, "result");
    }

    @Override
    public final String toString() {
        // 27 is the exact length of "GeneratedJsonAdapter(Chart)": 20 + 7 characters.
        String description = new StringBuilder(27).append("GeneratedJsonAdapter(Chart)").toString();
        k_2.e(description, "StringBuilder(capacity).\u2026builderAction).toString()");
        return description;
    }
}
