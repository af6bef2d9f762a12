/*
 * Turns a JSON object into a Result and a Result back into one, with a single shared string
 * adapter for all six fields. Reading matches each property name against options and keeps the
 * last value seen for each field. An explicit null is rejected at once, and a missing field is
 * rejected after the object ends. Writing emits all six fields in a fixed order.
 */
package com.galravan.candelabra.data.remote.api.autoc.model;

import b6.k_2;

import c5.a0_2;
import c5.n_2;
import c5.s_2;
import c5.x_2;

import d5.b_2;

import p5.p_2;

public final class ResultJsonAdapter extends n_2 {
    /**
     * Positions in this list are the case numbers in a(), so symbol is 0 and typeDisp is 5. A new
     * field must be appended here and given the next case number.
     */
    public final s_2.a_2 options;
    public final n_2<String> stringAdapter;

    public ResultJsonAdapter(a0_2 moshi) {
        k_2.f(moshi, "moshi");

        options = s_2.a_2.a("symbol",
                "name",
                "exch",
                "type",
                "exchDisp",
                "typeDisp");
        // The "symbol" argument names only the first field, yet this same adapter reads and writes
        // all six string fields.
        stringAdapter = moshi.a(String.class, p_2.d, "symbol");
    }

    @Override
    public final Object a(s_2 reader) {
        k_2.f(reader, "reader");

        reader.d();

        String symbol = null;
        String name = null;
        String exch = null;
        String type = null;
        String exchDisp = null;
        String typeDisp = null;

        while (reader.l()) {
            // Property order in the input does not matter, and a repeated key overwrites the value
            // read earlier.
            switch (reader.K(options)) {
                case -1:
                    // Unknown property: skip its name and value
                    reader.M();
                    reader.O();
                    break;
                case 0:
                    symbol = stringAdapter.a(reader);
                    // A key that is present with a null value fails here, before the rest of the
                    // object is read.
                    if (symbol == null) {
                        throw b_2.j("symbol", "symbol", reader);
                    }
                    break;
                case 1:
                    name = stringAdapter.a(reader);
                    if (name == null) {
                        throw b_2.j("name", "name", reader);
                    }
                    break;
                case 2:
                    exch = stringAdapter.a(reader);
                    if (exch == null) {
                        throw b_2.j("exch", "exch", reader);
                    }
                    break;
                case 3:
                    type = stringAdapter.a(reader);
                    if (type == null) {
                        throw b_2.j("type", "type", reader);
                    }
                    break;
                case 4:
                    exchDisp = stringAdapter.a(reader);
                    if (exchDisp == null) {
                        throw b_2.j("exchDisp", "exchDisp", reader);
                    }
                    break;
                case 5:
                    typeDisp = stringAdapter.a(reader);
                    if (typeDisp == null) {
                        throw b_2.j("typeDisp", "typeDisp", reader);
                    }
                    break;
            }
        }

        reader.j();

        // The checks run in declaration order, so an empty object reports symbol even though every
        // field is missing.
        if (symbol == null) {
            throw b_2.e("symbol", "symbol", reader);
        } else if (name == null) {
            throw b_2.e("name", "name", reader);
        } else if (exch == null) {
            throw b_2.e("exch", "exch", reader);
        } else if (type == null) {
            throw b_2.e("type", "type", reader);
        } else if (exchDisp == null) {
            throw b_2.e("exchDisp", "exchDisp", reader);
        } else if (typeDisp == null) {
            throw b_2.e("typeDisp", "typeDisp", reader);
        }

        return new Result(symbol,
                name,
                exch,
                type,
                exchDisp,
                typeDisp);
    }

    @Override
    public final void c(x_2 writer, Object object) {
        Result value = (Result) object;
        k_2.f(writer, "writer");
        // Null is refused instead of written, and the message points callers to a null-safe
        // wrapper.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.d();

        // Keys are written with the same spellings as in options, so output from this method can
        // be read back by a().
        writer.s("symbol");
        stringAdapter.c(writer, value.symbol);

        writer.s("name");
        stringAdapter.c(writer, value.name);

        writer.s("exch");
        stringAdapter.c(writer, value.exch);

        writer.s("type");
        stringAdapter.c(writer, value.type);

        writer.s("exchDisp");
        stringAdapter.c(writer, value.exchDisp);

        writer.s("typeDisp");
        stringAdapter.c(writer, value.typeDisp);

        writer.k();
    }

    @Override
    public final String toString() {
        // The capacity of 28 is exactly the length of the appended text: 20 for
        // GeneratedJsonAdapter plus 8 for (Result).
        StringBuilder sb = new StringBuilder(28);
        String append = sb.append("GeneratedJsonAdapter(Result)").toString();
        k_2.e(append, "StringBuilder(capacity).\u2026builderAction).toString()");
        return append;
    }
}
