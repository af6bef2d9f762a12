package com.galravan.candelabra.data.remote.api.yahoofinance.model;

import b6.k_2;

import c5.j_2;
import c5.o_2;

/**
 * Immutable wrapper for the "chart" object. ChartsJsonAdapter only builds one when that key held a
 * non-null value.
 */
@o_2(generateAdapter = true)
public final class Charts {
    public final Chart chart;

    public Charts(@j_2(name = "chart") Chart chart) {
        k_2.f(chart, "chart");
        this.chart = chart;
    }

    /**
     * The field is final, so copy is the way to swap the chart. It checks its argument like the
     * constructor.
     */
    public final Charts copy(@j_2(name = "chart") Chart chart) {
        k_2.f(chart, "chart");
        return new Charts(chart);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        else if (!(obj instanceof Charts)) return false;
        Charts charts = (Charts) obj;
        if (!k_2.a(this.chart, charts.chart)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.chart.hashCode();
    }

    @Override
    public final String toString() {
        return "Charts(chart=" + this.chart + ")";
    }
}
