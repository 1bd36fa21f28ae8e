/*
 * One Function1 that holds a string value and, through caseIndex, picks which handler applies it
 * to the argument it is invoked with. Most handlers cast the argument to a view binding or entry
 * type and write value into it, such as a header, profile text, notification texts, a preference
 * option or a ConfigEntry key. Handler 0 parses a date from value, and handler 1 posts a
 * navigation request. Because the argument is cast, a wrong type for the chosen index throws
 * ClassCastException. Indices 3 and 4 have no handler.
 */
package app.dashboard.callbacks

import android.view.View
import app.bottomsheet.ConfigEntry
import app.utils.DateParser
import com.renlavex.clearspendviews.RenlaVexTextView
import com.evravex.renlavex.databinding.FragmentManageCardNewBinding
import com.evravex.renlavex.databinding.FragmentNotificationDetailsBinding
import com.evravex.renlavex.databinding.FragmentProfileInformationFragmentBinding
import com.evravex.renlavex.databinding.FragmentProfilePreferenceNotificationsFragmentBinding
import kotlin.jvm.internal.Lambda
import java.util.Date

class FieldUpdateLambda(@JvmField val value: String, @JvmField val caseIndex: Int) : Lambda<Any?>(1),
    Function1<Any?, Any?> {

    /**
     * DateParser.parse receives value first and the argument string second. A null result gives
     * null, and otherwise the epoch time in milliseconds.
     */
    private val LAMBDA_0: (Any?) -> Any? = { any ->
        val date: Date? = DateParser.parse(value, any as String)
        date?.time
    }
    /**
     * The View is only cast, not used. The request carries a DeepLinkFactory case 0, so it
     * resolves to a VIEW intent for value plus a trailing slash.
     */
    private val LAMBDA_1: (Any?) -> Any = { any ->
        any as View
        CreditLimitEvents.navigationRequest.value = NavigationRequest(false, DeepLinkFactory(value, 0))
        Unit
    }
    private val LAMBDA_2: (Any?) -> Any = { any ->
        val binding = any as FragmentManageCardNewBinding
        binding.headerText.text = value
        Unit
    }
    /**
     * The entry is marked as not secret before its key is replaced with value.
     */
    private val LAMBDA_5: (Any?) -> Any = { any ->
        val entry = any as ConfigEntry
        entry.isSecret = false
        entry.key = value
        Unit
    }
    private val LAMBDA_6: (Any?) -> Any = { any ->
        val binding = any as FragmentProfileInformationFragmentBinding
        binding.profileText.text = value
        Unit
    }
    /**
     * Only the exact lowercase "email" or "sms" checks an option. Any other value leaves both
     * options as they were.
     */
    private val LAMBDA_7: (Any?) -> Any = { any ->
        val binding = any as FragmentProfilePreferenceNotificationsFragmentBinding
        if (value == "email") {
            binding.emailOption.isChecked = true
        } else if (value == "sms") {
            binding.smsOption.isChecked = true
        }
        Unit
    }
    /**
     * Because value is a non-null String, prepending "" adds nothing. The text is shown and made
     * visible.
     */
    private val LAMBDA_8: (Any?) -> Any = { any ->
        val binding = any as FragmentNotificationDetailsBinding
        val primaryText: RenlaVexTextView = binding.primaryText
        primaryText.visibility = View.VISIBLE
        val text = "" + value
        primaryText.text = text
        Unit
    }
    /**
     * The secondary label is made visible along with the secondary text but keeps its current
     * text.
     */
    private val LAMBDA_9: (Any?) -> Any = { any ->
        val binding = any as FragmentNotificationDetailsBinding
        binding.secondaryLabel.visibility = View.VISIBLE
        val secondaryText: RenlaVexTextView = binding.secondaryText
        secondaryText.visibility = View.VISIBLE
        secondaryText.text = value
        Unit
    }

    /**
     * Every branch applies !!, so a null argument throws NullPointerException before any handler
     * runs. Any other index does nothing. Only handler 0 returns something other than Unit.
     */
    override fun invoke(value: Any?): Any? = when (caseIndex) {
        0 -> LAMBDA_0(value!!)
        1 -> LAMBDA_1(value!!)
        2 -> LAMBDA_2(value!!)
        5 -> LAMBDA_5(value!!)
        6 -> LAMBDA_6(value!!)
        7 -> LAMBDA_7(value!!)
        8 -> LAMBDA_8(value!!)
        9 -> LAMBDA_9(value!!)
        else -> Unit
    }

}
