/*
 * Immutable record of one search match, made of six strings, with field-by-field equality, hashing
 * and a toString that lists every field. ResultJsonAdapter builds it from an object keyed symbol,
 * name, exch, type, exchDisp and typeDisp, and writes it back to one. A ResultSet holds a list of
 * these. Every field is final, so copy is the only way to get a changed value.
 */
package com.galravan.candelabra.data.remote.api.autoc.model;

import b6.k_2;

import c.a_2;

import c5.j_2;
import c5.o_2;

@o_2(generateAdapter = true)
public final class Result {
    public final String symbol;
    public final String name;
    public final String exch;
    public final String type;
    public final String exchDisp;
    public final String typeDisp;

    /**
     * The names in these annotations are the same strings ResultJsonAdapter puts in its options
     * and writes as keys, so renaming one means renaming both.
     */
    public Result(@j_2(name = "symbol") String symbol,
                  @j_2(name = "name") String name,
                  @j_2(name = "exch") String exch,
                  @j_2(name = "type") String type,
                  @j_2(name = "exchDisp") String exchDisp,
                  @j_2(name = "typeDisp") String typeDisp) {
        k_2.f(symbol, "symbol");
        k_2.f(name, "name");
        k_2.f(exch, "exch");
        k_2.f(type, "type");
        k_2.f(exchDisp, "exchDisp");
        k_2.f(typeDisp, "typeDisp");

        this.symbol = symbol;
        this.name = name;
        this.exch = exch;
        this.type = type;
        this.exchDisp = exchDisp;
        this.typeDisp = typeDisp;
    }

    /**
     * Returns a new instance built from the given values and leaves this object as it was, because
     * every field is final.
     */
    public final Result copy(@j_2(name = "symbol") String symbol,
                             @j_2(name = "name") String name,
                             @j_2(name = "exch") String exch,
                             @j_2(name = "type") String type,
                             @j_2(name = "exchDisp") String exchDisp,
                             @j_2(name = "typeDisp") String typeDisp) {
        k_2.f(symbol, "symbol");
        k_2.f(name, "name");
        k_2.f(exch, "exch");
        k_2.f(type, "type");
        k_2.f(exchDisp, "exchDisp");
        k_2.f(typeDisp, "typeDisp");

        return new Result(symbol, name, exch, type, exchDisp, typeDisp);
    }

    /**
     * Compares the six fields in declaration order and stops at the first pair k_2.a rejects, so
     * two matches with the same symbol but a different typeDisp are unequal.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof Result)) {
            return false;
        }

        Result result = (Result) object;
        if (!k_2.a(symbol, result.symbol)) {
            return false;
        } else if (!k_2.a(name, result.name)) {
            return false;
        } else if (!k_2.a(exch, result.exch)) {
            return false;
        } else if (!k_2.a(type, result.type)) {
            return false;
        } else if (!k_2.a(exchDisp, result.exchDisp)) {
            return false;
        } else if (!k_2.a(typeDisp, result.typeDisp)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // symbol and typeDisp are dereferenced directly, so this relies on them never being null.
        // The running value starts as symbol's hash times 31, and each middle field is passed to
        // a_2.a with that value and 31. typeDisp's hash is added last with no further multiply.
        int result = symbol.hashCode() * 31;
        result = a_2.a(name, result, 31);
        result = a_2.a(exch, result, 31);
        result = a_2.a(type, result, 31);
        result = a_2.a(exchDisp, result, 31);
        result = result + typeDisp.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Result(symbol=" + symbol +
                ", name=" + name +
                ", exch=" + exch +
                ", type=" + type +
                ", exchDisp=" + exchDisp +
                ", typeDisp=" + typeDisp +
                ")";
    }
}
