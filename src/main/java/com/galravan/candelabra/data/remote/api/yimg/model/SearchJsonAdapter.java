/*
 * Converts between the outer JSON object and Search, passing the single ResultSet member to an
 * adapter for ResultSet obtained in the constructor. a reads that one member and fails if it is
 * null or missing. c writes the member back under the same key. The data nests in three levels:
 * Search, then ResultSet, then a list of Result.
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

public final class SearchJsonAdapter extends l {
    public final q.a options;

    public final l<ResultSet> resultSetAdapter;

    @Override
    public Object a(q reader) {
        i_2.e(reader, "reader");

        reader.b();
        ResultSet resultSet = null;
        while (reader.o()) {
            // ResultSet is the only key at index 0. Case -1 leaves resultSet unchanged.
            switch (reader.U(options)) {
                case -1:
                    reader.W();
                    reader.c0();
                    break;
                case 0:
                    resultSet = resultSetAdapter.a(reader);
                    if (resultSet == null) {
                        n unexpectedNull = b_2.k("resultSet", "ResultSet", reader);
                        i_2.d(unexpectedNull, "unexpectedNull(\"resultSet\",\n            \"ResultSet\", reader)");
                        throw unexpectedNull;
                    }
                    break;
            }
        }
        reader.k();
        // An empty object {} ends the loop with resultSet still null and fails here through b_2.e.
        if (resultSet == null) {
            n missingProperty = b_2.e("resultSet", "ResultSet", reader);
            i_2.d(missingProperty, "missingProperty(\"resultSet\", \"ResultSet\", reader)");
            throw missingProperty;
        }
        return new Search(resultSet);
    }

    @Override
    public void c(u writer, Object value) {
        Search search = (Search) value;
        i_2.e(writer, "writer");
        Objects.requireNonNull(search,
                "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.s("ResultSet");
        resultSetAdapter.c(writer, search.resultSet);
        writer.m();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(31);
        sb.append("GeneratedJsonAdapter");
        sb.append('(');
        sb.append("Search");
        sb.append(')');
        String description = sb.toString();
        i_2.d(description, "StringBuilder(capacity).\u2026builderAction).toString()");
        return description;
    }

    /**
     * options holds only ResultSet. a needs both options and resultSetAdapter, and c needs
     * resultSetAdapter, so the constructor must finish before either is called.
     */
    public SearchJsonAdapter(x moshi) {
        i_2.e(moshi, "moshi");
        q.a names = q.a.a("ResultSet");
        i_2.d(names, "of(\"ResultSet\")");
        this.options = names;
        l<ResultSet> adapter = moshi.d(ResultSet.class,
                k_2.f, "resultSet");
        i_2.d(adapter, "moshi.adapter(ResultSet::class.java,\n      emptySet(), \"resultSet\")");
        this.resultSetAdapter = adapter;
    }
}
