package app.finance.charts

import com.galravan.candelabra.data.local.StockDatabase

/**
 * Holds the app's quote database.
 */
class StockRepository(
    @JvmField val database: StockDatabase
)
