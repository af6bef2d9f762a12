package com.galravan.candelabra.data.local;

import android.content.Context;

import androidx.annotation.NonNull;

import app.database.dao.CookieDao;
import app.database.dao.CookieDaoImpl;
import app.database.dao.QuoteDao;
import app.database.dao.QuoteDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import m1.f_2;
import m1.l_2;
import m1.t_2;

import q1.c_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StockDatabase_Impl extends StockDatabase {
  // The accessors below use double-checked creation, which depends on these fields being volatile.
  public volatile QuoteDaoImpl cookieDaoImpl;

  public volatile CookieDaoImpl quoteDaoImpl;

  @NonNull
  @Override
  public final l_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Tracks the quote and cookie tables, with no shadow tables and no views.
    return new l_2(this, _shadowTablesMap, _viewTables, "quote","cookie");
  }

  @NonNull
  @Override
  public final c_2 e(@NonNull final f_2 configuration) {
    final t_2 _openCallback = new t_2(configuration, new t_2.a_2() {
      @Override
      @NonNull
      public final t_2.b_2 a(@NonNull final r1.c_2 db) {
        // Expected quote schema. symbol is primary key position 1, and every column is not null.
        final HashMap<String, o1.a_2.a_3> _columnsQuote = new HashMap<String, o1.a_2.a_3>(7);
        _columnsQuote.put("symbol", new o1.a_2.a_3("symbol", "TEXT", true, 1, null, 1));
        _columnsQuote.put("name", new o1.a_2.a_3("name", "TEXT", true, 0, null, 1));
        _columnsQuote.put("currency", new o1.a_2.a_3("currency", "TEXT", true, 0, null, 1));
        _columnsQuote.put("price", new o1.a_2.a_3("price", "REAL", true, 0, null, 1));
        _columnsQuote.put("previousClose", new o1.a_2.a_3("previousClose", "REAL", true, 0, null, 1));
        _columnsQuote.put("change", new o1.a_2.a_3("change", "REAL", true, 0, null, 1));
        _columnsQuote.put("changePercent", new o1.a_2.a_3("changePercent", "REAL", true, 0, null, 1));
        final HashSet _foreignKeysQuote = new HashSet(0);
        final HashSet _indicesQuote = new HashSet(0);
        final o1.a_2 _infoQuote = new o1.a_2("quote", _columnsQuote, _foreignKeysQuote, _indicesQuote);
        // Reads the live schema of the open database. Any difference in columns, foreign keys or
        // indices fails the open, and the message carries both schemas.
        final o1.a_2 _existingQuote = o1.a_2.a(db, "quote");
        if (!_infoQuote.equals(_existingQuote)) {
          return new t_2.b_2("quote(com.galravan.candelabra.data.model.db.Quote).\n"
                  + " Expected:\n" + _infoQuote + "\n"
                  + " Found:\n" + _existingQuote, false);
        }
        // Expected cookie schema. It must agree with the CREATE TABLE in CookieTableCallback, with
        // name as primary key position 1.
        final HashMap<String, o1.a_2.a_3> _columnsCookie = new HashMap<String, o1.a_2.a_3>(9);
        _columnsCookie.put("name", new o1.a_2.a_3("name", "TEXT", true, 1, null, 1));
        _columnsCookie.put("value", new o1.a_2.a_3("value", "TEXT", true, 0, null, 1));
        _columnsCookie.put("expires_at", new o1.a_2.a_3("expires_at", "INTEGER", true, 0, null, 1));
        _columnsCookie.put("domain", new o1.a_2.a_3("domain", "TEXT", true, 0, null, 1));
        _columnsCookie.put("path", new o1.a_2.a_3("path", "TEXT", true, 0, null, 1));
        _columnsCookie.put("secure", new o1.a_2.a_3("secure", "INTEGER", true, 0, null, 1));
        _columnsCookie.put("http_only", new o1.a_2.a_3("http_only", "INTEGER", true, 0, null, 1));
        _columnsCookie.put("persistent", new o1.a_2.a_3("persistent", "INTEGER", true, 0, null, 1));
        _columnsCookie.put("host_only", new o1.a_2.a_3("host_only", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysCookie = new HashSet(0);
        final HashSet _indicesCookie = new HashSet(0);
        final o1.a_2 _infoCookie = new o1.a_2("cookie", _columnsCookie, _foreignKeysCookie, _indicesCookie);
        final o1.a_2 _existingCookie = o1.a_2.a(db, "cookie");
        if (!_infoCookie.equals(_existingCookie)) {
          return new t_2.b_2("cookie(com.galravan.candelabra.data.model.db.Cookie).\n"
                  + " Expected:\n" + _infoCookie + "\n"
                  + " Found:\n" + _existingCookie, false);
        }
        // A null message with true means both tables matched.
        return new t_2.b_2(null, true);
      }
    });
    final Context context = configuration.a;
    // The open callback, and with it the schema check, runs when the built helper opens the
    // database.
    final c_2.b_2 _sqliteConfig = new c_2.b_2(context, configuration.b, _openCallback);
    final c_2 _db = configuration.c.b(_sqliteConfig);
    return _db;
  }

  @NonNull
  @Override
  public final List<n1.a_2> f(
      @NonNull final LinkedHashMap autoMigrationSpecs) {
    // There are no automatic migrations, and the given spec map is not read.
    return Arrays.asList(new n1.a_2[0]);
  }

  @NonNull
  @Override
  public final Set<Class<Object>> h() {
    return new HashSet<Class<Object>>();
  }

  @NonNull
  @Override
  public final Map<Class<?>, List<Class<?>>> i() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Neither DAO needs type converters, so both map to an empty list.
    _typeConvertersMap.put(CookieDao.class, Collections.emptyList());
    _typeConvertersMap.put(QuoteDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final QuoteDao cookieDao() {
    // Fast path with no lock. The second null check under the lock keeps two threads from each
    // creating an instance.
    if (cookieDaoImpl != null) {
      return cookieDaoImpl;
    } else {
      synchronized(this) {
        if(cookieDaoImpl == null) {
          cookieDaoImpl = new QuoteDaoImpl(this);
        }
        return cookieDaoImpl;
      }
    }
  }

  @Override
  public final CookieDao quoteDao() {
    // Same double-checked creation as above, applied to the other field.
    if (quoteDaoImpl != null) {
      return quoteDaoImpl;
    } else {
      synchronized(this) {
        if(quoteDaoImpl == null) {
          quoteDaoImpl = new CookieDaoImpl(this);
        }
        return quoteDaoImpl;
      }
    }
  }
}
