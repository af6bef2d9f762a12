/*
 * Implements the Room database over two tables, quote and cookie, at schema version 2.
 * createOpenHelper builds the open helper, whose delegate creates, drops, opens and validates the
 * tables. On open, the delegate stores the database and starts the invalidation tracker that
 * watches both tables. The two DAOs are each built lazily, once, and shared, while clearAllTables
 * empties both tables in one transaction.
 */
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
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StockDatabase_Impl extends StockDatabase {
  // Volatile so the unsynchronized first read in quoteDao sees a fully published instance; null
  // until the first call.
  public volatile QuoteDaoImpl quoteDaoImpl;

  public volatile CookieDaoImpl cookieDaoImpl;

  @NonNull
  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are tracked, so both maps stay empty and only quote and cookie are
    // watched.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "quote","cookie");
  }

  @NonNull
  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // 2 is the schema version the helper compares with the stored one to decide between creating,
    // migrating and validating.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public final void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // A fresh install gets both tables at once; the cookie table comes from the migration.
        db.execSQL("CREATE TABLE IF NOT EXISTS `quote` (`symbol` TEXT NOT NULL, `name` TEXT NOT NULL, `currency` TEXT NOT NULL, `price` REAL NOT NULL, `previousClose` REAL NOT NULL, `change` REAL NOT NULL, `changePercent` REAL NOT NULL, PRIMARY KEY(`symbol`))");
        // Reusing the migration's statement makes the created cookie table match the migrated one,
        // and onValidateSchema checks both against one column list.
        MIGRATION.migrate(db);
      }

      @Override
      public final void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The drops run before registered callbacks hear of the destructive migration; IF EXISTS
        // keeps a missing table from raising an error.
        db.execSQL("DROP TABLE IF EXISTS `quote`");
        db.execSQL("DROP TABLE IF EXISTS `cookie`");
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public final void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public final void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The invalidation tracker starts on the open database, so the quote flow sees changes.
        mDatabase = db;
        // The tracker needs the open database, so it starts before callbacks get onOpen.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      @NonNull
      public final RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Expected columns for quote: each Column gives name, affinity, not-null flag, primary key
        // position (1 for symbol, 0 for the rest) and no default value.
        final HashMap<String, TableInfo.Column> _columnsQuote = new HashMap<String, TableInfo.Column>(7);
        _columnsQuote.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 1, null, 1));
        _columnsQuote.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsQuote.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, 1));
        _columnsQuote.put("price", new TableInfo.Column("price", "REAL", true, 0, null, 1));
        _columnsQuote.put("previousClose", new TableInfo.Column("previousClose", "REAL", true, 0, null, 1));
        _columnsQuote.put("change", new TableInfo.Column("change", "REAL", true, 0, null, 1));
        _columnsQuote.put("changePercent", new TableInfo.Column("changePercent", "REAL", true, 0, null, 1));
        final HashSet _foreignKeysQuote = new HashSet(0);
        final HashSet _indicesQuote = new HashSet(0);
        final TableInfo _infoQuote = new TableInfo("quote", _columnsQuote, _foreignKeysQuote, _indicesQuote);
        // TableInfo.read builds the same description from the live table, so any difference in
        // columns, keys or indices fails validation with both descriptions in the message.
        final TableInfo _existingQuote = TableInfo.read(db, "quote");
        if (!_infoQuote.equals(_existingQuote)) {
          return new RoomOpenHelper.ValidationResult(false, "quote(com.galravan.candelabra.data.model.db.Quote).\n"
                  + " Expected:\n" + _infoQuote + "\n"
                  + " Found:\n" + _existingQuote);
        }
        // The cookie check runs only after quote passes, so only the first mismatch is reported.
        final HashMap<String, TableInfo.Column> _columnsCookie = new HashMap<String, TableInfo.Column>(9);
        _columnsCookie.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
        _columnsCookie.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
        _columnsCookie.put("expires_at", new TableInfo.Column("expires_at", "INTEGER", true, 0, null, 1));
        _columnsCookie.put("domain", new TableInfo.Column("domain", "TEXT", true, 0, null, 1));
        _columnsCookie.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        _columnsCookie.put("secure", new TableInfo.Column("secure", "INTEGER", true, 0, null, 1));
        _columnsCookie.put("http_only", new TableInfo.Column("http_only", "INTEGER", true, 0, null, 1));
        _columnsCookie.put("persistent", new TableInfo.Column("persistent", "INTEGER", true, 0, null, 1));
        _columnsCookie.put("host_only", new TableInfo.Column("host_only", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysCookie = new HashSet(0);
        final HashSet _indicesCookie = new HashSet(0);
        final TableInfo _infoCookie = new TableInfo("cookie", _columnsCookie, _foreignKeysCookie, _indicesCookie);
        final TableInfo _existingCookie = TableInfo.read(db, "cookie");
        if (!_infoCookie.equals(_existingCookie)) {
          return new RoomOpenHelper.ValidationResult(false, "cookie(com.galravan.candelabra.data.model.db.Cookie).\n"
                  + " Expected:\n" + _infoCookie + "\n"
                  + " Found:\n" + _existingCookie);
        }
        // Both tables match, so validation passes with no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "64257416bce8a5f3675657be11112643");
    final Context context = configuration.context;
    // The helper opens the database named in the configuration and routes its lifecycle calls to
    // the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _db = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _db;
  }

  @Override
  public final void clearAllTables() {
    // Throws if called on the main thread, because the deletes run synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The two deletes commit together; if either throws, endTransaction runs without the success
      // mark and both are rolled back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `quote`");
      _db.execSQL("DELETE FROM `cookie`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @NonNull
  @Override
  public final List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so this list is empty.
    return Arrays.asList(new Migration[0]);
  }

  @NonNull
  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @NonNull
  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO is listed with an empty list, as neither needs a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CookieDao.class, Collections.emptyList());
    _typeConvertersMap.put(QuoteDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final QuoteDao quoteDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each building one.
    if (quoteDaoImpl != null) {
      return quoteDaoImpl;
    } else {
      synchronized(this) {
        if(quoteDaoImpl == null) {
          quoteDaoImpl = new QuoteDaoImpl(this);
        }
        return quoteDaoImpl;
      }
    }
  }

  @Override
  public final CookieDao cookieDao() {
    // Same pattern as quoteDao, guarded by the same lock on this database.
    if (cookieDaoImpl != null) {
      return cookieDaoImpl;
    } else {
      synchronized(this) {
        if(cookieDaoImpl == null) {
          cookieDaoImpl = new CookieDaoImpl(this);
        }
        return cookieDaoImpl;
      }
    }
  }
}
