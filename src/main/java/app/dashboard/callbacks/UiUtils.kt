package app.dashboard.callbacks

import android.app.Activity
import android.view.View
import app.callbacks3.ActivityTracker
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs

/**
 * Amounts as the screens show them, in the bank's currency (Utils.CURRENCY_SYMBOL); and, static,
 * the view helpers that screens share and the activity on screen.
 */
class UiUtils {
    lateinit var utils: Utils

    /** amount with the bank's symbol, grouped, with two decimals: 1234.5 gives "$1,234.50", -3 "-$3.00"; null counts as 0. */
    fun formatAmount(amount: Number?): String = currencyText(amount, "#,##0.00")

    /** amount with the bank's symbol, grouped, rounded to whole units: 1234.5 gives "$1,235". */
    fun formattedNoDecimalCurrencyFromDouble(amount: Number?): String = currencyText(amount, "#,##0")

    private fun currencyText(amount: Number?, pattern: String): String {
        val value = amount?.toDouble() ?: 0.0
        val digits = DecimalFormat(pattern, DecimalFormatSymbols(Locale.US)).format(abs(value))
        return (if (value < 0) "-" else "") + utils.CURRENCY_SYMBOL() + digits
    }

    /** An amount as formatAmount shows it. */
    fun formattedCurrencyFromDouble(amount: Number?): String = formatAmount(amount)

    /** An amount as formatAmount shows it. */
    fun formatCurrency(amount: Number?): String = formatAmount(amount)

    /** An amount as formatAmount shows it. */
    fun format(amount: Number?): String = formatAmount(amount)

    /** An amount as formatAmount shows it. */
    fun formatWithCurrency(amount: Number?): String = formatAmount(amount)

    /** A balance as formatAmount shows it. */
    fun formatBalance(amount: Number?): String = formatAmount(amount)

    /** A credit limit as formatAmount shows it. */
    fun formatLimit(amount: Number?): String = formatAmount(amount)

    /** A credit limit as formatAmount shows it. */
    fun formatCreditLimit(amount: Number?): String = formatAmount(amount)

    companion object {
        /** Enables or disables button (a RenlaVexButton restyles itself). */
        @JvmStatic
        fun setButtonEnabled(button: View?, enabled: Boolean) {
            button?.isEnabled = enabled
        }

        /** Enables or disables view. */
        @JvmStatic
        fun setEnabled(view: View?, enabled: Boolean) {
            view?.isEnabled = enabled
        }

        /** Shows view, or hides it (GONE). */
        @JvmStatic
        fun setVisible(view: View?, visible: Boolean) {
            view?.visibility = if (visible) View.VISIBLE else View.GONE
        }

        /** The activity on screen: the last one that ActivityTracker holds and that still lives; null when none. */
        @JvmStatic
        fun getCurrentActivity(): Activity? = ActivityTracker.activityRefs.lastOrNull { it.get() != null }?.get()

        /** The activity on screen (see getCurrentActivity). */
        @JvmStatic
        fun currentActivity(): Activity? = getCurrentActivity()
    }
}
