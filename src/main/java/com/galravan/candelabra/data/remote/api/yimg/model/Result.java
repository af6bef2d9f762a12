/*
 * Holds one search hit as six required strings, read from and written to JSON under the same six
 * names by ResultJsonAdapter. Instances never change after construction: copy builds a new object
 * instead of altering fields. equals, hashCode and toString all walk the six fields in one fixed
 * order: symbol, name, exch, type, exchDisp, typeDisp.
 */
package com.galravan.candelabra.data.remote.api.yimg.model;

import b.f.a.k_2;
import b.f.a.m;

import g.o.c.i_2;

@m(generateAdapter = true)
public final class Result {
    public final String symbol;
    public final String name;
    public final String exch;
    public final String type;
    public final String exchDisp;
    public final String typeDisp;

    /**
     * Each value is passed to i_2.e together with its own name before it is assigned. The adapter
     * throws before this call when any value is null or absent, so a JSON read only reaches here
     * with six values present.
     */
    public Result(@k_2(name = "symbol") String symbol, @k_2(name = "name") String name,
                  @k_2(name = "exch") String exch, @k_2(name = "type") String type,
                  @k_2(name = "exchDisp") String exchDisp, @k_2(name = "typeDisp") String typeDisp) {
        i_2.e(symbol, "symbol");
        i_2.e(name, "name");
        i_2.e(exch, "exch");
        i_2.e(type, "type");
        i_2.e(exchDisp, "exchDisp");
        i_2.e(typeDisp, "typeDisp");
        this.symbol = symbol;
        this.name = name;
        this.exch = exch;
        this.type = type;
        this.exchDisp = exchDisp;
        this.typeDisp = typeDisp;
    }

    /**
     * Every field must be passed; nothing defaults to the current value. To change one field, pass
     * the other five from the instance, e.g. r.copy(r.symbol, r.name, r.exch, r.type, r.exchDisp,
     * newTypeDisp).
     */
    public final Result copy(@k_2(name = "symbol") String symbol, @k_2(name = "name") String name,
                             @k_2(name = "exch") String exch, @k_2(name = "type") String type,
                             @k_2(name = "exchDisp") String exchDisp, @k_2(name = "typeDisp") String typeDisp) {
        i_2.e(symbol, "symbol");
        i_2.e(name, "name");
        i_2.e(exch, "exch");
        i_2.e(type, "type");
        i_2.e(exchDisp, "exchDisp");
        i_2.e(typeDisp, "typeDisp");
        return new Result(symbol, name, exch, type, exchDisp, typeDisp);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Result)) {
            return false;
        }

        Result result = (Result) other;
        if (!i_2.a(this.symbol, result.symbol)) {
            return false;
        }
        if (!i_2.a(this.name, result.name)) {
            return false;
        }
        if (!i_2.a(this.exch, result.exch)) {
            return false;
        }
        if (!i_2.a(this.type, result.type)) {
            return false;
        }
        if (!i_2.a(this.exchDisp, result.exchDisp)) {
            return false;
        }
        if (!i_2.a(this.typeDisp, result.typeDisp)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int res = symbol.hashCode();
        res = res * 31 + name.hashCode();
        res = res * 31 + exch.hashCode();
        res = res * 31 + type.hashCode();
        res = res * 31 + exchDisp.hashCode();
        res = res * 31 + typeDisp.hashCode();
        return res;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Result(symbol=").append(this.symbol).append(", name=").append(this.name)
                .append(", exch=").append(this.exch).append(", type=").append(this.type)
                .append(", exchDisp=").append(this.exchDisp).append(", typeDisp=").append(this.typeDisp)
                .append(')');
        return sb.toString();
    }
}
