/*
 * Reads and writes a ResultSet as an object with the keys Query and Result. The list value is
 * handled as a whole by a second adapter for lists of Result. It follows the same pattern as the
 * Result adapter: the last value wins, an explicit null fails at once, and a missing key fails
 * after the object closes.
 */
package com.galravan.candelabra.data.remote.api.autoc.model;

import b6.k_2;

import c5.a0_2;
import c5.d0_2;
import c5.n_2;
import c5.s_2;
import c5.x_2;

import d5.b_2;

import java.util.List;

import p5.p_2;

public final class ResultSetJsonAdapter extends n_2 {
    public final s_2.a_2 options;
    public final n_2<String> stringAdapter;
    public final n_2<List<Result>> resultListAdapter;

    public ResultSetJsonAdapter(a0_2 moshi) {
        k_2.f(moshi, "moshi");

        // Index 0 is Query and index 1 is Result, which are the case numbers used in a().
        options = s_2.a_2.a("Query", "Result");
        stringAdapter = moshi.a(String.class, p_2.d, "query");
        resultListAdapter = moshi.a(d0_2.d(Result.class), p_2.d, "result");
    }

    @Override
    public final Object a(s_2 reader) {
        k_2.f(reader, "reader");

        reader.d();

        String query = null;
        List<Result> result = null;

        while (reader.l()) {
            switch (reader.K(options)) {
                case -1:
                    // Unknown property: skip its name and value
                    reader.M();
                    reader.O();
                    break;
                case 0:
                    query = stringAdapter.a(reader);
                    if (query == null) {
                        // The error gets both the Java field name and the JSON key, which differ
                        // here only in case.
                        throw b_2.j("query", "Query", reader);
                    }
                    break;
                case 1:
                    result = resultListAdapter.a(reader);
                    if (result == null) {
                        throw b_2.j("result", "Result", reader);
                    }
                    break;
            }
        }

        reader.j();

        // query is checked first, so input that lacks both keys reports Query.
        if (query == null) {
            throw b_2.e("query", "Query", reader);
        } else if (result == null) {
            throw b_2.e("result", "Result", reader);
        }

        return new ResultSet(query, result);
    }

    @Override
    public final void c(x_2 writer, Object object) {
        ResultSet value = (ResultSet) object;
        k_2.f(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.d();

        writer.s("Query");
        stringAdapter.c(writer, value.query);

        // Keys are written with the capitalized spellings listed in options, so the output reads
        // back through a().
        writer.s("Result");
        resultListAdapter.c(writer, value.result);

        writer.k();
    }

    @Override
    public final String toString() {
        // 31 is the length of GeneratedJsonAdapter (20) plus (ResultSet) (11).
        StringBuilder sb = new StringBuilder(31);
        String append = sb.append("GeneratedJsonAdapter(ResultSet)").toString();
        k_2.e(append, "StringBuilder(capacity).\u2026builderAction).toString()");
        return append;
    }
}
