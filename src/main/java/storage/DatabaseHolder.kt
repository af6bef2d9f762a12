package storage

import com.galravan.candelabra.data.local.StockDatabase

/**
 * Holds the database that the object graph built last.
 */
object DatabaseHolder {
    @Volatile
    var instance: StockDatabase? = null
}
