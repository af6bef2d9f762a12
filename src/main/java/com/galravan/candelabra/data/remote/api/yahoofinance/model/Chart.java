/*
 * Immutable value for the "result" list of a chart response. The constructor and copy both refuse
 * a null list, so every instance holds one, and equals, hashCode and toString all work through it.
 */
package com.galravan.candelabra.data.remote.api.yahoofinance.model;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

@JsonClass(generateAdapter = true)
public final class Chart {
    public final List<ChartResult> result;

    public Chart(@Json(name = "result") List<ChartResult> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.result = result;
    }

    public final Chart copy(@Json(name = "result") List<ChartResult> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        return new Chart(result);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof Chart)) return false;
        Chart chart = (Chart) other;
        // Intrinsics.areEqual falls back to List.equals, which compares element by element and in
        // order.
        if (!Intrinsics.areEqual(this.result, chart.result)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // An empty list hashes to 1, so every Chart with no results has hash 1.
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "Chart(result=" + this.result + ")";
    }
}
