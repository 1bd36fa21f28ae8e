package app.ui.cardflow

import com.evravex.renlavex.data.MinMaxOrderInf

/** The order of the amount-range filters (available credit, credit limit, balance): by their order. */
class CountryCodeFilter(private val kind: Int) : Comparator<MinMaxOrderInf> {
    override fun compare(a: MinMaxOrderInf, b: MinMaxOrderInf): Int = a.order.compareTo(b.order)
}
