package utils

import com.evravex.renlavex.data.CardRules

object RuleUtils {
    /** The first rule whose name matches ruleName (ignoring case), or null. */
    fun findRule(ruleName: String, rules: List<CardRules>): CardRules? =
        rules.firstOrNull { it.ruleName.equals(ruleName, ignoreCase = true) }
}
