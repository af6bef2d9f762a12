/*
 * Top-level wrapper that holds the single ResultSet of a search response, with value equality,
 * hashing, copy and toString. SearchJsonAdapter maps it to an object with the one key ResultSet.
 */
package com.galravan.candelabra.data.remote.api.autoc.model;

import b6.k_2;

import c5.j_2;
import c5.o_2;

@o_2(generateAdapter = true)
public final class Search {
    public final ResultSet resultSet;

    public Search(@j_2(name = "ResultSet") ResultSet resultSet) {
        k_2.f(resultSet, "resultSet");

        this.resultSet = resultSet;
    }

    public final Search copy(@j_2(name = "ResultSet") ResultSet resultSet) {
        k_2.f(resultSet, "resultSet");

        return new Search(resultSet);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof Search)) {
            return false;
        }

        Search search = (Search) object;
        if (!k_2.a(resultSet, search.resultSet)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // With one field, the hash is just the ResultSet's hash, so a Search and the ResultSet it
        // wraps hash alike.
        int result = resultSet.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Search(resultSet=" + resultSet +
                ")";
    }
}
