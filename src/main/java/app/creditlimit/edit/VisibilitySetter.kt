/*
 * Toggles one view in one of many generated view-binding types between VISIBLE and GONE. A
 * VisibilitySetter is built with a fixed Pair and case number; each invoke call gets a binding,
 * uses the case number to pick the binding type and the view inside it, and sets that view from
 * the Pair's first value. The case number and the binding passed in must agree, because each
 * branch casts the target to its own binding type.
 */
package app.creditlimit.edit

import android.view.View
import com.evravex.renlavex.databinding.ActivityAddPayerBinding
import com.evravex.renlavex.databinding.ActivityEditCreditLimitBinding
import com.evravex.renlavex.databinding.ActivityFraudAlertDetailBinding
import com.evravex.renlavex.databinding.ActivityLostOrStolenCardBinding
import com.evravex.renlavex.databinding.ActivityLostOrStolenCardReportingBinding
import com.evravex.renlavex.databinding.ActivityMakePaymentBinding
import com.evravex.renlavex.databinding.ActivityNewTravelPlanBinding
import com.evravex.renlavex.databinding.ActivityNotificationDetailsBinding
import com.evravex.renlavex.databinding.ActivityOtpAuthenticationBinding
import com.evravex.renlavex.databinding.ActivityPaperLessOptInBinding
import com.evravex.renlavex.databinding.ActivityPaymentMethodBinding
import com.evravex.renlavex.databinding.ActivityPinAuthenticationBinding
import com.evravex.renlavex.databinding.ActivityReplaceCardNewBinding
import com.evravex.renlavex.databinding.ActivityResetPinBinding
import com.evravex.renlavex.databinding.ActivitySavedTravelBinding
import com.evravex.renlavex.databinding.FragmentAddExpensesBinding
import com.evravex.renlavex.databinding.FragmentExpenseDetailsCardholderBinding
import com.evravex.renlavex.databinding.FragmentPaEditSegmentBinding
import com.evravex.renlavex.databinding.FragmentProcessRequestNewBinding
import com.evravex.renlavex.databinding.FragmentUpdateCreditLimitBinding
import com.evravex.renlavex.databinding.FragmentUpdateTempCreditLimitBinding
import com.evravex.renlavex.databinding.LoginScreenBinding
import com.evravex.renlavex.databinding.TermsConditionBinding
import com.evravex.renlavex.databinding.TermsConditionNewBinding
import kotlin.jvm.internal.Lambda

/**
 * Shows or hides a screen's loading view, chosen by [caseIndex], from the boolean held in [state]'s first value.
 */
class VisibilitySetter(private val state: Pair<*, *>, private val caseIndex: Int) : Lambda<Unit>(1), Function1<Any, Unit> {
    /**
     * Reads state.first again on every call, so one instance can be invoked repeatedly against the
     * same binding. A first value that is null or not a Boolean makes the cast throw. A target of
     * the wrong binding type for caseIndex also throws, a ClassCastException, before any view
     * changes.
     */
    override fun invoke(target: Any) {
        // Each branch does the same thing: it casts target and maps true to VISIBLE and false to
        // GONE. GONE also drops the view from layout, unlike INVISIBLE. Branches differ only in
        // the binding type and the view they touch.
        when (caseIndex) {
            // Example: state = Pair(true, anything) with caseIndex 0 shows progressBar.
            // Pair(false, anything) hides it and frees its space.
            0 -> (target as ActivityEditCreditLimitBinding).progressBar.apply { visibility = if (state.first as Boolean) View.VISIBLE else View.GONE }
            // Cases 1, 2, 5, 6, 11 and 14 touch a view named progressLoader rather than
            // progressBar.
            1 -> (target as TermsConditionNewBinding).progressLoader.apply { visibility = if (state.first as Boolean) View.VISIBLE else View.GONE }
            2 -> (target as TermsConditionBinding).progressLoader.apply { visibility = if (state.first as Boolean) View.VISIBLE else View.GONE }
            3 -> (target as FragmentUpdateCreditLimitBinding).progressBar.apply { visibility = if (state.first as Boolean) View.VISIBLE else View.GONE }
            4 -> (target as FragmentUpdateTempCreditLimitBinding).progressBar.apply { visibility = if (state.first as Boolean) View.VISIBLE else View.GONE }
            5 -> (target as ActivityLostOrStolenCardBinding).progressLoader.apply { visibility = if (state.first as Boolean) View.VISIBLE else View.GONE }
            6 -> (target as ActivityLostOrStolenCardReportingBinding).progressLoader.apply { visibility = if (state.first as Boolean) View.VISIBLE else View.GONE }
            // Cases 7, 8 and 12 set contentFrame, so true here shows that frame instead of a
            // progress view.
            7 -> (target as ActivityReplaceCardNewBinding).apply { contentFrame.visibility = if (state.first as Boolean) View.VISIBLE else View.GONE }
            8 -> (target as ActivityResetPinBinding).apply { contentFrame.visibility = if (state.first as Boolean) View.VISIBLE else View.GONE }
            9 -> (target as ActivityNewTravelPlanBinding).progressBar.apply { visibility = if (state.first as Boolean) View.VISIBLE else View.GONE }
            10 -> (target as ActivitySavedTravelBinding).progressBar.apply { visibility = if (state.first as Boolean) View.VISIBLE else View.GONE }
            11 -> (target as ActivityFraudAlertDetailBinding).apply { progressLoader.visibility = if (state.first as Boolean) View.VISIBLE else View.GONE }
            12 -> (target as ActivityNotificationDetailsBinding).apply { contentFrame.visibility = if (state.first as Boolean) View.VISIBLE else View.GONE }
            // Cases 13, 20 and 21 set frameLayout on their binding.
            13 -> (target as FragmentProcessRequestNewBinding).apply { frameLayout.visibility = if (state.first as Boolean) View.VISIBLE else View.GONE }
            14 -> (target as ActivityMakePaymentBinding).progressLoader.apply { visibility = if (state.first as Boolean) View.VISIBLE else View.GONE }
            15 -> (target as ActivityPaymentMethodBinding).apply { progressBar.visibility = if (state.first as Boolean) View.VISIBLE else View.GONE }
            16 -> (target as LoginScreenBinding).progressBar.apply { visibility = if (state.first as Boolean) View.VISIBLE else View.GONE }
            17 -> (target as ActivityAddPayerBinding).progressBar.apply { visibility = if (state.first as Boolean) View.VISIBLE else View.GONE }
            18 -> (target as ActivityOtpAuthenticationBinding).progressBar.apply { visibility = if (state.first as Boolean) View.VISIBLE else View.GONE }
            // Case 19 sets receiptContainer, so true shows that container on the add-expenses
            // fragment.
            19 -> (target as FragmentAddExpensesBinding).apply { receiptContainer.visibility = if (state.first as Boolean) View.VISIBLE else View.GONE }
            20 -> (target as FragmentExpenseDetailsCardholderBinding).apply { frameLayout.visibility = if (state.first as Boolean) View.VISIBLE else View.GONE }
            21 -> (target as FragmentPaEditSegmentBinding).apply { frameLayout.visibility = if (state.first as Boolean) View.VISIBLE else View.GONE }
            // Any caseIndex outside 0 to 22, negatives included, falls through to the else branch
            // below. That branch casts the target to ActivityPinAuthenticationBinding and sets its
            // progressBar.
            22 -> (target as ActivityPaperLessOptInBinding).progressBar.apply { visibility = if (state.first as Boolean) View.VISIBLE else View.GONE }
            else -> (target as ActivityPinAuthenticationBinding).progressBar.apply { visibility = if (state.first as Boolean) View.VISIBLE else View.GONE }
        }
    }
}
