package app.dashboard.callbacks

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.callbacks3.ResultCallback
import app.dashboard.actions3.TaskCompleteDialogClickListener
import app.data.ApiService
import app.errors.RequestManager
import app.text.StringUtils
import com.evravex.renlavex.BaseActivity
import com.evravex.renlavex.R
import com.evravex.renlavex.data.SessionContext
import com.renlavex.util.firebase.FirebaseAnalyticsLogger
import java.util.Currency
import java.util.Locale

/**
 * The helpers of a session that the screens share: the bank's currency, alerts, logout and leaving
 * full screen; and, static, the small field, keyboard and message helpers.
 */
class Utils(
    @JvmField val sessionContext: SessionContext,
    private val network: RequestManager,
    private val apiService: ApiService,
) {
    /** The bank's currency, by its ISO numeric code; US dollars when the bank names none. */
    val currency: Currency
        get() {
            val code = sessionContext.getLoggedInUser()?.bank?.currencyNumericCode?.field?.toIntOrNull()
            return Currency.getAvailableCurrencies().firstOrNull { it.numericCode == code } ?: Currency.getInstance(Locale.US)
        }

    /** The ISO code of the bank's currency, such as "USD". */
    val alphaCode: String
        get() = currency.currencyCode

    /** The bank's currency symbol: its currencyHtmlCode decoded ("&#36;" gives "$"), else the currency's own. */
    fun CURRENCY_SYMBOL(): String {
        val html = sessionContext.getLoggedInUser()?.bank?.currencyHtmlCode
        return if (html.isNullOrEmpty()) currency.symbol else HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
    }

    /** The bank's currency symbol (see CURRENCY_SYMBOL). */
    fun currencySymbol(): String = CURRENCY_SYMBOL()

    /** Ends the session (BaseActivity.logout) from activity. */
    fun logout(activity: Activity) {
        (activity as BaseActivity).logout()
    }

    /** An alert with title, message and an OK button that reports OK to listener. */
    fun showAlert(activity: Activity, title: String?, message: String?, listener: ResultCallback) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(activity.getString(R.string.ok), TaskCompleteDialogClickListener(listener, 1))
            .show()
    }

    /** Shows the system bars of activity again, after a screen that took the full screen. */
    fun exitFullScreen(activity: Activity) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        WindowInsetsControllerCompat(window, window.decorView).show(WindowInsetsCompat.Type.systemBars())
    }

    companion object {
        /** Empties the field. */
        @JvmStatic
        fun clearField(field: TextView) {
            field.text = ""
        }

        /** Hides the soft keyboard of the window that view is in. */
        @JvmStatic
        fun hideKeyboard(view: View) {
            val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /** Logs the click on view to analytics, as "click_" and the name of its id. */
        @JvmStatic
        fun trackClick(view: View) {
            val name = if (view.id == View.NO_ID) "view" else view.resources.getResourceEntryName(view.id)
            FirebaseAnalyticsLogger.logFirebaseEvent("click_$name", null)
        }

        /** The text, or "" for null. */
        @JvmStatic
        fun orEmpty(value: String?): String = value.orEmpty()

        /** A server message as it is shown (see StringUtils.format). */
        @JvmStatic
        fun formatMessage(message: String?): String = StringUtils.format(message)

        /** A dialog with title and one button, buttonText, that reports OK to callback. */
        @JvmStatic
        fun showMessageDialog(context: Context, title: String?, buttonText: String?, callback: ResultCallback) {
            AlertDialog.Builder(context)
                .setTitle(title)
                .setPositiveButton(buttonText, TaskCompleteDialogClickListener(callback, 1))
                .show()
        }
    }
}
