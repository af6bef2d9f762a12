/*
 * Immutable result of a search payload: an integer count plus a list of SearchQuote and a list of
 * SearchNews, with value equality, hashing, copying and printing. Moshi reads and writes it
 * through SearchJsonAdapter. The constructor refuses null lists, while count, being a primitive
 * int, needs no check.
 */
package com.galravan.candelabra.data.remote.api.yahoofinance.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
   generateAdapter = true
)
public final class Search {

   public final int count;
   public final List<SearchQuote> quotes;
   public final List<SearchNews> news;

   public Search(@Json(name = "count") int count, @Json(name = "quotes") List<SearchQuote> quotes, @Json(name = "news") List<SearchNews> news) {
      super();
      // Both lists must be non-null, but an empty list is accepted. The lists are stored by
      // reference without copying, so later changes a caller makes to them show through this
      // object.
      Intrinsics.checkNotNullParameter(quotes, "quotes");
      Intrinsics.checkNotNullParameter(news, "news");
      this.count = count;
      this.quotes = quotes;
      this.news = news;
   }

   public final Search copy(@Json(name = "count") int count, @Json(name = "quotes") List<SearchQuote> quotes, @Json(name = "news") List<SearchNews> news) {
      Intrinsics.checkNotNullParameter(quotes, "quotes");
      Intrinsics.checkNotNullParameter(news, "news");
      return new Search(count, quotes, news);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Search)) {
         return false;
      } else {
         Search search = (Search)other;
         // Compares the int first, then each list with List.equals, which requires the same
         // elements in the same order.
         if (this.count != search.count) {
            return false;
         } else if (!Intrinsics.areEqual(this.quotes, search.quotes)) {
            return false;
         } else {
            if (!Intrinsics.areEqual(this.news, search.news)) {
               return false;
            }

            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Standard 31-multiplier fold: for a count of 2 the result is (quotes.hashCode() + 62) * 31
      // + news.hashCode().
      int result = this.count * 31;
      result = (this.quotes.hashCode() + result) * 31;
      return this.news.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "Search(count=" + this.count + ", quotes=" + this.quotes + ", news=" + this.news + ")";
   }
}
