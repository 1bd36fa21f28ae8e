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

/**
 * value is fixed when the object is built; caseIndex picks which handler applies it to the
 * argument.
 */
class FieldUpdateLambda(@JvmField val value: String, @JvmField val caseIndex: Int) : Lambda<Any?>(1),
    Function1<Any?, Any?> {

    /**
     * Passes the stored value first and the argument string second. Yields epoch milliseconds, or
     * null when the parse returns null.
     */
    private val LAMBDA_0: (Any?) -> Any? = { any ->
        val date: Date? = DateParser.parse(value, any as String)
        date?.time
    }
    /**
     * The View is only type-checked. Case 0 of DeepLinkFactory turns value into an ACTION_VIEW
     * intent for value plus a trailing slash.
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
    private val LAMBDA_3: (Any?) -> Any = { any ->
        G9.k_2.H0(value, any as u8.g_2)
    }
    /**
     * b runs before c on the same receiver; the order is kept as written.
     */
    private val LAMBDA_4: (Any?) -> Any = { any ->
        val receiver = any as x0.i_2
        x0.s_2.b(receiver, value)
        x0.s_2.c(receiver, x0.f_2.g)
        Unit
    }
    /**
     * The entry is disabled before its text is replaced.
     */
    private val LAMBDA_5: (Any?) -> Any = { any ->
        val entry = any as ConfigEntry
        entry.enabled = false
        entry.text = value
        Unit
    }
    private val LAMBDA_6: (Any?) -> Any = { any ->
        val binding = any as FragmentProfileInformationFragmentBinding
        binding.profileText.text = value
        Unit
    }
    /**
     * Only the exact strings "email" and "sms" check an option. Any other value changes nothing
     * and never unchecks an option.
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
     * Makes the view visible before setting its text; the empty-string concatenation only turns
     * value into text.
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
     * The label and the text are both made visible, so they always appear together.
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
     * Handlers 10–29 differ only in which calls they make on the argument, with what extra
     * arguments, and how many times. The indices are therefore not interchangeable.
     */
    private val LAMBDA_10: (Any?) -> Any = { any ->
        val function = any as U8.p_2
        function.a(value, U8.l_2.b, U8.l_2.b)
        Unit
    }
    private val LAMBDA_11: (Any?) -> Any = { any ->
        val function = any as U8.p_2
        function.a(value, U8.l_2.b)
        Unit
    }
    private val LAMBDA_12: (Any?) -> Any = { any ->
        val function = any as U8.p_2
        function.a(value, U8.l_2.b)
        function.a(value, U8.l_2.b)
        Unit
    }
    private val LAMBDA_13: (Any?) -> Any = { any ->
        val function = any as U8.p_2
        function.a(value, U8.l_2.b)
        function.b(value, U8.l_2.b)
        Unit
    }
    private val LAMBDA_14: (Any?) -> Any = { any ->
        val function = any as U8.p_2
        function.a(value, U8.l_2.b)
        function.a(value, U8.l_2.b)
        function.b(value, U8.l_2.b)
        Unit
    }
    private val LAMBDA_15: (Any?) -> Any = { any ->
        val function = any as U8.p_2
        function.b(value, U8.l_2.b)
        Unit
    }
    private val LAMBDA_16: (Any?) -> Any = { any ->
        val function = any as U8.p_2
        function.a(value, U8.l_2.b, U8.l_2.b)
        function.c(k9.b_2.BOOLEAN)
        Unit
    }
    private val LAMBDA_17: (Any?) -> Any = { any ->
        val function = any as U8.p_2
        function.b(value, U8.l_2.b, U8.l_2.b)
        Unit
    }
    private val LAMBDA_18: (Any?) -> Any = { any ->
        val function = any as U8.p_2
        function.b(value, U8.l_2.b, U8.l_2.b)
        Unit
    }
    private val LAMBDA_19: (Any?) -> Any = { any ->
        val function = any as U8.p_2
        function.a(value, U8.l_2.b, U8.l_2.b)
        Unit
    }
    private val LAMBDA_20: (Any?) -> Any = { any ->
        val function = any as U8.p_2
        function.a(value, U8.l_2.b, U8.l_2.b, U8.l_2.b)
        Unit
    }
    private val LAMBDA_21: (Any?) -> Any = { any ->
        val function = any as U8.p_2
        function.a(value, U8.l_2.b)
        function.a(value, U8.l_2.b)
        function.b(value, U8.l_2.a)
        Unit
    }
    private val LAMBDA_22: (Any?) -> Any = { any ->
        val function = any as U8.p_2
        function.a(value, U8.l_2.b)
        function.a(value, U8.l_2.b)
        function.b(value, U8.l_2.a)
        Unit
    }
    private val LAMBDA_23: (Any?) -> Any = { any ->
        val function = any as U8.p_2
        function.a(value, U8.l_2.b)
        function.a(value, U8.l_2.b)
        function.a(value, U8.l_2.b)
        function.c(k9.b_2.BOOLEAN)
        Unit
    }
    private val LAMBDA_24: (Any?) -> Any = { any ->
        val function = any as U8.p_2
        function.a(value, U8.l_2.b, U8.l_2.b, U8.l_2.b, U8.l_2.b)
        Unit
    }
    private val LAMBDA_25: (Any?) -> Any = { any ->
        val function = any as U8.p_2
        function.b(value, U8.l_2.b, U8.l_2.c)
        Unit
    }
    private val LAMBDA_26: (Any?) -> Any = { any ->
        val function = any as U8.p_2
        function.b(value, U8.l_2.c)
        Unit
    }
    private val LAMBDA_27: (Any?) -> Any = { any ->
        val function = any as U8.p_2
        function.a(value, U8.l_2.b, U8.l_2.c)
        Unit
    }
    private val LAMBDA_28: (Any?) -> Any = { any ->
        val function = any as U8.p_2
        function.b(value, U8.l_2.a)
        Unit
    }
    private val LAMBDA_29: (Any?) -> Any = { any ->
        val function = any as U8.p_2
        function.a(value, U8.l_2.b)
        function.c(k9.b_2.BOOLEAN)
        Unit
    }

    /**
     * Every branch applies !!, so a null argument throws NullPointerException before any handler
     * runs. Indices above 28 and all negatives run LAMBDA_29. Only handlers 0 and 3 return
     * something other than Unit.
     */
    override fun invoke(value: Any?): Any? = when (caseIndex) {
        0 -> LAMBDA_0(value!!)
        1 -> LAMBDA_1(value!!)
        2 -> LAMBDA_2(value!!)
        3 -> LAMBDA_3(value!!)
        4 -> LAMBDA_4(value!!)
        5 -> LAMBDA_5(value!!)
        6 -> LAMBDA_6(value!!)
        7 -> LAMBDA_7(value!!)
        8 -> LAMBDA_8(value!!)
        9 -> LAMBDA_9(value!!)
        10 -> LAMBDA_10(value!!)
        11 -> LAMBDA_11(value!!)
        12 -> LAMBDA_12(value!!)
        13 -> LAMBDA_13(value!!)
        14 -> LAMBDA_14(value!!)
        15 -> LAMBDA_15(value!!)
        16 -> LAMBDA_16(value!!)
        17 -> LAMBDA_17(value!!)
        18 -> LAMBDA_18(value!!)
        19 -> LAMBDA_19(value!!)
        20 -> LAMBDA_20(value!!)
        21 -> LAMBDA_21(value!!)
        22 -> LAMBDA_22(value!!)
        23 -> LAMBDA_23(value!!)
        24 -> LAMBDA_24(value!!)
        25 -> LAMBDA_25(value!!)
        26 -> LAMBDA_26(value!!)
        27 -> LAMBDA_27(value!!)
        28 -> LAMBDA_28(value!!)
        else -> LAMBDA_29(value!!)
    }

}
