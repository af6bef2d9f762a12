/*
 * Reads and writes SearchQuote as a JSON object keyed by exchange, shortname, quoteType, symbol,
 * longname and isYahooFinance. fromJson walks the object once, matching keys against the options
 * table and filling locals. Four keys are required and must not be null, while shortname and
 * longname may be absent or null. toJson emits all six keys in the same order, using string and
 * boolean adapters taken from the Moshi instance once at construction.
 */
package com.galravan.candelabra.data.remote.api.yahoofinance.model;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

import java.io.IOException;

public final class SearchQuoteJsonAdapter extends JsonAdapter<SearchQuote> {
   /**
    * Indices 0 to 5 here are the case labels in fromJson, so adding or reordering names means
    * changing both.
    */
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;
   /**
    * This adapter is obtained exactly like stringAdapter; it counts as nullable only because
    * fromJson stores its results without a null check.
    */
   public final JsonAdapter<String> nullableStringAdapter;
   public final JsonAdapter<Boolean> booleanAdapter;

   public SearchQuoteJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = JsonReader.Options.of("exchange", "shortname", "quoteType", "symbol", "longname", "isYahooFinance");
      this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "exchange");
      this.nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "shortname");
      this.booleanAdapter = moshi.adapter(Boolean.TYPE, SetsKt.emptySet(), "isYahooFinance");
   }

   public String toString() {
      // 33 matches the label length: 20 for GeneratedJsonAdapter plus 13 for (SearchQuote).
      int capacity = 33;
      StringBuilder builder = new StringBuilder(capacity);
      builder.append("GeneratedJsonAdapter(SearchQuote)");
      String result = builder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }

   public SearchQuote fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String exchange = null;
      String shortName = null;
      String quoteType = null;
      String symbol = null;
      String longName = null;
      Boolean isYahooFinance = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // Unrecognised keys, such as extra fields in a search response, are skipped together with
         // their values.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            exchange = this.stringAdapter.fromJson(reader);
            if (exchange == null) {
               throw Util.unexpectedNull("exchange", "exchange", reader);
            }
            break;
         case 1:
            // There is no null check here: a JSON null and a missing key both leave shortName
            // null, which SearchQuote accepts.
            shortName = this.nullableStringAdapter.fromJson(reader);
            break;
         case 2:
            quoteType = this.stringAdapter.fromJson(reader);
            if (quoteType == null) {
               throw Util.unexpectedNull("quoteType", "quoteType", reader);
            }
            break;
         case 3:
            symbol = this.stringAdapter.fromJson(reader);
            if (symbol == null) {
               throw Util.unexpectedNull("symbol", "symbol", reader);
            }
            break;
         case 4:
            longName = this.nullableStringAdapter.fromJson(reader);
            break;
         case 5:
            // A JSON null for the flag is rejected instead of defaulting to false.
            isYahooFinance = this.booleanAdapter.fromJson(reader);
            if (isYahooFinance == null) {
               throw Util.unexpectedNull("isYahooFinance", "isYahooFinance", reader);
            }
         }
      }

      reader.endObject();
      // Only the four required fields are checked, in this order, so the first absent one is
      // reported; a missing isYahooFinance fails even when every string is present.
      if (exchange == null) {
         throw Util.missingProperty("exchange", "exchange", reader);
      } else if (quoteType == null) {
         throw Util.missingProperty("quoteType", "quoteType", reader);
      } else if (symbol == null) {
         throw Util.missingProperty("symbol", "symbol", reader);
      } else if (isYahooFinance == null) {
         throw Util.missingProperty("isYahooFinance", "isYahooFinance", reader);
      } else {
         // isYahooFinance is unboxed here for the boolean parameter, and the checks above
         // guarantee it is non-null.
         return new SearchQuote(exchange, shortName, quoteType, symbol, longName, isYahooFinance);
      }
   }

   public void toJson(JsonWriter writer, SearchQuote value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("exchange");
         this.stringAdapter.toJson(writer, value.exchange);
         writer.name("shortname");
         // Null names are passed through, and the writer's serializeNulls setting decides whether
         // the key is written with null or dropped.
         this.nullableStringAdapter.toJson(writer, value.shortName);
         writer.name("quoteType");
         this.stringAdapter.toJson(writer, value.quoteType);
         writer.name("symbol");
         this.stringAdapter.toJson(writer, value.symbol);
         writer.name("longname");
         this.nullableStringAdapter.toJson(writer, value.longName);
         writer.name("isYahooFinance");
         this.booleanAdapter.toJson(writer, value.isYahooFinance);
         writer.endObject();
      }
   }
}
