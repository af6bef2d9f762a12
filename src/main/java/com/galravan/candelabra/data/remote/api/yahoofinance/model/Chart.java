package com.galravan.candelabra.data.remote.api.yahoofinance.model;

import b6.k_2;

import c5.j_2;
import c5.o_2;

import java.util.List;

/**
 * Immutable holder for the "result" list. ChartJsonAdapter only builds one when that key was
 * present and not null.
 */
@o_2(generateAdapter = true)
public final class Chart {
    public final List<ChartResult> result;

    public Chart(@j_2(name = "result") List<ChartResult> result) {
        k_2.f(result, "result");
        this.result = result;
    }

    /**
     * The field is final, so copy is how to get a variant. It runs the same argument check as the
     * constructor.
     */
    public final Chart copy(@j_2(name = "result") List<ChartResult> result) {
        k_2.f(result, "result");
        return new Chart(result);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        else if (!(obj instanceof Chart)) return false;
        Chart chart = (Chart) obj;
        if (!k_2.a(this.result, chart.result)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "Chart(result=" + this.result + ")";
    }
}
