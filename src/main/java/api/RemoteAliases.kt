package api

// The repository's names for the remote classes.
typealias YahooFinanceApi = remote.YahooFinanceApi
typealias YahooFinanceFetcher = remote.YahooFinanceFetcher
