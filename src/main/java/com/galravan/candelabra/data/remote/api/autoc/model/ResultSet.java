/*
 * Pairs the query text with its list of Result matches, forming the middle level between Search
 * and Result, with value equality, hashing, copy and toString. The annotation names use the
 * capitalized keys Query and Result, which are the keys ResultSetJsonAdapter reads.
 */
package com.galravan.candelabra.data.remote.api.autoc.model;

import b6.k_2;

import c5.j_2;
import c5.o_2;

import java.util.List;

@o_2(generateAdapter = true)
public final class ResultSet {
    public final String query;
    public final List<Result> result;

    public ResultSet(@j_2(name = "Query") String query,
                     @j_2(name = "Result") List<Result> result) {
        k_2.f(query, "query");
        k_2.f(result, "result");

        this.query = query;
        this.result = result;
    }

    public final ResultSet copy(@j_2(name = "Query") String query,
                                @j_2(name = "Result") List<Result> result) {
        k_2.f(query, "query");
        k_2.f(result, "result");

        return new ResultSet(query, result);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ResultSet)) {
            return false;
        }

        ResultSet resultSet = (ResultSet) object;
        if (!k_2.a(query, resultSet.query)) {
            return false;
        } else if (!k_2.a(result, resultSet.result)) {
            return false;
        }

        return true;

    }

    @Override
    public final int hashCode() {
        // With two fields, the hash is query's hash times 31 plus the list's hash. For query "a"
        // (hash 97) and an empty list (hash 1), that is 97 × 31 + 1 = 3008.
        int result1 = query.hashCode() * 31;
        result1 = result1 + result.hashCode();
        return result1;
    }

    @Override
    public final String toString() {
        return "ResultSet(query=" + query +
                ", result=" + result +
                ")";
    }
}
