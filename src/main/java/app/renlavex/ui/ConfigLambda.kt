/*
 * Acts as a one-argument function whose behaviour depends on a variant code and two optional
 * strings. Variant 0 fills a dropdown item's subtitle and detail. Variant 10 adds a clause to a
 * query builder. The remaining variants parse both strings as amounts and set one progress bar on
 * a summary or balance screen's highlight. The target is cast to whatever type the variant
 * expects.
 */
package app.renlavex.ui

import app.backbutton.QueryBuilder
import parsing.AmountParser
import app.util.DateViewHelpers
import com.evravex.renlavex.databinding.FragmentBalanceAndPaymentBinding
import com.evravex.renlavex.databinding.FragmentSummaryBinding
import com.evravex.renlavex.databinding.FragmentSummaryViewAllTransactionsBinding
import com.evravex.renlavex.databinding.SummaryHighlightLayoutBinding

class ConfigLambda(private val first: String?, private val second: String?, private val variant: Int) :
    kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {
  override fun invoke(target: Any?): Any? = when (variant) {
    0 -> run {
      // Both strings must be non-null here or the non-null assertions throw.
      target as DropdownDisplayItem
      target.subtitle = first!!
      target.detail = second!!
    }
    7 -> run {
      target as FragmentBalanceAndPaymentBinding
      // A null string passes null to the progress setter instead of a parsed amount.
      DateViewHelpers.setSpendProgress(target.summaryHighlight.progressCurrentperiodSummary, first?.let { AmountParser.parseDouble(it) }, second?.let { AmountParser.parseDouble(it) })
      Unit
    }
    8 -> run {
      target as FragmentSummaryViewAllTransactionsBinding
      DateViewHelpers.setSpendProgress(target.highlight.progressPastPeriod, first?.let { AmountParser.parseDouble(it) }, second?.let { AmountParser.parseDouble(it) })
      Unit
    }
    9 -> run {
      target as FragmentSummaryViewAllTransactionsBinding
      DateViewHelpers.setSpendProgress(target.highlight.progressCurrentperiodSummary, first?.let { AmountParser.parseDouble(it) }, second?.let { AmountParser.parseDouble(it) })
      Unit
    }
    10 -> run {
      target as QueryBuilder
      // The builder receives second before first, and first must be non-null.
      target.addClause(second, first!!)
      Unit
    }
    11 -> run {
      target as FragmentSummaryBinding
      DateViewHelpers.setSpendProgress(target.highlight.progressPastPeriod, first?.let { AmountParser.parseDouble(it) }, second?.let { AmountParser.parseDouble(it) })
      Unit
    }
    else -> run {
      // Every code not listed above, such as 1 to 6 or 12, lands here and assumes a summary
      // binding. Any other target throws ClassCastException.
      target as FragmentSummaryBinding
      DateViewHelpers.setSpendProgress(target.highlight.progressCurrentperiodSummary, first?.let { AmountParser.parseDouble(it) }, second?.let { AmountParser.parseDouble(it) })
      Unit
    }
  }
}

/** The highlight's two bars under the names the summaries fill them by. */
private val SummaryHighlightLayoutBinding.progressCurrentperiodSummary get() = progressBar
private val SummaryHighlightLayoutBinding.progressPastPeriod get() = secondProgressBar
