/*
 * Builds a new MutableLiveData label on each invoke, chosen by kind: 0 gives the selected client's
 * name, and any other value gives a greeting with the user's first name in sentence case.
 */
package app.dashboard.handlers

import androidx.lifecycle.MutableLiveData
import app.format.StringConcat
import app.text.StringUtils
import com.renlavex.ui.dashboard.home.PA_DH_DashboardViewModel

/**
 * Provides the dashboard header labels: the selected client's name and the greeting.
 */
class DashboardLabelProvider(
    val viewModel: PA_DH_DashboardViewModel,
    /** Dispatch selector. */
    val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        // A missing client or name gives an empty label, never null.
        0 -> MutableLiveData(viewModel.sessionContext.currentSelectedClient.value?.client?.name.orEmpty())
        else -> MutableLiveData(StringConcat.concat(
            "Good day,",
            viewModel.sessionContext.loggedInUser?.firstName?.let { StringUtils.toSentenceCase(it) }.orEmpty(),
            "!",
        ))
    }
}
