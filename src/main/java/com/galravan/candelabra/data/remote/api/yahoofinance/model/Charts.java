/*
 * Immutable top-level envelope whose only field is the Chart under the JSON key "chart". A parsed
 * response nests as Charts, then Chart, then the ChartResult list. The constructor and copy reject
 * null, so chart is set on every instance.
 */
package com.galravan.candelabra.data.remote.api.yahoofinance.model;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class Charts {
    public final Chart chart;

    public Charts(@Json(name = "chart") Chart chart) {
        Intrinsics.checkNotNullParameter(chart, "chart");
        this.chart = chart;
    }

    public final Charts copy(@Json(name = "chart") Chart chart) {
        Intrinsics.checkNotNullParameter(chart, "chart");
        return new Charts(chart);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof Charts)) return false;
        Charts charts = (Charts) other;
        if (!Intrinsics.areEqual(this.chart, charts.chart)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to Chart.hashCode, which in turn hashes the result list, so equal Charts give
        // equal hashes.
        return this.chart.hashCode();
    }

    @Override
    public final String toString() {
        return "Charts(chart=" + this.chart + ")";
    }
}
