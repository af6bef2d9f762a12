/*
 * Converts between JSON objects and Result, using the keys symbol, name, exch, type, exchDisp and
 * typeDisp. The constructor builds the key list and one shared String adapter from the x instance
 * it is given. a walks the object's members and sends each known key to that adapter, then builds
 * a Result once all six are set. c writes the same six keys in the same order. The order of keys
 * in options is what gives each switch case in a its meaning.
 */
package com.galravan.candelabra.data.remote.api.yimg.model;

import b.f.a.l;
import b.f.a.n;
import b.f.a.q;
import b.f.a.u;
import b.f.a.x;
import b.f.a.z.b_2;

import g.l.k_2;
import g.o.c.i_2;

import java.util.Objects;

public final class ResultJsonAdapter extends l {
    /**
     * Key list built in the constructor. Its order (symbol, name, exch, type, exchDisp, typeDisp)
     * fixes the case numbers 0 to 5 in a, so reordering it means reordering those cases.
     */
    public final q.a options;

    /**
     * One adapter serves all six fields, since every field is a String.
     */
    public final l<String> stringAdapter;

    @Override
    public Object a(q reader) {
        i_2.e(reader, "reader");

        reader.b();
        String symbol = null;
        String name = null;
        String exch = null;
        String type = null;
        String exchDisp = null;
        String typeDisp = null;
        while (reader.o()) {
            switch (reader.U(options)) {
                // Case -1 is handled apart from the six indexes: W and c0 are called and no field
                // is assigned.
                case -1:
                    reader.W();
                    reader.c0();
                    break;
                case 0:
                    symbol = stringAdapter.a(reader);
                    // A key that is present with a null value fails at once through b_2.k. This is
                    // a separate error from a key that is absent altogether, which is checked
                    // after the loop. Cases 1 to 5 follow the same pattern.
                    if (symbol == null) {
                        n unexpectedNull = b_2.k("symbol", "symbol", reader);
                        i_2.d(unexpectedNull, "unexpectedNull(\"symbol\",\n            \"symbol\", reader)");
                        throw unexpectedNull;
                    }
                    break;
                case 1:
                    name = stringAdapter.a(reader);
                    if (name == null) {
                        n unexpectedNull = b_2.k("name", "name", reader);
                        i_2.d(unexpectedNull, "unexpectedNull(\"name\", \"name\",\n            reader)");
                        throw unexpectedNull;
                    }
                    break;
                case 2:
                    exch = stringAdapter.a(reader);
                    if (exch == null) {
                        n unexpectedNull = b_2.k("exch", "exch", reader);
                        i_2.d(unexpectedNull, "unexpectedNull(\"exch\", \"exch\",\n            reader)");
                        throw unexpectedNull;
                    }
                    break;
                case 3:
                    type = stringAdapter.a(reader);
                    if (type == null) {
                        n unexpectedNull = b_2.k("type", "type", reader);
                        i_2.d(unexpectedNull, "unexpectedNull(\"type\", \"type\",\n            reader)");
                        throw unexpectedNull;
                    }
                    break;
                case 4:
                    exchDisp = stringAdapter.a(reader);
                    if (exchDisp == null) {
                        n unexpectedNull = b_2.k("exchDisp", "exchDisp", reader);
                        i_2.d(unexpectedNull, "unexpectedNull(\"exchDisp\",\n            \"exchDisp\", reader)");
                        throw unexpectedNull;
                    }
                    break;
                case 5:
                    typeDisp = stringAdapter.a(reader);
                    if (typeDisp == null) {
                        n unexpectedNull = b_2.k("typeDisp", "typeDisp", reader);
                        i_2.d(unexpectedNull, "unexpectedNull(\"typeDisp\",\n            \"typeDisp\", reader)");
                        throw unexpectedNull;
                    }
                    break;
            }
        }
        // The absence checks run in field order after k, so when several keys are missing the
        // first check to fire decides the error. For example, JSON holding only name and type
        // fails on symbol.
        reader.k();
        if (symbol == null) {
            n missingProperty = b_2.e("symbol", "symbol", reader);
            i_2.d(missingProperty, "missingProperty(\"symbol\", \"symbol\", reader)");
            throw missingProperty;
        }
        if (name == null) {
            n missingProperty = b_2.e("name", "name", reader);
            i_2.d(missingProperty, "missingProperty(\"name\", \"name\", reader)");
            throw missingProperty;
        }
        if (exch == null) {
            n missingProperty = b_2.e("exch", "exch", reader);
            i_2.d(missingProperty, "missingProperty(\"exch\", \"exch\", reader)");
            throw missingProperty;
        }
        if (type == null) {
            n missingProperty = b_2.e("type", "type", reader);
            i_2.d(missingProperty, "missingProperty(\"type\", \"type\", reader)");
            throw missingProperty;
        }
        if (exchDisp == null) {
            n missingProperty = b_2.e("exchDisp", "exchDisp", reader);
            i_2.d(missingProperty, "missingProperty(\"exchDisp\", \"exchDisp\", reader)");
            throw missingProperty;
        }
        if (typeDisp == null) {
            n missingProperty = b_2.e("typeDisp", "typeDisp", reader);
            i_2.d(missingProperty, "missingProperty(\"typeDisp\", \"typeDisp\", reader)");
            throw missingProperty;
        }
        Result result;
        // Every local is non-null at this point, as the Result constructor expects.
        result = new Result(symbol, name, exch, type, exchDisp, typeDisp);
        return result;
    }

    @Override
    public void c(u writer, Object value) {
        Result result = (Result) value;
        i_2.e(writer, "writer");
        Objects.requireNonNull(result, "value_ was null! Wrap in .nullSafe() to write nullable values.");

        writer.b();
        // Keys are written in the same order as options, each followed by its value through the
        // shared String adapter, between the calls to b and m.
        writer.s("symbol");
        stringAdapter.c(writer, result.symbol);
        writer.s("name");
        stringAdapter.c(writer, result.name);
        writer.s("exch");
        stringAdapter.c(writer, result.exch);
        writer.s("type");
        stringAdapter.c(writer, result.type);
        writer.s("exchDisp");
        stringAdapter.c(writer, result.exchDisp);
        writer.s("typeDisp");
        stringAdapter.c(writer, result.typeDisp);
        writer.m();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(31);
        sb.append("GeneratedJsonAdapter");
        sb.append('(');
        sb.append("Result");
        sb.append(')');
        String description = sb.toString();
        i_2.d(description, "StringBuilder(capacity).\u2026builderAction).toString()");
        return description;
    }

    /**
     * Must complete before a or c is used, since both read options and stringAdapter and those
     * final fields are assigned only here. The adapter is requested with the name "symbol" even
     * though it serves all six fields.
     */
    public ResultJsonAdapter(x moshi) {
        i_2.e(moshi, "moshi");
        q.a names = q.a.a("symbol", "name", "exch", "type",
                "exchDisp", "typeDisp");
        i_2.d(names, "of(\"symbol\", \"name\", \"exch\", \"type\",\n      \"exchDisp\", \"typeDisp\")");
        this.options = names;
        l<String> adapter = moshi.d(String.class, k_2.f, "symbol");
        i_2.d(adapter, "moshi.adapter(String::class.java, emptySet(),\n      \"symbol\")");
        this.stringAdapter = adapter;
    }
}
