/*
 * Converts ChartResult to and from JSON with Moshi. fromJson reads the object through one delegate
 * per property and records in a bitmask whether timestamp appeared. It then calls either the plain
 * constructor or a cached defaults-aware constructor, so a missing timestamp becomes an empty
 * list. toJson writes the three fields in a fixed order through the same delegates.
 */
package com.galravan.candelabra.data.remote.api.yahoofinance.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ChartResultJsonAdapter(moshi: Moshi) : JsonAdapter<ChartResult>() {
  public override fun toString() = "GeneratedJsonAdapter(ChartResult)"

  /**
   * selectName returns a name's position in this list, so the when branches 0, 1 and 2 depend on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("meta", "timestamp", "indicators")

  private val metaAdapter: JsonAdapter<Meta> = moshi.adapter(Meta::class.java, emptySet(), "meta")

  private val timestampAdapter: JsonAdapter<List<Long>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "timestamp")

  private val indicatorsAdapter: JsonAdapter<Indicators> = moshi.adapter(Indicators::class.java,
      emptySet(), "indicators")

  // Cached synthetic constructor that applies default values for absent properties.
  @Volatile
  private var constructorRef: Constructor<ChartResult>? = null

  public override fun fromJson(reader: JsonReader): ChartResult {
    var meta: Meta? = null
    var timestamp: List<Long>? = null
    var indicators: Indicators? = null
    // Every bit starts set, and clearing bit 1 (0x2) marks timestamp as read; meta and indicators
    // have no default, so they take no bit and must be present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> meta = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta",
            reader)
        1 -> {
          timestamp = timestampAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
              "timestamp", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> indicators = indicatorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("indicators",
            "indicators", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xFFFFFFFD only when timestamp was read, so the cast below cannot meet null;
    // with timestamp absent the mask stays -1 and the other branch runs.
    return if (mask0 == 0xFFFFFFFD.toInt()) {
      ChartResult(
          meta = meta ?: throw Util.missingProperty("meta", "meta", reader),
          timestamp = timestamp as List<Long>,
          indicators = indicators ?: throw Util.missingProperty("indicators", "indicators",
              reader)
      )
    } else {
      // The lookup includes the trailing Int mask and marker parameters, and the volatile field
      // lets later calls reuse the found constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ChartResult> = this.constructorRef
          ?: ChartResult::class.java.getDeclaredConstructor(Meta::class.java,
          List::class.java, Indicators::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passing mask -1 with a null timestamp makes the constructor substitute emptyList() for
      // that argument; the final null fills the marker slot.
      localConstructor.newInstance(
          meta ?: throw Util.missingProperty("meta", "meta", reader),
          timestamp,
          indicators ?: throw Util.missingProperty("indicators", "indicators", reader),
          mask0,
          null)
    }
  }

  /**
   * A null value throws instead of writing JSON null, and all three keys are always written, an
   * empty timestamp list included.
   */
  public override fun toJson(writer: JsonWriter, value_: ChartResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("meta")
    metaAdapter.toJson(writer, value_.meta)
    writer.name("timestamp")
    timestampAdapter.toJson(writer, value_.timestamp)
    writer.name("indicators")
    indicatorsAdapter.toJson(writer, value_.indicators)
    writer.endObject()
  }
}
