/*
 * Converts JSON objects with pre, regular and post keys to and from TradingPeriod. One Period
 * adapter, taken from the Moshi instance at construction, decodes and encodes all three values.
 * fromJson rejects a null or absent session and skips any other key, and toJson writes the three
 * keys in a fixed order.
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

public final class TradingPeriodJsonAdapter extends JsonAdapter<TradingPeriod> {
   public final JsonReader.Options options;
   /**
    * This adapter is shared by all three fields, although it is requested under the pre name.
    */
   public final JsonAdapter<Period> periodAdapter;

   public TradingPeriodJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = JsonReader.Options.of("pre", "regular", "post");
      this.periodAdapter = moshi.adapter(Period.class, SetsKt.emptySet(), "pre");
   }

   public String toString() {
      // 35 is the label length: 20 for GeneratedJsonAdapter plus 15 for (TradingPeriod).
      int capacity = 35;
      StringBuilder builder = new StringBuilder(capacity);
      builder.append("GeneratedJsonAdapter(TradingPeriod)");
      String result = builder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }

   public TradingPeriod fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      Period pre = null;
      Period regular = null;
      Period post = null;

      // A repeated key overwrites the earlier value, and the case numbers follow the order of the
      // options table.
      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            pre = this.periodAdapter.fromJson(reader);
            // An explicit JSON null for a session is an error here, distinct from an absent key,
            // which is reported only after the loop.
            if (pre == null) {
               throw Util.unexpectedNull("pre", "pre", reader);
            }
            break;
         case 1:
            regular = this.periodAdapter.fromJson(reader);
            if (regular == null) {
               throw Util.unexpectedNull("regular", "regular", reader);
            }
            break;
         case 2:
            post = this.periodAdapter.fromJson(reader);
            if (post == null) {
               throw Util.unexpectedNull("post", "post", reader);
            }
         }
      }

      reader.endObject();
      // Fields are checked in the order pre, regular, post, so an object holding only post fails
      // on pre.
      if (pre == null) {
         throw Util.missingProperty("pre", "pre", reader);
      } else if (regular == null) {
         throw Util.missingProperty("regular", "regular", reader);
      } else if (post == null) {
         throw Util.missingProperty("post", "post", reader);
      } else {
         return new TradingPeriod(pre, regular, post);
      }
   }

   public void toJson(JsonWriter writer, TradingPeriod value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // Null input is refused rather than written as JSON null; wrap the adapter with nullSafe to
      // get that behaviour.
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("pre");
         this.periodAdapter.toJson(writer, value.pre);
         writer.name("regular");
         this.periodAdapter.toJson(writer, value.regular);
         writer.name("post");
         this.periodAdapter.toJson(writer, value.post);
         writer.endObject();
      }
   }
}
