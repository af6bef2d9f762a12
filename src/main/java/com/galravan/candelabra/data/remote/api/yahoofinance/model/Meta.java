/*
 * Immutable record of a chart's metadata: four text fields, two prices held as primitive doubles,
 * and a TradingPeriod. The constructor and copy reject null for every reference field, so only the
 * doubles can carry unusual values such as NaN. equals, hashCode and toString all cover the same
 * seven fields.
 */
package com.galravan.candelabra.data.remote.api.yahoofinance.model;

import kotlin.jvm.internal.Intrinsics;

import util.HashCodes;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class Meta {
    public final String currency;
    public final double chartPreviousClose;
    public final double regularMarketPrice;
    public final String symbol;
    public final String exchangeName;
    public final TradingPeriod currentTradingPeriod;
    public final String instrumentType;

    /**
     * Parameter order differs from field order: symbol comes second and the two prices come before
     * tradingPeriod. MetaJsonAdapter calls it in exactly this order, so a change here must be
     * matched there.
     */
    public Meta(@Json(name = "currency") String currency, @Json(name = "symbol") String symbol, @Json(name = "exchangeName") String exchangeName,
                @Json(name = "instrumentType") String instrumentType, @Json(name = "regularMarketPrice") double regularMarketPrice,
                @Json(name = "chartPreviousClose") double chartPreviousClose, @Json(name = "currentTradingPeriod") TradingPeriod tradingPeriod) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        Intrinsics.checkNotNullParameter(exchangeName, "exchangeName");
        Intrinsics.checkNotNullParameter(instrumentType, "instrumentType");
        Intrinsics.checkNotNullParameter(tradingPeriod, "currentTradingPeriod");
        this.currency = currency;
        this.symbol = symbol;
        this.exchangeName = exchangeName;
        this.instrumentType = instrumentType;
        this.regularMarketPrice = regularMarketPrice;
        this.chartPreviousClose = chartPreviousClose;
        this.currentTradingPeriod = tradingPeriod;
    }

    public final Meta copy(@Json(name = "currency") String currency, @Json(name = "symbol") String symbol, @Json(name = "exchangeName") String exchangeName,
                           @Json(name = "instrumentType") String instrumentType, @Json(name = "regularMarketPrice") double regularMarketPrice,
                           @Json(name = "chartPreviousClose") double chartPreviousClose, @Json(name = "currentTradingPeriod") TradingPeriod currentTradingPeriod) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        Intrinsics.checkNotNullParameter(exchangeName, "exchangeName");
        Intrinsics.checkNotNullParameter(instrumentType, "instrumentType");
        Intrinsics.checkNotNullParameter(currentTradingPeriod, "currentTradingPeriod");
        return new Meta(currency, symbol, exchangeName, instrumentType, regularMarketPrice, chartPreviousClose, currentTradingPeriod);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof Meta)) return false;
        Meta meta = (Meta) other;
        // Further down this chain, Double.compare treats NaN as equal to NaN and 0.0 as different
        // from -0.0, unlike ==. That matches the bit-based hashing below.
        if (!Intrinsics.areEqual(this.currency, meta.currency)) return false;
        else if (!Intrinsics.areEqual(this.symbol, meta.symbol)) return false;
        else if (!Intrinsics.areEqual(this.exchangeName, meta.exchangeName)) return false;
        else if (!Intrinsics.areEqual(this.instrumentType, meta.instrumentType)) return false;
        else if (Double.compare(this.regularMarketPrice, meta.regularMarketPrice) != 0) return false;
        else if (Double.compare(this.chartPreviousClose, meta.chartPreviousClose) != 0) return false;
        else if (!Intrinsics.areEqual(this.currentTradingPeriod, meta.currentTradingPeriod)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The four strings are chained through HashCodes.combine in the order currency, symbol,
        // exchangeName, instrumentType, with 31 passed at each step.
        int stringsHash = HashCodes.combine(this.instrumentType, HashCodes.combine(this.exchangeName, HashCodes.combine(this.symbol, this.currency.hashCode() * 31, 31), 31), 31);
        // Each double is reduced to an int the way Double.hashCode does, by XOR of the high and
        // low 32 bits of its raw bits. For 1.0 the bits are 0x3FF0000000000000, and the fold gives
        // 0x3FF00000.
        long priceBits = Double.doubleToLongBits(this.regularMarketPrice);
        long closeBits = Double.doubleToLongBits(this.chartPreviousClose);
        // The two price hashes are mixed into the string hash with factors of 31. The
        // trading-period hash is then added last with no further multiplier.
        return this.currentTradingPeriod.hashCode()
                + ((stringsHash + (int) (priceBits ^ (priceBits >>> 32))) * 31
                        + (int) (closeBits ^ (closeBits >>> 32))) * 31;
    }

    @Override
    public final String toString() {
        // The chartPreviousClose value appears under the label "previousClose" in this text.
        return "Meta(currency=" + this.currency + ", symbol=" + this.symbol + ", exchangeName=" + this.exchangeName + ", instrumentType=" + this.instrumentType + ", regularMarketPrice=" + this.regularMarketPrice + ", previousClose=" + this.chartPreviousClose + ", currentTradingPeriod=" + this.currentTradingPeriod + ")";
    }


}
