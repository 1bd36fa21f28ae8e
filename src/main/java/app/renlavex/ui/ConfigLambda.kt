package app.renlavex.ui

import app.backbutton.QueryBuilder
import app.dashboard.actions2.FunctionSignatureBuilder
import app.dashboard.actions2.ParameterTypes.TYPE_A
import app.dashboard.actions2.ParameterTypes.TYPE_B
import app.dashboard.actions2.ParameterTypes.TYPE_C
import parsing.AmountParser
import com.bumptech.glide.e
import com.evravex.renlavex.databinding.FragmentBalanceAndPaymentBinding
import com.evravex.renlavex.databinding.FragmentSummaryBinding
import com.evravex.renlavex.databinding.FragmentSummaryViewAllTransactionsBinding

/**
 * variant picks the block and fixes the target type it expects; a target of any other type throws
 * ClassCastException.
 */
class ConfigLambda(private val first: String?, private val second: String?, private val variant: Int) :
    kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {
  override fun invoke(target: Any?): Any? = when (variant) {
    // Both strings must be non-null here, else NullPointerException.
    0 -> run {
      target as DropdownDisplayItem
      target.subtitle = first!!
      target.detail = second!!
    }
    // Variants 1 to 6 build a signature: parameters from first and second, return type from first
    // (variants 1 to 4) or second (variants 5 and 6).
    1 -> run {
      target as FunctionSignatureBuilder
      target.addParameter(first, TYPE_B)
      target.addParameter(second, TYPE_B, TYPE_B, TYPE_A, TYPE_A)
      target.setReturnType(first, TYPE_A)
      Unit
    }
    2 -> run {
      target as FunctionSignatureBuilder
      target.addParameter(first, TYPE_B)
      target.addParameter(second, TYPE_B, TYPE_B, TYPE_B)
      target.setReturnType(first, *arrayOf(TYPE_B))
      Unit
    }
    3 -> run {
      target as FunctionSignatureBuilder
      target.addParameter(first, TYPE_B)
      target.addParameter(second, TYPE_B, TYPE_B, TYPE_C, TYPE_A)
      target.setReturnType(first, TYPE_A)
      Unit
    }
    4 -> run {
      target as FunctionSignatureBuilder
      target.addParameter(first, TYPE_B)
      // first is added twice, once with TYPE_B and once with TYPE_C.
      target.addParameter(first, TYPE_C)
      target.addParameter(second, TYPE_B, TYPE_C, TYPE_C, TYPE_A)
      target.setReturnType(first, TYPE_A)
      Unit
    }
    5 -> run {
      target as FunctionSignatureBuilder
      target.addParameter(first, TYPE_C)
      target.setReturnType(second, TYPE_B, TYPE_C)
      Unit
    }
    6 -> run {
      target as FunctionSignatureBuilder
      target.addParameter(first, TYPE_A)
      target.setReturnType(second, TYPE_B, TYPE_C)
      Unit
    }
    7 -> run {
      target as FragmentBalanceAndPaymentBinding
      // Variants 7 to 9, 11 and the else branch parse both strings as doubles. A null string
      // passes null without parsing.
      e.q0(target.summaryHighlight.progressCurrentperiodSummary, first?.let { AmountParser.parseDouble(it) }, second?.let { AmountParser.parseDouble(it) })
      Unit
    }
    8 -> run {
      target as FragmentSummaryViewAllTransactionsBinding
      e.q0(target.highlight.progressPastPeriod, first?.let { AmountParser.parseDouble(it) }, second?.let { AmountParser.parseDouble(it) })
      Unit
    }
    9 -> run {
      target as FragmentSummaryViewAllTransactionsBinding
      e.q0(target.highlight.progressCurrentperiodSummary, first?.let { AmountParser.parseDouble(it) }, second?.let { AmountParser.parseDouble(it) })
      Unit
    }
    10 -> run {
      target as QueryBuilder
      // The order is swapped here: second is passed before first.
      target.addClause(second, first)
      Unit
    }
    11 -> run {
      target as FragmentSummaryBinding
      e.q0(target.highlight.progressPastPeriod, first?.let { AmountParser.parseDouble(it) }, second?.let { AmountParser.parseDouble(it) })
      Unit
    }
    else -> run {
      target as FragmentSummaryBinding
      e.q0(target.highlight.progressCurrentperiodSummary, first?.let { AmountParser.parseDouble(it) }, second?.let { AmountParser.parseDouble(it) })
      Unit
    }
  }
}
