/*
 * Outermost of the three adapters: it reads an object whose ResultSet value goes to a ResultSet
 * adapter obtained from moshi, and writes it back under the same key. Unknown keys are skipped. A
 * null value fails as soon as it is read, and an object without the key fails once it closes.
 */
package com.galravan.candelabra.data.remote.api.autoc.model;

import b6.k_2;

import c5.a0_2;
import c5.n_2;
import c5.s_2;
import c5.x_2;

import d5.b_2;

import p5.p_2;

public final class SearchJsonAdapter extends n_2 {
    public final s_2.a_2 options;
    public final n_2<ResultSet> resultSetAdapter;

    public SearchJsonAdapter(a0_2 moshi) {
        k_2.f(moshi, "moshi");

        options = s_2.a_2.a("ResultSet");
        resultSetAdapter = moshi.a(ResultSet.class, p_2.d, "resultSet");
    }

    @Override
    public final Object a(s_2 reader) {
        k_2.f(reader, "reader");

        reader.d();

        ResultSet resultSet = null;

        // Any other top-level keys land in case -1 and are ignored, so extra fields in the
        // response do not stop parsing.
        while (reader.l()) {
            switch (reader.K(options)) {
                case -1:
                    // Unknown property: skip its name and value
                    reader.M();
                    reader.O();
                    break;
                case 0:
                    resultSet = resultSetAdapter.a(reader);
                    if (resultSet == null) {
                        throw b_2.j("resultSet", "ResultSet", reader);
                    }
                    break;
            }
        }

        reader.j();

        // resultSet can still be null here only when the key never appeared, since a null value
        // has already thrown inside the loop.
        if (resultSet == null) {
            throw b_2.e("resultSet", "ResultSet", reader);
        }

        return new Search(resultSet);
    }

    @Override
    public final void c(x_2 writer, Object object) {
        Search value = (Search) object;
        k_2.f(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.d();

        writer.s("ResultSet");
        resultSetAdapter.c(writer, value.resultSet);

        writer.k();
    }

    @Override
    public final String toString() {
        // 28 is 20 for GeneratedJsonAdapter plus 8 for (Search).
        StringBuilder sb = new StringBuilder(28);
        String append = sb.append("GeneratedJsonAdapter(Search)").toString();
        k_2.e(append, "StringBuilder(capacity).\u2026builderAction).toString()");
        return append;
    }
}
