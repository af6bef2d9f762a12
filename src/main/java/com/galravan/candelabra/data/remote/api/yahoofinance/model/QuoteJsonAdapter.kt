/*
 * Converts Quote to and from JSON with Moshi. fromJson decodes each of the five lists through a
 * shared delegate and clears that property's bit in a mask. It then uses the plain constructor
 * when all five were read, or else a cached defaults-aware constructor that fills absent lists
 * with empty ones. toJson writes all five keys in a fixed order.
 */
package com.galravan.candelabra.data.remote.api.yahoofinance.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class QuoteJsonAdapter(moshi: Moshi) : JsonAdapter<Quote>() {
  public override fun toString() = "GeneratedJsonAdapter(Quote)"

  private val options: JsonReader.Options = JsonReader.Options.of("close", "low", "volume", "open",
      "high")

  /**
   * One delegate decodes close, low, open and high alike; single elements may be null, but a whole
   * list given as JSON null throws unexpectedNull.
   */
  private val priceAdapter: JsonAdapter<List<Double?>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType),
      emptySet(), "close")

  private val volumeAdapter: JsonAdapter<List<Long?>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "volume")

  // Cached synthetic constructor that applies default values for absent properties.
  @Volatile
  private var constructorRef: Constructor<Quote>? = null

  public override fun fromJson(reader: JsonReader): Quote {
    var close: List<Double?>? = null
    var low: List<Double?>? = null
    var volume: List<Long?>? = null
    var open_: List<Double?>? = null
    var high: List<Double?>? = null
    // Bits 0 to 4 stand for close, low, volume, open and high, in the constructor's parameter
    // order. Example: reading only close and volume clears bits 0 and 2 of -1, giving 0xFFFFFFFA,
    // so low, open and high fall back to empty lists.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          close = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("close", "close",
              reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          low = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("low", "low", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          volume = volumeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("volume", "volume",
              reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          open_ = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("open_", "open",
              reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          high = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("high", "high", reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFE0 means all five low bits were cleared, so every list was read and the casts below
    // meet no null.
    return if (mask0 == 0xFFFFFFE0.toInt()) {
      Quote(
          close = close as List<Double?>,
          low = low as List<Double?>,
          volume = volume as List<Long?>,
          open = open_ as List<Double?>,
          high = high as List<Double?>
      )
    } else {
      // The constructor is looked up with five List parameters plus the Int mask and marker, then
      // kept in constructorRef for later parses.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Quote> = this.constructorRef
          ?: Quote::class.java.getDeclaredConstructor(List::class.java,
          List::class.java, List::class.java, List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Absent lists are passed as null, and the constructor replaces each one whose mask bit is
      // still set with emptyList().
      localConstructor.newInstance(
          close,
          low,
          volume,
          open_,
          high,
          mask0,
          null)
    }
  }

  /**
   * A null value throws rather than writing JSON null, and every key is written even when its list
   * is empty.
   */
  public override fun toJson(writer: JsonWriter, value_: Quote?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("close")
    priceAdapter.toJson(writer, value_.close)
    writer.name("low")
    priceAdapter.toJson(writer, value_.low)
    writer.name("volume")
    volumeAdapter.toJson(writer, value_.volume)
    writer.name("open")
    priceAdapter.toJson(writer, value_.open)
    writer.name("high")
    priceAdapter.toJson(writer, value_.high)
    writer.endObject()
  }
}
