/*
 * Pairs a query string with the list of Result entries returned for it, under the JSON keys Query
 * and Result. Like Result, it never changes after construction and compares by value. equals and
 * hashCode cover both fields, and the list's own equals and hashCode decide how the list compares.
 */
package com.galravan.candelabra.data.remote.api.yimg.model;

import b.f.a.k_2;
import b.f.a.m;

import g.o.c.i_2;

import java.util.List;

@m(generateAdapter = true)
public final class ResultSet {
   public final String query;
   public final List<Result> results;

    /**
     * The JSON keys are capitalised (Query, Result) while the fields are query and results. The
     * list is checked under the singular name result, matching the names used in the adapter's
     * errors.
     */
    public ResultSet(@k_2(name = "Query") String query, @k_2(name = "Result") List<Result> results) {
        i_2.e(query, "query");
        i_2.e(results, "result");
        this.query = query;
        this.results = results;
    }

    public final ResultSet copy(@k_2(name = "Query") String query, @k_2(name = "Result") List<Result> results) {
        i_2.e(query, "query");
        i_2.e(results, "result");
        return new ResultSet(query, results);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResultSet)) {
            return false;
        }

        ResultSet resultSet = (ResultSet) other;
        if (!i_2.a(this.query, resultSet.query)) {
            return false;
        }
        if (!i_2.a(this.results, resultSet.results)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the query hash times 31 plus the list hash. Because java.util.List hashes
        // depend on element order, the same results in another order usually give a different
        // hash, just as equals treats them as different.
        int res = query.hashCode();
        res = res * 31 + results.hashCode();
        return res;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ResultSet(query=").append(this.query).append(", result=").append(this.results).append(')');
        return sb.toString();
    }

}
