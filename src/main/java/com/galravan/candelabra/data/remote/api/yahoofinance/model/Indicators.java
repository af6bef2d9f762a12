package com.galravan.candelabra.data.remote.api.yahoofinance.model;

import b6.k_2;

import c5.j_2;
import c5.o_2;

import java.util.List;

/**
 * Holds the "quote" list. The constructor parameter is named list but is bound to the "quote" key.
 */
@o_2(generateAdapter = true)
public final class Indicators {
    public final List<Quote> quote;

    public Indicators(@j_2(name = "quote") List<Quote> list) {
        k_2.f(list, "quote");
        this.quote = list;
    }

    /**
     * The field is final, so copy builds a new instance. It checks its argument like the
     * constructor.
     */
    public final Indicators copy(@j_2(name = "quote") List<Quote> quote) {
        k_2.f(quote, "quote");
        return new Indicators(quote);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        else if (!(obj instanceof Indicators)) return false;
        Indicators indicators = (Indicators) obj;
        if (!k_2.a(this.quote, indicators.quote)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.quote.hashCode();
    }

    @Override
    public final String toString() {
        return "Indicators(quote=" + this.quote + ")";
    }
}
