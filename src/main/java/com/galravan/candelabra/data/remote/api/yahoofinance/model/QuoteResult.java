/*
 * Holds one quote entry as an immutable value with 36 public final fields. Each constructor
 * parameter carries a @Json name giving its JSON key, which is how entries of a response's result
 * list map onto it. Primitive fields always hold a number or flag, while the String, Double and
 * Long fields may be null. equals, hashCode and toString all walk the fields in declaration order
 * and have to stay in step: equals uses Double.compare and null-safe comparison, which agree with
 * the bit-based hashing, so objects that are equal also hash alike.
 */
package com.galravan.candelabra.data.remote.api.yahoofinance.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import util.HashCodes;

@JsonClass(generateAdapter = true)
public final class QuoteResult {
    /**
     * The constructor does no null checks on text fields, but hashCode dereferences language and
     * symbol directly, so both must be non-null for hashing to work.
     */
    public final String language;
    public final String region;
    public final String quoteType;
    public final String currency;
    public final String exchange;
    public final String shortName;
    public final String longName;
    /**
     * A primitive long, so like every primitive field here it can never be null and is compared by
     * value.
     */
    public final long gmtOffSetMilliseconds;
    /**
     * The regular-market doubles are compared with Double.compare and hashed through their bit
     * patterns, never with ==.
     */
    public final double regularMarketChange;
    public final double regularMarketChangePercent;
    public final double regularMarketPrice;
    public final double regularMarketDayHigh;
    public final double regularMarketDayLow;
    public final double regularMarketPreviousClose;
    public final double regularMarketOpen;
    /**
     * Volume is a primitive long, so it is folded to an int for hashing in the same way as
     * gmtOffSetMilliseconds.
     */
    public final long regularMarketVolume;
    /**
     * Boxed, so it may be null; equals treats two nulls as equal and hashCode counts a null as 0.
     */
    public final Double trailingPE;
    /**
     * A nullable String placed between primitive fields; it goes through HashCodes.combine like
     * the other text fields.
     */
    public final String marketState;
    /**
     * A plain boolean, hashed as 1 for true and 0 for false.
     */
    public final boolean tradeable;
    /**
     * The fifty-two-week values are all boxed Double and may each be null independently of the
     * others.
     */
    public final Double fiftyTwoWeekLowChange;
    public final Double fiftyTwoWeekLowChangePercent;
    public final Double fiftyTwoWeekHighChange;
    public final Double fiftyTwoWeekHighChangePercent;
    public final Double fiftyTwoWeekLow;
    public final Double fiftyTwoWeekHigh;
    /**
     * dividendDate and earningsTimestamp are boxed Long, compared and hashed through Long's own
     * equals and hashCode.
     */
    public final Long dividendDate;
    public final Long earningsTimestamp;
    public final Double trailingAnnualDividendRate;
    public final Double fiftyDayAverage;
    public final Double fiftyDayAverageChange;
    public final Double fiftyDayAverageChangePercent;
    public final Double twoHundredDayAverage;
    public final Double twoHundredDayAverageChange;
    public final Double twoHundredDayAverageChangePercent;
    /**
     * Boxed Long, so a missing market cap can be held as null instead of a sentinel number.
     */
    public final Long marketCap;
    /**
     * Declared last, symbol is also the last term of equals and hashCode; hashCode adds its hash
     * without a further multiply.
     */
    public final String symbol;

    /**
     * Assigns every argument unchanged and does no validation, so nulls pass straight into the
     * reference fields. All 36 parameters are positional, so callers must keep the declared order.
     */
    public QuoteResult(@Json(name = "language") String language, @Json(name = "region") String region,
            @Json(name = "quoteType") String quoteType, @Json(name = "currency") String currency,
            @Json(name = "exchange") String exchange, @Json(name = "shortName") String shortName,
            @Json(name = "longName") String longName, @Json(name = "gmtOffSetMilliseconds") long gmtOffSetMilliseconds,
            @Json(name = "regularMarketChange") double regularMarketChange,
            @Json(name = "regularMarketChangePercent") double regularMarketChangePercent,
            @Json(name = "regularMarketPrice") double regularMarketPrice,
            @Json(name = "regularMarketDayHigh") double regularMarketDayHigh,
            @Json(name = "regularMarketDayLow") double regularMarketDayLow,
            @Json(name = "regularMarketPreviousClose") double regularMarketPreviousClose,
            @Json(name = "regularMarketOpen") double regularMarketOpen,
            @Json(name = "regularMarketVolume") long regularMarketVolume,
            @Json(name = "trailingPE") Double trailingPE, @Json(name = "marketState") String marketState,
            @Json(name = "tradeable") boolean tradeable,
            @Json(name = "fiftyTwoWeekLowChange") Double fiftyTwoWeekLowChange,
            @Json(name = "fiftyTwoWeekLowChangePercent") Double fiftyTwoWeekLowChangePercent,
            @Json(name = "fiftyTwoWeekHighChange") Double fiftyTwoWeekHighChange,
            @Json(name = "fiftyTwoWeekHighChangePercent") Double fiftyTwoWeekHighChangePercent,
            @Json(name = "fiftyTwoWeekLow") Double fiftyTwoWeekLow,
            @Json(name = "fiftyTwoWeekHigh") Double fiftyTwoWeekHigh, @Json(name = "dividendDate") Long dividendDate,
            @Json(name = "earningsTimestamp") Long earningsTimestamp,
            @Json(name = "trailingAnnualDividendRate") Double trailingAnnualDividendRate,
            @Json(name = "fiftyDayAverage") Double fiftyDayAverage,
            @Json(name = "fiftyDayAverageChange") Double fiftyDayAverageChange,
            @Json(name = "fiftyDayAverageChangePercent") Double fiftyDayAverageChangePercent,
            @Json(name = "twoHundredDayAverage") Double twoHundredDayAverage,
            @Json(name = "twoHundredDayAverageChange") Double twoHundredDayAverageChange,
            @Json(name = "twoHundredDayAverageChangePercent") Double twoHundredDayAverageChangePercent,
            @Json(name = "marketCap") Long marketCap, @Json(name = "symbol") String symbol) {
        // Plain assignments; after this the object cannot change, since every field is final and
        // no method writes to it.
        this.language = language;
        this.region = region;
        this.quoteType = quoteType;
        this.currency = currency;
        this.exchange = exchange;
        this.shortName = shortName;
        this.longName = longName;
        this.gmtOffSetMilliseconds = gmtOffSetMilliseconds;
        this.regularMarketChange = regularMarketChange;
        this.regularMarketChangePercent = regularMarketChangePercent;
        this.regularMarketPrice = regularMarketPrice;
        this.regularMarketDayHigh = regularMarketDayHigh;
        this.regularMarketDayLow = regularMarketDayLow;
        this.regularMarketPreviousClose = regularMarketPreviousClose;
        this.regularMarketOpen = regularMarketOpen;
        this.regularMarketVolume = regularMarketVolume;
        this.trailingPE = trailingPE;
        this.marketState = marketState;
        this.tradeable = tradeable;
        this.fiftyTwoWeekLowChange = fiftyTwoWeekLowChange;
        this.fiftyTwoWeekLowChangePercent = fiftyTwoWeekLowChangePercent;
        this.fiftyTwoWeekHighChange = fiftyTwoWeekHighChange;
        this.fiftyTwoWeekHighChangePercent = fiftyTwoWeekHighChangePercent;
        this.fiftyTwoWeekLow = fiftyTwoWeekLow;
        this.fiftyTwoWeekHigh = fiftyTwoWeekHigh;
        this.dividendDate = dividendDate;
        this.earningsTimestamp = earningsTimestamp;
        this.trailingAnnualDividendRate = trailingAnnualDividendRate;
        this.fiftyDayAverage = fiftyDayAverage;
        this.fiftyDayAverageChange = fiftyDayAverageChange;
        this.fiftyDayAverageChangePercent = fiftyDayAverageChangePercent;
        this.twoHundredDayAverage = twoHundredDayAverage;
        this.twoHundredDayAverageChange = twoHundredDayAverageChange;
        this.twoHundredDayAverageChangePercent = twoHundredDayAverageChangePercent;
        this.marketCap = marketCap;
        this.symbol = symbol;
    }

    /**
     * Returns a new instance built only from the arguments given and never reads the receiver.
     * There are no defaults, so changing one field means passing the current values of the other
     * 35.
     */
    public final QuoteResult copy(@Json(name = "language") String language, @Json(name = "region") String region,
            @Json(name = "quoteType") String quoteType, @Json(name = "currency") String currency,
            @Json(name = "exchange") String exchange, @Json(name = "shortName") String shortName,
            @Json(name = "longName") String longName, @Json(name = "gmtOffSetMilliseconds") long gmtOffSetMilliseconds,
            @Json(name = "regularMarketChange") double regularMarketChange,
            @Json(name = "regularMarketChangePercent") double regularMarketChangePercent,
            @Json(name = "regularMarketPrice") double regularMarketPrice,
            @Json(name = "regularMarketDayHigh") double regularMarketDayHigh,
            @Json(name = "regularMarketDayLow") double regularMarketDayLow,
            @Json(name = "regularMarketPreviousClose") double regularMarketPreviousClose,
            @Json(name = "regularMarketOpen") double regularMarketOpen,
            @Json(name = "regularMarketVolume") long regularMarketVolume,
            @Json(name = "trailingPE") Double trailingPE, @Json(name = "marketState") String marketState,
            @Json(name = "tradeable") boolean tradeable,
            @Json(name = "fiftyTwoWeekLowChange") Double fiftyTwoWeekLowChange,
            @Json(name = "fiftyTwoWeekLowChangePercent") Double fiftyTwoWeekLowChangePercent,
            @Json(name = "fiftyTwoWeekHighChange") Double fiftyTwoWeekHighChange,
            @Json(name = "fiftyTwoWeekHighChangePercent") Double fiftyTwoWeekHighChangePercent,
            @Json(name = "fiftyTwoWeekLow") Double fiftyTwoWeekLow,
            @Json(name = "fiftyTwoWeekHigh") Double fiftyTwoWeekHigh, @Json(name = "dividendDate") Long dividendDate,
            @Json(name = "earningsTimestamp") Long earningsTimestamp,
            @Json(name = "trailingAnnualDividendRate") Double trailingAnnualDividendRate,
            @Json(name = "fiftyDayAverage") Double fiftyDayAverage,
            @Json(name = "fiftyDayAverageChange") Double fiftyDayAverageChange,
            @Json(name = "fiftyDayAverageChangePercent") Double fiftyDayAverageChangePercent,
            @Json(name = "twoHundredDayAverage") Double twoHundredDayAverage,
            @Json(name = "twoHundredDayAverageChange") Double twoHundredDayAverageChange,
            @Json(name = "twoHundredDayAverageChangePercent") Double twoHundredDayAverageChangePercent,
            @Json(name = "marketCap") Long marketCap, @Json(name = "symbol") String symbol) {
        // Arguments go to the constructor in its positional order. Swapping two neighbours of the
        // same type, such as two doubles, would still compile but would mix up the fields.
        return new QuoteResult(language, region, quoteType, currency, exchange, shortName, longName,
                gmtOffSetMilliseconds, regularMarketChange, regularMarketChangePercent, regularMarketPrice,
                regularMarketDayHigh, regularMarketDayLow, regularMarketPreviousClose, regularMarketOpen,
                regularMarketVolume, trailingPE, marketState, tradeable, fiftyTwoWeekLowChange,
                fiftyTwoWeekLowChangePercent, fiftyTwoWeekHighChange, fiftyTwoWeekHighChangePercent, fiftyTwoWeekLow,
                fiftyTwoWeekHigh, dividendDate, earningsTimestamp, trailingAnnualDividendRate, fiftyDayAverage,
                fiftyDayAverageChange, fiftyDayAverageChangePercent, twoHundredDayAverage, twoHundredDayAverageChange,
                twoHundredDayAverageChangePercent, marketCap, symbol);
    }

    @Override
    public final boolean equals(Object other) {
        // The identity shortcut avoids comparing all 36 fields when an object is compared with
        // itself.
        if (this == other) {
            return true;
        }
        // Because the class is final, instanceof admits only QuoteResult, which keeps equals
        // symmetric; a null argument also fails here and returns false.
        if (!(other instanceof QuoteResult)) {
            return false;
        }
        QuoteResult result = (QuoteResult) other;
        // Fields are checked in declaration order and the first mismatch returns false.
        // Intrinsics.areEqual is null-safe, so two null values count as equal and a null against a
        // value does not.
        if (!Intrinsics.areEqual(this.language, result.language)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.region, result.region)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quoteType, result.quoteType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, result.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exchange, result.exchange)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shortName, result.shortName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.longName, result.longName)) {
            return false;
        }
        // Primitive longs cannot be null, so they are compared directly with !=.
        if (this.gmtOffSetMilliseconds != result.gmtOffSetMilliseconds) {
            return false;
        }
        // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0,
        // matching the doubleToLongBits values that hashCode folds in. For example, two prices of
        // NaN compare equal here even though NaN == NaN is false.
        if (Double.compare(this.regularMarketChange, result.regularMarketChange) != 0) {
            return false;
        }
        if (Double.compare(this.regularMarketChangePercent, result.regularMarketChangePercent) != 0) {
            return false;
        }
        if (Double.compare(this.regularMarketPrice, result.regularMarketPrice) != 0) {
            return false;
        }
        if (Double.compare(this.regularMarketDayHigh, result.regularMarketDayHigh) != 0) {
            return false;
        }
        if (Double.compare(this.regularMarketDayLow, result.regularMarketDayLow) != 0) {
            return false;
        }
        if (Double.compare(this.regularMarketPreviousClose, result.regularMarketPreviousClose) != 0) {
            return false;
        }
        if (Double.compare(this.regularMarketOpen, result.regularMarketOpen) != 0) {
            return false;
        }
        // Volume is compared directly as a primitive, in the same way as the offset above.
        if (this.regularMarketVolume != result.regularMarketVolume) {
            return false;
        }
        // Boxed Double.equals also compares bit patterns, so the same NaN and signed-zero rules
        // apply to the nullable doubles.
        if (!Intrinsics.areEqual(this.trailingPE, result.trailingPE)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.marketState, result.marketState)) {
            return false;
        }
        // The tradeable flag is compared directly as a primitive boolean.
        if (this.tradeable != result.tradeable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fiftyTwoWeekLowChange, result.fiftyTwoWeekLowChange)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fiftyTwoWeekLowChangePercent, result.fiftyTwoWeekLowChangePercent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fiftyTwoWeekHighChange, result.fiftyTwoWeekHighChange)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fiftyTwoWeekHighChangePercent, result.fiftyTwoWeekHighChangePercent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fiftyTwoWeekLow, result.fiftyTwoWeekLow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fiftyTwoWeekHigh, result.fiftyTwoWeekHigh)) {
            return false;
        }
        // Boxed Long values also go through areEqual, so a null on one side and a number on the
        // other counts as a mismatch.
        if (!Intrinsics.areEqual(this.dividendDate, result.dividendDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.earningsTimestamp, result.earningsTimestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trailingAnnualDividendRate, result.trailingAnnualDividendRate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fiftyDayAverage, result.fiftyDayAverage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fiftyDayAverageChange, result.fiftyDayAverageChange)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fiftyDayAverageChangePercent, result.fiftyDayAverageChangePercent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.twoHundredDayAverage, result.twoHundredDayAverage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.twoHundredDayAverageChange, result.twoHundredDayAverageChange)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.twoHundredDayAverageChangePercent, result.twoHundredDayAverageChangePercent)) {
            return false;
        }
        // The last two fields are joined in one expression. A field added to the class needs a
        // check here and a matching term in hashCode, or equal objects could hash differently.
        return Intrinsics.areEqual(this.marketCap, result.marketCap) && Intrinsics.areEqual(this.symbol, result.symbol);
    }

    @Override
    public final int hashCode() {
        // Starts from language's hash times 31, so a null language throws NullPointerException
        // here. Each later step adds one field's hash to the running value and multiplies by 31,
        // so field order changes the result, and int overflow simply wraps around.
        int hash = this.language.hashCode() * 31;
        // HashCodes.combine is given the String field, the running hash and the multiplier 31, and
        // its result becomes the new running hash.
        hash = HashCodes.combine(this.region, hash, 31);
        hash = HashCodes.combine(this.quoteType, hash, 31);
        hash = HashCodes.combine(this.currency, hash, 31);
        hash = HashCodes.combine(this.exchange, hash, 31);
        hash = HashCodes.combine(this.shortName, hash, 31);
        hash = HashCodes.combine(this.longName, hash, 31);
        long offset = this.gmtOffSetMilliseconds;
        // A long is folded into an int by XORing its high and low 32 bits. An offset of 3600000
        // has zero high bits and contributes 3600000, while -3600000 has all-ones high bits and
        // folds to 3599999.
        hash = (hash + (int) (offset ^ offset >>> 32)) * 31;
        // A double is hashed through its raw bits with the same fold. The value 1.0 has bits
        // 0x3FF0000000000000, and its high half 0x3FF00000 XOR its low half 0 gives 1072693248,
        // the same value Double.hashCode returns.
        long changeBits = Double.doubleToLongBits(this.regularMarketChange);
        hash = (hash + (int) (changeBits ^ changeBits >>> 32)) * 31;
        long changePercentBits = Double.doubleToLongBits(this.regularMarketChangePercent);
        hash = (hash + (int) (changePercentBits ^ changePercentBits >>> 32)) * 31;
        long priceBits = Double.doubleToLongBits(this.regularMarketPrice);
        hash = (hash + (int) (priceBits ^ priceBits >>> 32)) * 31;
        long dayHighBits = Double.doubleToLongBits(this.regularMarketDayHigh);
        hash = (hash + (int) (dayHighBits ^ dayHighBits >>> 32)) * 31;
        long dayLowBits = Double.doubleToLongBits(this.regularMarketDayLow);
        hash = (hash + (int) (dayLowBits ^ dayLowBits >>> 32)) * 31;
        long previousCloseBits = Double.doubleToLongBits(this.regularMarketPreviousClose);
        hash = (hash + (int) (previousCloseBits ^ previousCloseBits >>> 32)) * 31;
        long openBits = Double.doubleToLongBits(this.regularMarketOpen);
        hash = (hash + (int) (openBits ^ openBits >>> 32)) * 31;
        long volume = this.regularMarketVolume;
        hash = (hash + (int) (volume ^ volume >>> 32)) * 31;
        // Nullable fields add 0 when null and otherwise use the boxed value's own hashCode, which
        // for Double and Long uses the same bit fold as the primitive terms above.
        hash = (hash + (this.trailingPE == null ? 0 : this.trailingPE.hashCode())) * 31;
        hash = HashCodes.combine(this.marketState, hash, 31);
        // A boolean contributes 1 or 0 before the usual multiply by 31.
        hash = (hash + (this.tradeable ? 1 : 0)) * 31;
        hash = (hash + (this.fiftyTwoWeekLowChange == null ? 0 : this.fiftyTwoWeekLowChange.hashCode())) * 31;
        hash = (hash + (this.fiftyTwoWeekLowChangePercent == null ? 0 : this.fiftyTwoWeekLowChangePercent.hashCode())) * 31;
        hash = (hash + (this.fiftyTwoWeekHighChange == null ? 0 : this.fiftyTwoWeekHighChange.hashCode())) * 31;
        hash = (hash + (this.fiftyTwoWeekHighChangePercent == null ? 0 : this.fiftyTwoWeekHighChangePercent.hashCode())) * 31;
        hash = (hash + (this.fiftyTwoWeekLow == null ? 0 : this.fiftyTwoWeekLow.hashCode())) * 31;
        hash = (hash + (this.fiftyTwoWeekHigh == null ? 0 : this.fiftyTwoWeekHigh.hashCode())) * 31;
        hash = (hash + (this.dividendDate == null ? 0 : this.dividendDate.hashCode())) * 31;
        hash = (hash + (this.earningsTimestamp == null ? 0 : this.earningsTimestamp.hashCode())) * 31;
        hash = (hash + (this.trailingAnnualDividendRate == null ? 0 : this.trailingAnnualDividendRate.hashCode())) * 31;
        hash = (hash + (this.fiftyDayAverage == null ? 0 : this.fiftyDayAverage.hashCode())) * 31;
        hash = (hash + (this.fiftyDayAverageChange == null ? 0 : this.fiftyDayAverageChange.hashCode())) * 31;
        hash = (hash + (this.fiftyDayAverageChangePercent == null ? 0 : this.fiftyDayAverageChangePercent.hashCode())) * 31;
        hash = (hash + (this.twoHundredDayAverage == null ? 0 : this.twoHundredDayAverage.hashCode())) * 31;
        hash = (hash + (this.twoHundredDayAverageChange == null ? 0 : this.twoHundredDayAverageChange.hashCode())) * 31;
        hash = (hash + (this.twoHundredDayAverageChangePercent == null ? 0 : this.twoHundredDayAverageChangePercent.hashCode())) * 31;
        hash = (hash + (this.marketCap == null ? 0 : this.marketCap.hashCode())) * 31;
        // symbol is added last with no multiply, and it is dereferenced directly, so a null symbol
        // throws here.
        return this.symbol.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Appends every field as name=value in declaration order. Null references print as the
        // text null and doubles use Double's default formatting, so the result is a readable dump
        // rather than the JSON form of the quote.
        StringBuilder sb = new StringBuilder();
        sb.append("QuoteResult(language=").append(this.language).append(", region=").append(this.region).append(", quoteType=").append(this.quoteType).append(", currency=").append(this.currency).append(", exchange=").append(this.exchange).append(", shortName=").append(this.shortName).append(", longName=").append(this.longName).append(", gmtOffSetMilliseconds=").append(this.gmtOffSetMilliseconds).append(", regularMarketChange=").append(this.regularMarketChange).append(", regularMarketChangePercent=").append(this.regularMarketChangePercent).append(", regularMarketPrice=").append(this.regularMarketPrice).append(", regularMarketDayHigh=").append(this.regularMarketDayHigh).append(", regularMarketDayLow=").append(this.regularMarketDayLow).append(", regularMarketPreviousClose=").append(this.regularMarketPreviousClose).append(", regularMarketOpen=").append(this.regularMarketOpen).append(", regularMarketVolume=").append(this.regularMarketVolume).append(", trailingPE=").append(this.trailingPE).append(", marketState=").append(this.marketState).append(", tradeable=").append(this.tradeable).append(", fiftyTwoWeekLowChange=").append(this.fiftyTwoWeekLowChange).append(", fiftyTwoWeekLowChangePercent=").append(this.fiftyTwoWeekLowChangePercent).append(", fiftyTwoWeekHighChange=").append(this.fiftyTwoWeekHighChange).append(", fiftyTwoWeekHighChangePercent=").append(this.fiftyTwoWeekHighChangePercent).append(", fiftyTwoWeekLow=").append(this.fiftyTwoWeekLow).append(", fiftyTwoWeekHigh=").append(this.fiftyTwoWeekHigh).append(", dividendDate=").append(this.dividendDate).append(", earningsTimestamp=").append(this.earningsTimestamp).append(", trailingAnnualDividendRate=").append(this.trailingAnnualDividendRate).append(", fiftyDayAverage=").append(this.fiftyDayAverage).append(", fiftyDayAverageChange=").append(this.fiftyDayAverageChange).append(", fiftyDayAverageChangePercent=").append(this.fiftyDayAverageChangePercent).append(", twoHundredDayAverage=").append(this.twoHundredDayAverage).append(", twoHundredDayAverageChange=").append(this.twoHundredDayAverageChange).append(", twoHundredDayAverageChangePercent=").append(this.twoHundredDayAverageChangePercent).append(", marketCap=").append(this.marketCap).append(", symbol=").append(this.symbol).append(")");
        return sb.toString();
    }
}
