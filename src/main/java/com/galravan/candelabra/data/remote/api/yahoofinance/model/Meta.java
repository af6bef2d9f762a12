package com.galravan.candelabra.data.remote.api.yahoofinance.model;

import b6.k_2;

import c.a_2;

import c5.j_2;
import c5.o_2;

/**
 * Seven required fields. The two prices are primitive doubles, so they have no null case.
 */
@o_2(generateAdapter = true)
public final class Meta {
    public final String currency;
    public final double chartPreviousClose;
    public final double regularMarketPrice;
    public final String symbol;
    public final String exchangeName;
    public final TradingPeriod currentTradingPeriod;
    public final String instrumentType;

    /**
     * Parameter order differs from field declaration order. copy and MetaJsonAdapter both pass
     * arguments in this order, so reordering parameters means updating both.
     */
    public Meta(@j_2(name = "currency") String currency, @j_2(name = "symbol") String symbol, @j_2(name = "exchangeName") String exchangeName,
                @j_2(name = "instrumentType") String instrumentType, @j_2(name = "regularMarketPrice") double regularMarketPrice,
                @j_2(name = "chartPreviousClose") double chartPreviousClose, @j_2(name = "currentTradingPeriod") TradingPeriod tradingPeriod) {
        k_2.f(currency, "currency");
        k_2.f(symbol, "symbol");
        k_2.f(exchangeName, "exchangeName");
        k_2.f(instrumentType, "instrumentType");
        k_2.f(tradingPeriod, "currentTradingPeriod");
        this.currency = currency;
        this.symbol = symbol;
        this.exchangeName = exchangeName;
        this.instrumentType = instrumentType;
        this.regularMarketPrice = regularMarketPrice;
        this.chartPreviousClose = chartPreviousClose;
        this.currentTradingPeriod = tradingPeriod;
    }

    public final Meta copy(@j_2(name = "currency") String currency, @j_2(name = "symbol") String symbol, @j_2(name = "exchangeName") String exchangeName,
                           @j_2(name = "instrumentType") String instrumentType, @j_2(name = "regularMarketPrice") double regularMarketPrice,
                           @j_2(name = "chartPreviousClose") double chartPreviousClose, @j_2(name = "currentTradingPeriod") TradingPeriod currentTradingPeriod) {
        k_2.f(currency, "currency");
        k_2.f(symbol, "symbol");
        k_2.f(exchangeName, "exchangeName");
        k_2.f(instrumentType, "instrumentType");
        k_2.f(currentTradingPeriod, "currentTradingPeriod");
        return new Meta(currency, symbol, exchangeName, instrumentType, regularMarketPrice, chartPreviousClose, currentTradingPeriod);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        else if (!(obj instanceof Meta)) return false;
        Meta meta = (Meta) obj;
        // Prices compare with Double.compare, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches the bit-based hash.
        if (!k_2.a(this.currency, meta.currency)) return false;
        else if (!k_2.a(this.symbol, meta.symbol)) return false;
        else if (!k_2.a(this.exchangeName, meta.exchangeName)) return false;
        else if (!k_2.a(this.instrumentType, meta.instrumentType)) return false;
        else if (Double.compare(this.regularMarketPrice, meta.regularMarketPrice) != 0) return false;
        else if (Double.compare(this.chartPreviousClose, meta.chartPreviousClose) != 0) return false;
        else if (!k_2.a(this.currentTradingPeriod, meta.currentTradingPeriod)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Every field hashed here must also be compared in equals. Hashing a field that equals
        // ignores would let equal objects hash differently.
        int stringsHash = a_2.a(this.instrumentType, a_2.a(this.exchangeName, a_2.a(this.symbol, this.currency.hashCode() * 31, 31), 31), 31);
        // A double enters the hash as its 64 bits folded to 32, high half XOR low half. For
        // example, bits 0x00000001_00000003 give 1 ^ 3 = 2.
        long priceBits = Double.doubleToLongBits(this.regularMarketPrice);
        long closeBits = Double.doubleToLongBits(this.chartPreviousClose);
        return this.currentTradingPeriod.hashCode()
                + ((stringsHash + (int) (priceBits ^ (priceBits >>> 32))) * 31
                        + (int) (closeBits ^ (closeBits >>> 32))) * 31;
    }

    @Override
    public final String toString() {
        // chartPreviousClose is labelled previousClose in this text.
        return "Meta(currency=" + this.currency + ", symbol=" + this.symbol + ", exchangeName=" + this.exchangeName + ", instrumentType=" + this.instrumentType + ", regularMarketPrice=" + this.regularMarketPrice + ", previousClose=" + this.chartPreviousClose + ", currentTradingPeriod=" + this.currentTradingPeriod + ")";
    }


}
