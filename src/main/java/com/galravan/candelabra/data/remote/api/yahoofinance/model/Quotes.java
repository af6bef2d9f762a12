/*
 * Wraps the single top-level quoteResponse value of a quote payload in an immutable holder with
 * value-style equality, hashing, copying and printing. The @JsonClass(generateAdapter = true)
 * annotation makes Moshi look up QuotesJsonAdapter to read and write it.
 */
package com.galravan.candelabra.data.remote.api.yahoofinance.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
   generateAdapter = true
)
public final class Quotes {

   public final QuoteResponse quoteResponse;

   /**
    * Rejects a null quoteResponse at construction, so every instance holds one and hashCode can
    * call it without a null guard.
    */
   public Quotes(@Json(name = "quoteResponse") QuoteResponse quoteResponse) {
      super();
      Intrinsics.checkNotNullParameter(quoteResponse, "quoteResponse");
      this.quoteResponse = quoteResponse;
   }

   /**
    * Because every argument is supplied, copy simply builds a fresh instance; no field keeps its
    * old value.
    */
   public final Quotes copy(@Json(name = "quoteResponse") QuoteResponse quoteResponse) {
      Intrinsics.checkNotNullParameter(quoteResponse, "quoteResponse");
      return new Quotes(quoteResponse);
   }

   /**
    * Two Quotes are equal exactly when their quoteResponse values are equal under that type's
    * equals.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Quotes)) {
         return false;
      } else {
         Quotes quotes = (Quotes)other;
         if (!Intrinsics.areEqual(this.quoteResponse, quotes.quoteResponse)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.quoteResponse.hashCode();
   }

   @Override
   public final String toString() {
      return "Quotes(quoteResponse=" + this.quoteResponse + ")";
   }
}
