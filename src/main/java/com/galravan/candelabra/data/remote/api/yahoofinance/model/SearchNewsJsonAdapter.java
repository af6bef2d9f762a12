/*
 * Converts between SearchNews values and JSON objects with the keys title, publisher, link,
 * providerPublishTime and type, in both directions. The constructor builds a name table, a String
 * adapter and an int adapter from the given Moshi instance. fromJson streams the keys through that
 * table into locals and builds SearchNews only once all five keys are present and non-null. toJson
 * writes the same five keys back in a fixed order, and unknown keys are skipped on input.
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

public final class SearchNewsJsonAdapter extends JsonAdapter<SearchNews> {
   /**
    * Position in this table is the index that selectName returns, so this order must match the
    * case numbers in fromJson, with title as 0 and type as 4.
    */
   public final JsonReader.Options options;
   /**
    * One String adapter serves all four text fields, although it is requested under the title
    * name.
    */
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<Integer> intAdapter;

   public SearchNewsJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = JsonReader.Options.of("title", "publisher", "link", "providerPublishTime", "type");
      this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "title");
      this.intAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "providerPublishTime");
   }

   public String toString() {
      // 32 is exactly the length of the returned label: 20 characters for GeneratedJsonAdapter
      // plus 12 for (SearchNews).
      int capacity = 32;
      StringBuilder builder = new StringBuilder(capacity);
      builder.append("GeneratedJsonAdapter(SearchNews)");
      String result = builder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }

   public SearchNews fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String title = null;
      String publisher = null;
      String link = null;
      Integer providerPublishTime = null;
      String type = null;

      // Each key sets its local by plain assignment, so if a key appears twice the later value
      // wins.
      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // A key outside the table is consumed together with its value, nested or not, so reading
         // resumes at the next key.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            title = this.stringAdapter.fromJson(reader);
            // An explicit JSON null is rejected at once with an exception naming the field, rather
            // than being treated as an absent key.
            if (title == null) {
               throw Util.unexpectedNull("title", "title", reader);
            }
            break;
         case 1:
            publisher = this.stringAdapter.fromJson(reader);
            if (publisher == null) {
               throw Util.unexpectedNull("publisher", "publisher", reader);
            }
            break;
         case 2:
            link = this.stringAdapter.fromJson(reader);
            if (link == null) {
               throw Util.unexpectedNull("link", "link", reader);
            }
            break;
         case 3:
            providerPublishTime = this.intAdapter.fromJson(reader);
            if (providerPublishTime == null) {
               throw Util.unexpectedNull("providerPublishTime", "providerPublishTime", reader);
            }
            break;
         case 4:
            type = this.stringAdapter.fromJson(reader);
            if (type == null) {
               throw Util.unexpectedNull("type", "type", reader);
            }
         }
      }

      reader.endObject();
      // Required keys are checked only after the whole object is consumed, in declaration order,
      // so the first absent key is the one reported; an object holding only link fails on title.
      if (title == null) {
         throw Util.missingProperty("title", "title", reader);
      } else if (publisher == null) {
         throw Util.missingProperty("publisher", "publisher", reader);
      } else if (link == null) {
         throw Util.missingProperty("link", "link", reader);
      } else if (providerPublishTime == null) {
         throw Util.missingProperty("providerPublishTime", "providerPublishTime", reader);
      } else {
         // Unboxing happens only after the null check above, so it cannot throw.
         int providerPublishTimeValue = providerPublishTime;
         if (type == null) {
            throw Util.missingProperty("type", "type", reader);
         } else {
            return new SearchNews(title, publisher, link, providerPublishTimeValue, type);
         }
      }
   }

   public void toJson(JsonWriter writer, SearchNews value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null SearchNews is refused outright; callers that need to write JSON null must wrap this
      // adapter with nullSafe, as the message says.
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("title");
         this.stringAdapter.toJson(writer, value.title);
         writer.name("publisher");
         this.stringAdapter.toJson(writer, value.publisher);
         writer.name("link");
         this.stringAdapter.toJson(writer, value.link);
         writer.name("providerPublishTime");
         this.intAdapter.toJson(writer, value.providerPublishTime);
         writer.name("type");
         this.stringAdapter.toJson(writer, value.type);
         writer.endObject();
      }
   }
}
