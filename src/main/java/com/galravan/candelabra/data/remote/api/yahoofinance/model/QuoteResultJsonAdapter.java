/*
 * Converts between a JSON quote object and a QuoteResult, in both directions. The constructor
 * resolves one Moshi adapter per kind of value once, and both directions reuse those final fields,
 * so each call keeps its own state only in locals. fromJson matches keys against a fixed name
 * table whose positions drive the switch and collects each value into a nullable local. It then
 * checks that the 19 required properties were present before unboxing them into the QuoteResult
 * constructor; the other 17 may be absent or null. toJson walks the same 36 properties in the same
 * order and writes every one.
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

public final class QuoteResultJsonAdapter extends JsonAdapter {
   /**
    * Key table for selectName: position i in this list is case label i in fromJson. Inserting or
    * reordering a name without renumbering the cases would route values into the wrong locals.
    */
   public final JsonReader.Options options;
   /**
    * Shared by all nine string properties. Moshi's String adapter passes a JSON null through as
    * null, and fromJson then rejects that null for every string key.
    */
   public final JsonAdapter<String> stringAdapter;
   /**
    * Built for the primitive long type and used for the two required whole-number properties,
    * gmtOffSetMilliseconds and regularMarketVolume.
    */
   public final JsonAdapter<Long> longAdapter;
   /**
    * Primitive double adapter shared by the seven required regularMarket decimal fields.
    */
   public final JsonAdapter<Double> doubleAdapter;
   /**
    * Boxed Double adapter: a JSON null reads as null and a null writes as JSON null. That is why
    * the fourteen optional decimal properties use it and carry no null check.
    */
   public final JsonAdapter<Double> nullableDoubleAdapter;
   /**
    * Primitive boolean adapter, used only for tradeable.
    */
   public final JsonAdapter<Boolean> booleanAdapter;
   /**
    * Boxed Long counterpart of nullableDoubleAdapter, used for dividendDate, earningsTimestamp and
    * marketCap.
    */
   public final JsonAdapter<Long> nullableLongAdapter;

   /**
    * Resolves every child adapter up front, so no lookup happens per read or write, and a type
    * Moshi cannot handle fails here rather than in the middle of a parse.
    */
   public QuoteResultJsonAdapter(Moshi moshi) {
      super();
      // Kotlin non-null check: a null Moshi fails here before any field is assigned.
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = JsonReader.Options.of("language", "region", "quoteType", "currency", "exchange", "shortName", "longName", "gmtOffSetMilliseconds", "regularMarketChange", "regularMarketChangePercent", "regularMarketPrice", "regularMarketDayHigh", "regularMarketDayLow", "regularMarketPreviousClose", "regularMarketOpen", "regularMarketVolume", "trailingPE", "marketState", "tradeable", "fiftyTwoWeekLowChange", "fiftyTwoWeekLowChangePercent", "fiftyTwoWeekHighChange", "fiftyTwoWeekHighChangePercent", "fiftyTwoWeekLow", "fiftyTwoWeekHigh", "dividendDate", "earningsTimestamp", "trailingAnnualDividendRate", "fiftyDayAverage", "fiftyDayAverageChange", "fiftyDayAverageChangePercent", "twoHundredDayAverage", "twoHundredDayAverageChange", "twoHundredDayAverageChangePercent", "marketCap", "symbol");
      // No qualifier annotations are requested, so each lookup returns the plain adapter for its
      // type. The string passed last only names the property in Moshi's lookup error messages.
      EmptySet annotations = EmptySet.INSTANCE;
      this.stringAdapter = moshi.adapter(String.class, annotations, "language");
      // Long.TYPE is the primitive long class, so Moshi picks its non-null long reader. Long.class
      // on the nullable adapter below picks the null-tolerant one instead.
      this.longAdapter = moshi.adapter(Long.TYPE, annotations, "gmtOffSetMilliseconds");
      this.doubleAdapter = moshi.adapter(Double.TYPE, annotations, "regularMarketChange");
      this.nullableDoubleAdapter = moshi.adapter(Double.class, annotations, "trailingPE");
      this.booleanAdapter = moshi.adapter(Boolean.TYPE, annotations, "tradeable");
      this.nullableLongAdapter = moshi.adapter(Long.class, annotations, "dividendDate");
   }

   /**
    * The builder capacity 33 is the label's exact length, 20 characters before the parenthesis
    * plus 13 for "(QuoteResult)", so the buffer never grows.
    */
   @Override
   public final String toString() {
      String result = new StringBuilder(33).append("GeneratedJsonAdapter(QuoteResult)").toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }

   /**
    * Reads exactly one JSON object and leaves the reader after its closing brace. It returns a
    * QuoteResult or throws, and keys may arrive in any order.
    */
   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // beginObject throws if the next token is not an object, so a JSON array or null at this
      // position fails before any field is read.
      reader.beginObject();
      // Every local starts null, and null means the key has not been seen yet. The required locals
      // are rechecked after the loop; the optional ones are handed to QuoteResult as they stand.
      String language = null;
      String region = null;
      String quoteType = null;
      String currency = null;
      String exchange = null;
      String shortName = null;
      String longName = null;
      // Numbers are held boxed so that null can mark a key not yet seen; a primitive local could
      // not tell an absent key from a zero.
      Long gmtOffSetMilliseconds = null;
      Double regularMarketChange = null;
      Double regularMarketChangePercent = null;
      Double regularMarketPrice = null;
      Double regularMarketDayHigh = null;
      Double regularMarketDayLow = null;
      Double regularMarketPreviousClose = null;
      Double regularMarketOpen = null;
      Long regularMarketVolume = null;
      Double trailingPE = null;
      String marketState = null;
      Boolean tradeable = null;
      Double fiftyTwoWeekLowChange = null;
      Double fiftyTwoWeekLowChangePercent = null;
      Double fiftyTwoWeekHighChange = null;
      Double fiftyTwoWeekHighChangePercent = null;
      Double fiftyTwoWeekLow = null;
      Double fiftyTwoWeekHigh = null;
      Long dividendDate = null;
      Long earningsTimestamp = null;
      Double trailingAnnualDividendRate = null;
      Double fiftyDayAverage = null;
      Double fiftyDayAverageChange = null;
      Double fiftyDayAverageChangePercent = null;
      Double twoHundredDayAverage = null;
      Double twoHundredDayAverageChange = null;
      Double twoHundredDayAverageChangePercent = null;
      Long marketCap = null;
      String symbol = null;

      // Loops once per key. A key that appears twice is simply read twice and the later value
      // wins: "symbol":"A" followed by "symbol":"B" yields symbol B.
      while(reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            // selectName returns -1 for a name not in the table. Both the name and its value,
            // including any nested object or array, are skipped so the reader stays aligned on the
            // next key.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            // This pattern holds for every required key: read the value, then reject an explicit
            // JSON null at once with an error naming the property and the reader path. An absent
            // key is left for the check after the loop.
            case 0:
               language = this.stringAdapter.fromJson(reader);
               if (language == null) {
                  throw Util.unexpectedNull("language", "language", reader);
               }
               break;
            case 1:
               region = this.stringAdapter.fromJson(reader);
               if (region == null) {
                  throw Util.unexpectedNull("region", "region", reader);
               }
               break;
            case 2:
               quoteType = this.stringAdapter.fromJson(reader);
               if (quoteType == null) {
                  throw Util.unexpectedNull("quoteType", "quoteType", reader);
               }
               break;
            case 3:
               currency = this.stringAdapter.fromJson(reader);
               if (currency == null) {
                  throw Util.unexpectedNull("currency", "currency", reader);
               }
               break;
            case 4:
               exchange = this.stringAdapter.fromJson(reader);
               if (exchange == null) {
                  throw Util.unexpectedNull("exchange", "exchange", reader);
               }
               break;
            case 5:
               shortName = this.stringAdapter.fromJson(reader);
               if (shortName == null) {
                  throw Util.unexpectedNull("shortName", "shortName", reader);
               }
               break;
            case 6:
               longName = this.stringAdapter.fromJson(reader);
               if (longName == null) {
                  throw Util.unexpectedNull("longName", "longName", reader);
               }
               break;
            // Primitive long reader: a value that is not a whole number fails inside the adapter,
            // before the null check is reached.
            case 7:
               gmtOffSetMilliseconds = this.longAdapter.fromJson(reader);
               if (gmtOffSetMilliseconds == null) {
                  throw Util.unexpectedNull("gmtOffSetMilliseconds", "gmtOffSetMilliseconds", reader);
               }
               break;
            case 8:
               regularMarketChange = this.doubleAdapter.fromJson(reader);
               if (regularMarketChange == null) {
                  throw Util.unexpectedNull("regularMarketChange", "regularMarketChange", reader);
               }
               break;
            case 9:
               regularMarketChangePercent = this.doubleAdapter.fromJson(reader);
               if (regularMarketChangePercent == null) {
                  throw Util.unexpectedNull("regularMarketChangePercent", "regularMarketChangePercent", reader);
               }
               break;
            case 10:
               regularMarketPrice = this.doubleAdapter.fromJson(reader);
               if (regularMarketPrice == null) {
                  throw Util.unexpectedNull("regularMarketPrice", "regularMarketPrice", reader);
               }
               break;
            case 11:
               regularMarketDayHigh = this.doubleAdapter.fromJson(reader);
               if (regularMarketDayHigh == null) {
                  throw Util.unexpectedNull("regularMarketDayHigh", "regularMarketDayHigh", reader);
               }
               break;
            case 12:
               regularMarketDayLow = this.doubleAdapter.fromJson(reader);
               if (regularMarketDayLow == null) {
                  throw Util.unexpectedNull("regularMarketDayLow", "regularMarketDayLow", reader);
               }
               break;
            case 13:
               regularMarketPreviousClose = this.doubleAdapter.fromJson(reader);
               if (regularMarketPreviousClose == null) {
                  throw Util.unexpectedNull("regularMarketPreviousClose", "regularMarketPreviousClose", reader);
               }
               break;
            case 14:
               regularMarketOpen = this.doubleAdapter.fromJson(reader);
               if (regularMarketOpen == null) {
                  throw Util.unexpectedNull("regularMarketOpen", "regularMarketOpen", reader);
               }
               break;
            case 15:
               regularMarketVolume = this.longAdapter.fromJson(reader);
               if (regularMarketVolume == null) {
                  throw Util.unexpectedNull("regularMarketVolume", "regularMarketVolume", reader);
               }
               break;
            // Optional properties skip the null check. An explicit null and an absent key both
            // leave the local null, so QuoteResult cannot tell them apart.
            case 16:
               trailingPE = this.nullableDoubleAdapter.fromJson(reader);
               break;
            case 17:
               marketState = this.stringAdapter.fromJson(reader);
               if (marketState == null) {
                  throw Util.unexpectedNull("marketState", "marketState", reader);
               }
               break;
            // tradeable must be a JSON true or false; a JSON null is rejected just below.
            case 18:
               tradeable = this.booleanAdapter.fromJson(reader);
               if (tradeable == null) {
                  throw Util.unexpectedNull("tradeable", "tradeable", reader);
               }
               break;
            case 19:
               fiftyTwoWeekLowChange = this.nullableDoubleAdapter.fromJson(reader);
               break;
            case 20:
               fiftyTwoWeekLowChangePercent = this.nullableDoubleAdapter.fromJson(reader);
               break;
            case 21:
               fiftyTwoWeekHighChange = this.nullableDoubleAdapter.fromJson(reader);
               break;
            case 22:
               fiftyTwoWeekHighChangePercent = this.nullableDoubleAdapter.fromJson(reader);
               break;
            case 23:
               fiftyTwoWeekLow = this.nullableDoubleAdapter.fromJson(reader);
               break;
            case 24:
               fiftyTwoWeekHigh = this.nullableDoubleAdapter.fromJson(reader);
               break;
            // dividendDate and earningsTimestamp are kept as the longs that were sent; no unit
            // conversion happens here.
            case 25:
               dividendDate = this.nullableLongAdapter.fromJson(reader);
               break;
            case 26:
               earningsTimestamp = this.nullableLongAdapter.fromJson(reader);
               break;
            case 27:
               trailingAnnualDividendRate = this.nullableDoubleAdapter.fromJson(reader);
               break;
            case 28:
               fiftyDayAverage = this.nullableDoubleAdapter.fromJson(reader);
               break;
            case 29:
               fiftyDayAverageChange = this.nullableDoubleAdapter.fromJson(reader);
               break;
            case 30:
               fiftyDayAverageChangePercent = this.nullableDoubleAdapter.fromJson(reader);
               break;
            case 31:
               twoHundredDayAverage = this.nullableDoubleAdapter.fromJson(reader);
               break;
            case 32:
               twoHundredDayAverageChange = this.nullableDoubleAdapter.fromJson(reader);
               break;
            case 33:
               twoHundredDayAverageChangePercent = this.nullableDoubleAdapter.fromJson(reader);
               break;
            case 34:
               marketCap = this.nullableLongAdapter.fromJson(reader);
               break;
            case 35:
               symbol = this.stringAdapter.fromJson(reader);
               if (symbol == null) {
                  throw Util.unexpectedNull("symbol", "symbol", reader);
               }
               break;
            default:
               break;
         }
      }

      // Consumes the closing brace. The required-field checks run after it, once every key of the
      // object has been seen.
      reader.endObject();
      // Required fields are tested in this fixed order and only the first one missing is reported.
      // A payload lacking both region and symbol fails naming region only.
      if (language == null) {
         throw Util.missingProperty("language", "language", reader);
      } else if (region == null) {
         throw Util.missingProperty("region", "region", reader);
      } else if (quoteType == null) {
         throw Util.missingProperty("quoteType", "quoteType", reader);
      } else if (currency == null) {
         throw Util.missingProperty("currency", "currency", reader);
      } else if (exchange == null) {
         throw Util.missingProperty("exchange", "exchange", reader);
      } else if (shortName == null) {
         throw Util.missingProperty("shortName", "shortName", reader);
      } else if (longName == null) {
         throw Util.missingProperty("longName", "longName", reader);
      } else if (gmtOffSetMilliseconds == null) {
         throw Util.missingProperty("gmtOffSetMilliseconds", "gmtOffSetMilliseconds", reader);
      } else if (regularMarketChange == null) {
         throw Util.missingProperty("regularMarketChange", "regularMarketChange", reader);
      } else if (regularMarketChangePercent == null) {
         throw Util.missingProperty("regularMarketChangePercent", "regularMarketChangePercent", reader);
      } else if (regularMarketPrice == null) {
         throw Util.missingProperty("regularMarketPrice", "regularMarketPrice", reader);
      } else if (regularMarketDayHigh == null) {
         throw Util.missingProperty("regularMarketDayHigh", "regularMarketDayHigh", reader);
      } else if (regularMarketDayLow == null) {
         throw Util.missingProperty("regularMarketDayLow", "regularMarketDayLow", reader);
      } else if (regularMarketPreviousClose == null) {
         throw Util.missingProperty("regularMarketPreviousClose", "regularMarketPreviousClose", reader);
      } else if (regularMarketOpen == null) {
         throw Util.missingProperty("regularMarketOpen", "regularMarketOpen", reader);
      } else if (regularMarketVolume == null) {
         throw Util.missingProperty("regularMarketVolume", "regularMarketVolume", reader);
      } else if (marketState == null) {
         throw Util.missingProperty("marketState", "marketState", reader);
      } else if (tradeable == null) {
         throw Util.missingProperty("tradeable", "tradeable", reader);
      } else if (symbol == null) {
         throw Util.missingProperty("symbol", "symbol", reader);
      } else {
         // All 19 required locals are non-null at this point, so the longValue, doubleValue and
         // booleanValue unboxings cannot throw. Nullable locals pass through boxed.
         return new QuoteResult(language, region, quoteType, currency, exchange, shortName, longName, gmtOffSetMilliseconds.longValue(), regularMarketChange.doubleValue(), regularMarketChangePercent.doubleValue(), regularMarketPrice.doubleValue(), regularMarketDayHigh.doubleValue(), regularMarketDayLow.doubleValue(), regularMarketPreviousClose.doubleValue(), regularMarketOpen.doubleValue(), regularMarketVolume.longValue(), trailingPE, marketState, tradeable.booleanValue(), fiftyTwoWeekLowChange, fiftyTwoWeekLowChangePercent, fiftyTwoWeekHighChange, fiftyTwoWeekHighChangePercent, fiftyTwoWeekLow, fiftyTwoWeekHigh, dividendDate, earningsTimestamp, trailingAnnualDividendRate, fiftyDayAverage, fiftyDayAverageChange, fiftyDayAverageChangePercent, twoHundredDayAverage, twoHundredDayAverageChange, twoHundredDayAverageChangePercent, marketCap, symbol);
      }
   }

   /**
    * Writes a QuoteResult as a JSON object with all 36 keys, in the same order as the name table.
    * The value must be a QuoteResult; any other type fails at the cast.
    */
   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null root value is refused outright. Callers that need a JSON null must wrap this
      // adapter with nullSafe(), as the message says.
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         QuoteResult result = (QuoteResult)value;
         // Each field is read straight from QuoteResult's public finals. Primitive fields are
         // boxed on the call into the primitive adapters.
         writer.beginObject();
         writer.name("language");
         this.stringAdapter.toJson(writer, result.language);
         writer.name("region");
         this.stringAdapter.toJson(writer, result.region);
         writer.name("quoteType");
         this.stringAdapter.toJson(writer, result.quoteType);
         writer.name("currency");
         this.stringAdapter.toJson(writer, result.currency);
         writer.name("exchange");
         this.stringAdapter.toJson(writer, result.exchange);
         writer.name("shortName");
         this.stringAdapter.toJson(writer, result.shortName);
         writer.name("longName");
         this.stringAdapter.toJson(writer, result.longName);
         writer.name("gmtOffSetMilliseconds");
         this.longAdapter.toJson(writer, result.gmtOffSetMilliseconds);
         writer.name("regularMarketChange");
         this.doubleAdapter.toJson(writer, result.regularMarketChange);
         writer.name("regularMarketChangePercent");
         this.doubleAdapter.toJson(writer, result.regularMarketChangePercent);
         writer.name("regularMarketPrice");
         this.doubleAdapter.toJson(writer, result.regularMarketPrice);
         writer.name("regularMarketDayHigh");
         this.doubleAdapter.toJson(writer, result.regularMarketDayHigh);
         writer.name("regularMarketDayLow");
         this.doubleAdapter.toJson(writer, result.regularMarketDayLow);
         writer.name("regularMarketPreviousClose");
         this.doubleAdapter.toJson(writer, result.regularMarketPreviousClose);
         writer.name("regularMarketOpen");
         this.doubleAdapter.toJson(writer, result.regularMarketOpen);
         writer.name("regularMarketVolume");
         this.longAdapter.toJson(writer, result.regularMarketVolume);
         // For a null trailingPE the nullable adapter writes a JSON null. Whether the key then
         // appears in the output depends on the writer's serializeNulls setting, and the same
         // holds for every optional key below.
         writer.name("trailingPE");
         this.nullableDoubleAdapter.toJson(writer, result.trailingPE);
         writer.name("marketState");
         this.stringAdapter.toJson(writer, result.marketState);
         writer.name("tradeable");
         this.booleanAdapter.toJson(writer, result.tradeable);
         writer.name("fiftyTwoWeekLowChange");
         this.nullableDoubleAdapter.toJson(writer, result.fiftyTwoWeekLowChange);
         writer.name("fiftyTwoWeekLowChangePercent");
         this.nullableDoubleAdapter.toJson(writer, result.fiftyTwoWeekLowChangePercent);
         writer.name("fiftyTwoWeekHighChange");
         this.nullableDoubleAdapter.toJson(writer, result.fiftyTwoWeekHighChange);
         writer.name("fiftyTwoWeekHighChangePercent");
         this.nullableDoubleAdapter.toJson(writer, result.fiftyTwoWeekHighChangePercent);
         writer.name("fiftyTwoWeekLow");
         this.nullableDoubleAdapter.toJson(writer, result.fiftyTwoWeekLow);
         writer.name("fiftyTwoWeekHigh");
         this.nullableDoubleAdapter.toJson(writer, result.fiftyTwoWeekHigh);
         writer.name("dividendDate");
         this.nullableLongAdapter.toJson(writer, result.dividendDate);
         writer.name("earningsTimestamp");
         this.nullableLongAdapter.toJson(writer, result.earningsTimestamp);
         writer.name("trailingAnnualDividendRate");
         this.nullableDoubleAdapter.toJson(writer, result.trailingAnnualDividendRate);
         writer.name("fiftyDayAverage");
         this.nullableDoubleAdapter.toJson(writer, result.fiftyDayAverage);
         writer.name("fiftyDayAverageChange");
         this.nullableDoubleAdapter.toJson(writer, result.fiftyDayAverageChange);
         writer.name("fiftyDayAverageChangePercent");
         this.nullableDoubleAdapter.toJson(writer, result.fiftyDayAverageChangePercent);
         writer.name("twoHundredDayAverage");
         this.nullableDoubleAdapter.toJson(writer, result.twoHundredDayAverage);
         writer.name("twoHundredDayAverageChange");
         this.nullableDoubleAdapter.toJson(writer, result.twoHundredDayAverageChange);
         writer.name("twoHundredDayAverageChangePercent");
         this.nullableDoubleAdapter.toJson(writer, result.twoHundredDayAverageChangePercent);
         writer.name("marketCap");
         this.nullableLongAdapter.toJson(writer, result.marketCap);
         writer.name("symbol");
         this.stringAdapter.toJson(writer, result.symbol);
         // Each name call above is paired with exactly one value. Dropping a value write while
         // keeping its name would make the next name call throw for nesting.
         writer.endObject();
      }
   }
}
