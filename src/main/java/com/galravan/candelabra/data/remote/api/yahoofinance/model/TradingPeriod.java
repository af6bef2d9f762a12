/*
 * Groups three required Period values, pre, regular and post, read from the JSON keys of the same
 * names. Each value is checked non-null both on construction and in copy. equals, hashCode and
 * toString combine the three values in that order.
 */
package com.galravan.candelabra.data.remote.api.yahoofinance.model;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class TradingPeriod {
   public final Period pre;
   public final Period regular;
   public final Period post;

   /**
    * A null session fails at once with an exception naming the parameter, so every instance holds
    * three non-null periods.
    */
   public TradingPeriod(@Json(name = "pre") Period pre, @Json(name = "regular") Period regular, @Json(name = "post") Period post) {
      super();
      Intrinsics.checkNotNullParameter(pre, "pre");
      Intrinsics.checkNotNullParameter(regular, "regular");
      Intrinsics.checkNotNullParameter(post, "post");
      this.pre = pre;
      this.regular = regular;
      this.post = post;
   }

   public final TradingPeriod copy(@Json(name = "pre") Period pre, @Json(name = "regular") Period regular, @Json(name = "post") Period post) {
      Intrinsics.checkNotNullParameter(pre, "pre");
      Intrinsics.checkNotNullParameter(regular, "regular");
      Intrinsics.checkNotNullParameter(post, "post");
      return new TradingPeriod(pre, regular, post);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("TradingPeriod(pre=");
      builder.append(this.pre);
      builder.append(", regular=");
      builder.append(this.regular);
      builder.append(", post=");
      builder.append(this.post);
      builder.append(')');
      return builder.toString();
   }

   public int hashCode() {
      // Computes ((pre * 31) + regular) * 31 + post over the Period hash codes; no null handling
      // is needed because the constructor rules nulls out.
      int result = this.pre.hashCode() * 31;
      result = (this.regular.hashCode() + result) * 31;
      return this.post.hashCode() + result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TradingPeriod)) {
         return false;
      } else {
         TradingPeriod period = (TradingPeriod)other;
         // Comparison delegates to Period equality field by field and stops at the first mismatch.
         if (!Intrinsics.areEqual(this.pre, period.pre)) {
            return false;
         } else if (!Intrinsics.areEqual(this.regular, period.regular)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.post, period.post);
         }
      }
   }
}
