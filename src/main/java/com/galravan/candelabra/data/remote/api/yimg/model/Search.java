/*
 * Top-level wrapper that holds one ResultSet under the JSON key ResultSet and is handled by
 * SearchJsonAdapter. equals, hashCode and toString all defer to that single ResultSet, so two
 * Search values are equal exactly when their result sets are equal.
 */
package com.galravan.candelabra.data.remote.api.yimg.model;

import b.f.a.k_2;
import b.f.a.m;

import g.o.c.i_2;

@m(generateAdapter = true)
public final class Search {
    public final ResultSet resultSet;

    public Search(@k_2(name = "ResultSet") ResultSet resultSet) {
        i_2.e(resultSet, "resultSet");
        this.resultSet = resultSet;
    }

    public final Search copy(@k_2(name = "ResultSet") ResultSet resultSet) {
        i_2.e(resultSet, "resultSet");
        return new Search(resultSet);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Search)) {
            return false;
        }

        Search search = (Search) other;
        if (!i_2.a(this.resultSet, search.resultSet)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Returns the same value as resultSet.hashCode(), so a Search and its ResultSet hash
        // alike.
        return this.resultSet.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Search(resultSet=").append(this.resultSet).append(')');
        return sb.toString();
    }
}
