/*
 * Converts between a JSON search object and Search. fromJson reads count, quotes and news in any
 * order and skips other keys, using one adapter per property resolved in the constructor. The two
 * list adapters in turn use Moshi's adapters for SearchQuote and SearchNews for each element. All
 * three properties are required: an explicit null fails during the loop, an absent key fails after
 * it, and only then is count unboxed. toJson writes the three keys in fixed order.
 */
package com.galravan.candelabra.data.remote.api.yahoofinance.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class SearchJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<Integer> countAdapter;
   public final JsonAdapter<List<SearchQuote>> quotesAdapter;
   public final JsonAdapter<List<SearchNews>> newsAdapter;

   public SearchJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // Positions 0, 1 and 2 are the case labels in fromJson and must stay in step with them.
      this.options = JsonReader.Options.of("count", "quotes", "news");
      EmptySet annotations = EmptySet.INSTANCE;
      // Integer.TYPE selects Moshi's primitive int adapter, which reads with nextInt and so
      // rejects numbers that are fractional or outside the int range.
      this.countAdapter = moshi.adapter(Integer.TYPE, annotations, "count");
      // Types.newParameterizedType builds the List<SearchQuote> type at run time. Moshi then
      // returns a collection adapter that reads a JSON array element by element with the
      // SearchQuote adapter.
      this.quotesAdapter = moshi.adapter(Types.newParameterizedType(List.class, SearchQuote.class), annotations, "quotes");
      this.newsAdapter = moshi.adapter(Types.newParameterizedType(List.class, SearchNews.class), annotations, "news");
   }

   @Override
   public final String toString() {
      // The capacity 28 is the label's length: 20 plus 8 for "(Search)".
      String result = new StringBuilder(28).append("GeneratedJsonAdapter(Search)").toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      Integer count = null;
      List<SearchQuote> quotes = null;
      List<SearchNews> news = null;

      while(reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            // An unknown key and its whole value are skipped, so extra fields in the payload never
            // cause a failure.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               count = this.countAdapter.fromJson(reader);
               if (count == null) {
                  throw Util.unexpectedNull("count", "count", reader);
               }
               break;
            case 1:
               // An empty JSON array yields an empty, non-null list and passes; only a JSON null
               // fails here.
               quotes = this.quotesAdapter.fromJson(reader);
               if (quotes == null) {
                  throw Util.unexpectedNull("quotes", "quotes", reader);
               }
               break;
            case 2:
               news = this.newsAdapter.fromJson(reader);
               if (news == null) {
                  throw Util.unexpectedNull("news", "news", reader);
               }
               break;
            default:
               break;
         }
      }

      reader.endObject();
      // Checked in table order, so an object missing both quotes and news reports quotes.
      if (count == null) {
         throw Util.missingProperty("count", "count", reader);
      } else if (quotes == null) {
         throw Util.missingProperty("quotes", "quotes", reader);
      } else if (news == null) {
         throw Util.missingProperty("news", "news", reader);
      } else {
         // count is known to be non-null here, so intValue cannot throw.
         return new Search(count.intValue(), quotes, news);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null root value is refused; nullSafe() must wrap this adapter to write JSON null.
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         Search search = (Search)value;
         writer.beginObject();
         writer.name("count");
         // The int field is boxed to an Integer for the adapter call.
         this.countAdapter.toJson(writer, search.count);
         writer.name("quotes");
         this.quotesAdapter.toJson(writer, search.quotes);
         writer.name("news");
         this.newsAdapter.toJson(writer, search.news);
         writer.endObject();
      }
   }
}
