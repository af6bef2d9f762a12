package quotedetails.binding

import com.galravan.candelabra.ui.quotedetails.QuoteDetailsFragment
import model.ChartParams

class ChartUpdateCoroutine(
    private val fragment: QuoteDetailsFragment
) {
    suspend operator fun invoke(time: Long, period: ChartParams) {

        // binding must be non-null here or the `!!` throws.
        with(fragment.binding!!.chart) {
            // Reset the chart's zoom and translation before loading new data
            this.u.g = 1f
            this.u.e = 1f
            l0.set(this.u.a)
            val values = this.u.n
            for (i in 0 until 9) {
                values[i] = 0f
            }
            l0.getValues(values)
            // Only entries 0, 2, 4 and 5 are overwritten; the other five keep what getValues read
            // back.
            values[0] = 1f
            values[2] = 0f
            values[4] = 1f
            values[5] = 0f
            l0.setValues(values)
            this.u.l(l0, this, false)

            b()
            postInvalidate()
            e(null, false)
        }

        // Chart and quote are re-requested for the same symbol on every time or period change.
        fragment.requestChart(fragment.getNavArgs().quoteSymbol, time)
        fragment.requestQuote(fragment.getNavArgs().quoteSymbol, period, time)
    }
}
