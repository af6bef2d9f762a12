package entity

/**
 * The kinds of instrument that the search finds, named as the API names them.
 */
enum class QuoteType {
    EQUITY, ETF, INDEX, MUTUALFUND, CURRENCY, CRYPTOCURRENCY, FUTURE, OPTION
}
