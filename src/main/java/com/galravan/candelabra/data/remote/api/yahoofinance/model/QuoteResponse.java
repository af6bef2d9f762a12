/*
 * Immutable wrapper for the QuoteResult list under the JSON key "result". Construction and copy
 * reject a null list, and equals, hashCode and toString all defer to that list.
 */
package com.galravan.candelabra.data.remote.api.yahoofinance.model;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

@JsonClass(generateAdapter = true)
public final class QuoteResponse {
    public final List<QuoteResult> result;

    public QuoteResponse(@Json(name = "result") List<QuoteResult> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.result = result;
    }

    public final QuoteResponse copy(@Json(name = "result") List<QuoteResult> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        return new QuoteResponse(result);
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check is a shortcut. After the instanceof test, equality is list equality,
        // element by element and in order.
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuoteResponse)) {
            return false;
        }
        QuoteResponse response = (QuoteResponse) other;
        if (!Intrinsics.areEqual(this.result, response.result)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // By the List contract an empty result list hashes to 1.
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "QuoteResponse(result=" + this.result + ")";
    }
}
