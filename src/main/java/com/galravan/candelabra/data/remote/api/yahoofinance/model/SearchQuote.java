/*
 * Holds one quote entry from a search response: exchange, quoteType and symbol are required
 * strings, shortName and longName may be null, and isYahooFinance is a flag. The Json annotations
 * map the JSON names shortname and longname onto the camel-case fields. Equality, hashing and
 * toString cover all six fields.
 */
package com.galravan.candelabra.data.remote.api.yahoofinance.model;

import kotlin.jvm.internal.Intrinsics;

import util.HashCodes;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class SearchQuote {
   public final String exchange;
   public final String shortName;
   public final String quoteType;
   public final String symbol;
   public final String longName;
   public final boolean isYahooFinance;

   /**
    * Only the three required strings are checked, and a null there fails immediately with an
    * exception naming the parameter; a null shortName or longName is stored as is.
    */
   public SearchQuote(@Json(name = "exchange") String exchange, @Json(name = "shortname") String shortName, @Json(name = "quoteType") String quoteType, @Json(name = "symbol") String symbol, @Json(name = "longname") String longName, @Json(name = "isYahooFinance") boolean isYahooFinance) {
      super();
      Intrinsics.checkNotNullParameter(exchange, "exchange");
      Intrinsics.checkNotNullParameter(quoteType, "quoteType");
      Intrinsics.checkNotNullParameter(symbol, "symbol");
      this.exchange = exchange;
      this.shortName = shortName;
      this.quoteType = quoteType;
      this.symbol = symbol;
      this.longName = longName;
      this.isYahooFinance = isYahooFinance;
   }

   /**
    * Builds a new instance with the same checks as the constructor and leaves this object
    * unchanged.
    */
   public final SearchQuote copy(@Json(name = "exchange") String exchange, @Json(name = "shortname") String shortName, @Json(name = "quoteType") String quoteType, @Json(name = "symbol") String symbol, @Json(name = "longname") String longName, @Json(name = "isYahooFinance") boolean isYahooFinance) {
      Intrinsics.checkNotNullParameter(exchange, "exchange");
      Intrinsics.checkNotNullParameter(quoteType, "quoteType");
      Intrinsics.checkNotNullParameter(symbol, "symbol");
      return new SearchQuote(exchange, shortName, quoteType, symbol, longName, isYahooFinance);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // The labels use the JSON spellings shortname and longname, not the field names.
      builder.append("SearchQuote(exchange=");
      builder.append(this.exchange);
      builder.append(", shortname=");
      builder.append(this.shortName);
      builder.append(", quoteType=");
      builder.append(this.quoteType);
      builder.append(", symbol=");
      builder.append(this.symbol);
      builder.append(", longname=");
      builder.append(this.longName);
      builder.append(", isYahooFinance=");
      builder.append(this.isYahooFinance);
      builder.append(')');
      return builder.toString();
   }

   public int hashCode() {
      // This is a 31-multiplier fold in field order, where a null optional string contributes 0;
      // with shortName null, the value after that step is exchange.hashCode() * 31 * 31.
      int result = this.exchange.hashCode() * 31;
      String shortName = this.shortName;
      result = (result + (shortName == null ? 0 : shortName.hashCode())) * 31;
      // Folds each field's hash into the running result
      result = HashCodes.combine(this.quoteType, result, 31);
      result = HashCodes.combine(this.symbol, result, 31);
      String longName = this.longName;
      result = (result + (longName != null ? longName.hashCode() : 0)) * 31;
      // The flag adds 1 when true and 0 when false, so hashCode stays consistent with equals,
      // which compares the flag directly.
      return result + (this.isYahooFinance ? 1 : 0);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SearchQuote)) {
         return false;
      } else {
         SearchQuote quote = (SearchQuote)other;
         // areEqual accepts null on either side, so two quotes whose shortName values are both
         // null still match on that field.
         if (!Intrinsics.areEqual(this.exchange, quote.exchange)) {
            return false;
         } else if (!Intrinsics.areEqual(this.shortName, quote.shortName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.quoteType, quote.quoteType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.symbol, quote.symbol)) {
            return false;
         } else if (!Intrinsics.areEqual(this.longName, quote.longName)) {
            return false;
         } else {
            return this.isYahooFinance == quote.isYahooFinance;
         }
      }
   }
}
