/*
 * Converts between the JSON object with members Query and Result and a ResultSet, reading Query as
 * a string and Result as a list of Result. The constructor asks the x instance for both adapters.
 * a collects the two members and builds a ResultSet only when both are present and non-null. c
 * writes them back as Query, then Result.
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

import java.util.List;
import java.util.Objects;

public final class ResultSetJsonAdapter extends l {
    public final q.a options;
    
    public final l<String> stringAdapter;
    
    /**
     * Adapter for the whole Result array. The constructor requests it with a type built from List
     * and Result.
     */
    public final l<List<Result>> resultListAdapter;

    @Override
    public Object a(q reader) {
        i_2.e(reader, "reader");
        reader.b();
        String query = null;
        List<Result> result = null;
        while (reader.o()) {
            switch (reader.U(this.options)) {
                case -1:
                    reader.W();
                    reader.c0();
                    break;
                case 0:
                    query = stringAdapter.a(reader);
                    // Errors carry two names, the field name query and the JSON key Query. The
                    // list case below does the same with result and Result.
                    if (query == null) {
                        n unexpectedNull = b_2.k("query", "Query", reader);
                        i_2.d(unexpectedNull, "unexpectedNull(\"query\", \"Query\",\n            reader)");
                        throw unexpectedNull;
                    }
                    break;
                case 1:
                    result = resultListAdapter.a(reader);
                    if (result == null) {
                        n unexpectedNull = b_2.k("result", "Result", reader);
                        i_2.d(unexpectedNull, "unexpectedNull(\"result\",\n            \"Result\", reader)");
                        throw unexpectedNull;
                    }
                    break;
            }
        }
        reader.k();
        // query is checked first, so an object missing both members fails on Query.
        if(query == null) {
            n missingProperty = b_2.e("query", "Query", reader);
            i_2.d(missingProperty, "missingProperty(\"query\", \"Query\", reader)");
            throw missingProperty;
        }

        if (result == null) {
            n missingProperty = b_2.e("result", "Result", reader);
            i_2.d(missingProperty, "missingProperty(\"result\", \"Result\", reader)");
            throw missingProperty;
        }
        // Both locals are non-null here. The list from the list adapter is passed straight to the
        // constructor.
        return new ResultSet(query, result);
    }

    @Override
    public void c(u writer, Object value) {
        ResultSet resultSet = (ResultSet) value;
        i_2.e(writer, "writer");
        Objects.requireNonNull(resultSet, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.s("Query");
        stringAdapter.c(writer, resultSet.query);
        writer.s("Result");
        resultListAdapter.c(writer, resultSet.results);
        writer.m();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(31);
        sb.append("GeneratedJsonAdapter");
        sb.append('(');
        sb.append("ResultSet");
        sb.append(')');
        String description = sb.toString();
        i_2.d(description, "StringBuilder(capacity).\u2026builderAction).toString()");
        return description;
    }

    /**
     * Builds options as Query, Result, which matches cases 0 and 1 in a. Both adapters must be
     * assigned here because the fields are final.
     */
    public ResultSetJsonAdapter(x moshi) {
        i_2.e(moshi, "moshi");
        q.a names = q.a.a("Query", "Result");
        i_2.d(names, "of(\"Query\", \"Result\")");

        this.options = names;

        l<String> stringJsonAdapter = moshi.d(String.class,
                k_2.f, "query");
        i_2.d(stringJsonAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"query\")");

        this.stringAdapter = stringJsonAdapter;
        
        l<List<Result>> listJsonAdapter = moshi.d(b.d.a.a.a.H0(List.class, Result.class),
                k_2.f, "result");
        i_2.d(listJsonAdapter, "moshi.adapter(Types.newParameterizedType(List::class.java, Result::class.java), emptySet(),\n      \"result\")");

        this.resultListAdapter = listJsonAdapter;
    }
}
