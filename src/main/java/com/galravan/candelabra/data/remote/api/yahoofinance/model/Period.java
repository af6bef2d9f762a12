/*
 * Immutable value for a period read from JSON: a timezone string, start and end as longs, and an
 * int gmtoffset. Only timezone is checked for null. equals compares all four fields, and hashCode
 * combines them with the usual multiplier 31.
 */
package com.galravan.candelabra.data.remote.api.yahoofinance.model;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class Period {
    public final String timezone;
    public final long start;
    public final long end;
    public final int gmtoffset;

    public Period(@Json(name = "timezone") String timezone, @Json(name = "start") long start,
                  @Json(name = "end") long end, @Json(name = "gmtoffset") int gmtoffset) {
        Intrinsics.checkNotNullParameter(timezone, "timezone");
        this.timezone = timezone;
        this.start = start;
        this.end = end;
        this.gmtoffset = gmtoffset;
    }

    public final Period copy(@Json(name = "timezone") String timezone, @Json(name = "start") long start,
                             @Json(name = "end") long end, @Json(name = "gmtoffset") int gmtoffset) {
        Intrinsics.checkNotNullParameter(timezone, "timezone");
        return new Period(timezone, start, end, gmtoffset);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof Period)) return false;
        Period period = (Period) other;
        if (!Intrinsics.areEqual(this.timezone, period.timezone)) return false;
        else if (this.start != period.start) return false;
        else if (this.end != period.end) return false;
        else if (this.gmtoffset != period.gmtoffset) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String timezone = this.timezone;
        long start = this.start;
        long end = this.end;

        // Each long is folded to an int as Long.hashCode does, high half XOR low half. For
        // example, start = 4294967297 (2^32 + 1) gives 4294967296 after the XOR, which casts to 0,
        // so that start hashes like 0. The fields are combined in the order timezone, start, end,
        // gmtoffset.
        return (((((timezone.hashCode() * 31) + (((int) (start ^ (start >>> 32))))) * 31) + ((int) (end ^ (end >>> 32)))) * 31) + this.gmtoffset;
    }

    @Override
    public final String toString() {
        return "Period(timezone=" + this.timezone + ", start=" + this.start + ", end=" + this.end + ", gmtoffset=" + this.gmtoffset + ")";
    }
}
