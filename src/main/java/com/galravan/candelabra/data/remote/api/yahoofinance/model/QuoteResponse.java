package com.galravan.candelabra.data.remote.api.yahoofinance.model;

import b6.k_2;

import c5.j_2;
import c5.o_2;

import java.util.List;

/**
 * Holds the "result" list of QuoteResult entries. That list is the only input to equals and
 * hashCode.
 */
@o_2(generateAdapter = true)
public final class QuoteResponse {
    public final List<QuoteResult> result;

    public QuoteResponse(@j_2(name = "result") List<QuoteResult> list) {
        k_2.f(list, "result");
        this.result = list;
    }

    public final QuoteResponse copy(@j_2(name = "result") List<QuoteResult> result) {
        k_2.f(result, "result");
        return new QuoteResponse(result);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuoteResponse)) {
            return false;
        }
        QuoteResponse other = (QuoteResponse) obj;
        if (!k_2.a(this.result, other.result)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // List.hashCode depends on both the elements and their order, so the same entries in a
        // different order usually hash differently.
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "QuoteResponse(result=" + this.result + ")";
    }
}
