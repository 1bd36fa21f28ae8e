/*
 * Applies one of three dashboard steps to a single untyped value, chosen by mode. The steps are:
 * store account filter limits from an account meta response, fill a notification query with
 * session values, or set a header entry's text. Each mode casts the value to its own type, so the
 * caller must pair mode and value correctly.
 */
package app.dashboard.callbacks3

import app.bottomsheet.ConfigEntry
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.dashboard.viewmodels.DashboardViewModel
import com.google.gson.Gson
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountMeta
import app.dashboard.callbacks.ScreenActionLambda
import java.time.LocalDate
import java.time.ZoneId
import kotlin.jvm.internal.Lambda
import app.backbutton.QueryBuilder

class DashboardResponseHandler(
    val viewModel: DashboardViewModel,
    val mode: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // Branches on the enum's declaration position: ordinal 0 parses the response,
                // ordinal 3 passes a Volley error to login-error handling, and other ordinals do
                // nothing.
                when ((value as ResponseResults).ordinal) {
                    0 -> {
                        val meta = Gson().fromJson(value.response.toString(),
                            AccountMeta::class.java)
                        viewModel.sessionContext.apply {
                            accountMetaConfigMinDate =
                                meta?.meta?.filters?.transaction?.MIN_DATE ?: ""
                            // A non-numeric MAX_NUMBER_OF_MONTHS yields null, so "6" gives 6 but
                            // "six" gives null; a missing MIN_DATE becomes an empty string.
                            accountMetaConfigMaxNumberOfMonths =
                                meta?.meta?.filters?.transaction
                                        ?.MAX_NUMBER_OF_MONTHS?.toIntOrNull()
                        }
                    }
                    3 -> {
                        value.asVolleyError?.let {
                            viewModel.apiClient.handleLoginError(it, ScreenActionLambda.DEFAULT)
                        }
                    }
                }
            }
            1 -> {
                (value as QueryBuilder).apply {
                    val sessionContext = viewModel.sessionContext
                    // Missing client, bank or user values are added as empty strings, not omitted.
                    addClause(sessionContext.currentSelectedClient.value?.client?.id ?: "", "client")
                    addClause(sessionContext.currentSelectedClient.value?.client?.bank?.dsBankName ?: "",
                        "issuer")
                    addClause(sessionContext.loggedInUser?.tenantSymbol ?: "", "tenant")
                    addClause(sessionContext.loggedInUser?.id ?: "", "recipientId")
                    // Date range is skipped only when the configured default range is exactly 0
                    if (sessionContext.metaConfig?.meta?.notification?.defaultDateRange != 0L) {
                        // With a range of 7, createdFrom is midnight seven days ago in the system
                        // zone, in epoch milliseconds. A null range still passes the check and
                        // adds a null createdFrom.
                        val daysToMillis = sessionContext.metaConfig?.meta?.notification?.defaultDateRange?.let {
                            LocalDate.now().atStartOfDay(ZoneId.systemDefault()).minusDays(it).toInstant().toEpochMilli()
                        }
                        addClause(daysToMillis, "createdFrom")
                        addClause(app.util.DateViewHelpers.currentTimeMillis(), "createdTo")
                    }
                }
            }
            else -> {
                // header title string resource
                (value as ConfigEntry).value = viewModel.getStringOrThrow(R.string.expenses)
            }
        }
    }
}
