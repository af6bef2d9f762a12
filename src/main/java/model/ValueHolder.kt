package model

/** A value that the API takes as a query parameter, such as a chart's interval or range. */
open class ValueHolder(@JvmField val value: String)
