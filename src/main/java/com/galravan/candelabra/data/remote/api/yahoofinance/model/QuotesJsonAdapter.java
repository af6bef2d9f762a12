/*
 * Reads and writes the Quotes wrapper. fromJson scans one JSON object for a quoteResponse key and
 * ignores all other keys. It passes that value to the QuoteResponse adapter resolved once in the
 * constructor, and fails if the key was null or absent. toJson writes the same single-key object
 * back.
 */
package com.galravan.candelabra.data.remote.api.yahoofinance.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class QuotesJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<QuoteResponse> quoteResponseAdapter;

   public QuotesJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // One-entry table, so selectName yields 0 for quoteResponse and -1 for any other name.
      this.options = JsonReader.Options.of("quoteResponse");
      // Resolves the nested adapter once; every read and write of the inner object goes through
      // it.
      this.quoteResponseAdapter = moshi.adapter(QuoteResponse.class, EmptySet.INSTANCE, "quoteResponse");
   }

   @Override
   public final String toString() {
      // The capacity 28 matches the label's length: 20 characters plus 8 for "(Quotes)".
      String result = new StringBuilder(28).append("GeneratedJsonAdapter(Quotes)").toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      QuoteResponse quoteResponse = null;

      while(reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            // Unknown keys are skipped together with their whole value, so reading resumes at the
            // next key. An object holding only other keys ends with quoteResponse still null.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               quoteResponse = this.quoteResponseAdapter.fromJson(reader);
               // A JSON null here throws at once, while an absent key is caught after the loop
               // instead; the two cases report different errors.
               if (quoteResponse == null) {
                  throw Util.unexpectedNull("quoteResponse", "quoteResponse", reader);
               }
               break;
            default:
               break;
         }
      }

      reader.endObject();
      // Runs after endObject, so it sees every key of the object. An empty object {} fails here.
      if (quoteResponse == null) {
         throw Util.missingProperty("quoteResponse", "quoteResponse", reader);
      } else {
         return new Quotes(quoteResponse);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // Same null refusal as the other adapters in this package; a value that is not a Quotes
      // fails at the cast.
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         Quotes quotes = (Quotes)value;
         writer.beginObject();
         writer.name("quoteResponse");
         this.quoteResponseAdapter.toJson(writer, quotes.quoteResponse);
         writer.endObject();
      }
   }
}
