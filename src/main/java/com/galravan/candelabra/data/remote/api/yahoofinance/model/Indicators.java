/*
 * Immutable holder for the list under the JSON key "quote". Construction and copy refuse a null
 * list, and equals and hashCode both go through that list. Two instances therefore match only when
 * their quote lists hold equal elements in the same order.
 */
package com.galravan.candelabra.data.remote.api.yahoofinance.model;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

/**
 * Holds the "quote" list. Each entry holds the price and volume series of one chart result.
 */
@JsonClass(generateAdapter = true)
public final class Indicators {
    public final List<Quote> quote;

    public Indicators(@Json(name = "quote") List<Quote> quote) {
        Intrinsics.checkNotNullParameter(quote, "quote");
        this.quote = quote;
    }

    public final Indicators copy(@Json(name = "quote") List<Quote> quote) {
        Intrinsics.checkNotNullParameter(quote, "quote");
        return new Indicators(quote);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof Indicators)) return false;
        Indicators indicators = (Indicators) other;
        if (!Intrinsics.areEqual(this.quote, indicators.quote)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // By the List contract an empty list hashes to 1, so every Indicators with no quotes has
        // hash 1.
        return this.quote.hashCode();
    }

    @Override
    public final String toString() {
        return "Indicators(quote=" + this.quote + ")";
    }
}
