/*
 * Holds one news entry from a search result: four required strings plus an int publish time. It is
 * immutable, and its equality, hashing, copying and printing all use the five fields. Moshi maps
 * it through the adapter named for this class, using the @Json names on the constructor parameters
 * as the JSON keys.
 */
package com.galravan.candelabra.data.remote.api.yahoofinance.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
   generateAdapter = true
)
public final class SearchNews {

   public final String title;
   public final String publisher;
   public final String link;
   /**
    * This field is a primitive, so it has no null check and 0 is an ordinary value.
    */
   public final int providerPublishTime;
   public final String type;

   /**
    * A null title, publisher, link or type fails here before any field is assigned, so a
    * constructed instance never holds a null string.
    */
   public SearchNews(@Json(name = "title") String title, @Json(name = "publisher") String publisher, @Json(name = "link") String link, @Json(name = "providerPublishTime") int providerPublishTime, @Json(name = "type") String type) {
      super();
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(publisher, "publisher");
      Intrinsics.checkNotNullParameter(link, "link");
      Intrinsics.checkNotNullParameter(type, "type");
      this.title = title;
      this.publisher = publisher;
      this.link = link;
      this.providerPublishTime = providerPublishTime;
      this.type = type;
   }

   /**
    * copy takes every field explicitly and runs the same null checks again through the
    * constructor.
    */
   public final SearchNews copy(@Json(name = "title") String title, @Json(name = "publisher") String publisher, @Json(name = "link") String link, @Json(name = "providerPublishTime") int providerPublishTime, @Json(name = "type") String type) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(publisher, "publisher");
      Intrinsics.checkNotNullParameter(link, "link");
      Intrinsics.checkNotNullParameter(type, "type");
      return new SearchNews(title, publisher, link, providerPublishTime, type);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SearchNews)) {
         return false;
      } else {
         SearchNews news = (SearchNews)other;
         // Fields are compared in declaration order and the first mismatch returns false; strings
         // compare by content.
         if (!Intrinsics.areEqual(this.title, news.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.publisher, news.publisher)) {
            return false;
         } else if (!Intrinsics.areEqual(this.link, news.link)) {
            return false;
         } else if (this.providerPublishTime != news.providerPublishTime) {
            return false;
         } else {
            if (!Intrinsics.areEqual(this.type, news.type)) {
               return false;
            }

            return true;
         }
      }
   }

   /**
    * Folds the five fields with the multiplier 31 in declaration order, with providerPublishTime
    * added as its raw value. With field hashes t, p, l and y and a time of 5, the result is
    * (((t*31+p)*31+l)*31+5)*31+y, wrapping as Java int arithmetic does.
    */
   @Override
   public final int hashCode() {
      int titleHash = this.title.hashCode();
      int result = ((titleHash * 31 + this.publisher.hashCode()) * 31 + this.link.hashCode()) * 31;
      result = (result + this.providerPublishTime) * 31;
      result += this.type.hashCode();
      return result;
   }

   @Override
   public final String toString() {
      // Prints all five fields in declaration order.
      return "SearchNews(title=" + this.title + ", publisher=" + this.publisher + ", link=" + this.link + ", providerPublishTime=" + this.providerPublishTime + ", type=" + this.type + ")";
   }
}
