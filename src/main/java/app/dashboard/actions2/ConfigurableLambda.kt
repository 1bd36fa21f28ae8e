/*
 * Turns one captured string and a fixed case number into a single-argument function whose receiver
 * type depends on the case. Depending on the case, it looks the string up as a reflected field
 * name, removes it as a preference key, passes it to a query builder, writes it into a view
 * binding, or matches map entries and strings against it. The case is chosen once at construction,
 * and [text] is read unchanged on every call.
 */
package app.dashboard.actions2

import android.content.SharedPreferences
import android.text.Html
import android.view.View
import app.backbutton.QueryBuilder
import app.bottomsheet.ConfigEntry
import app.dashboard.handlers.ClickDispatcher
import com.renlavex.ui.backButtonImpl.BackAction_Dashboard
import com.evravex.renlavex.databinding.ActivityMakePaymentBinding
import com.evravex.renlavex.databinding.ActivityOtpAuthenticationBinding
import com.evravex.renlavex.databinding.FragmentAutoPayBinding
import com.evravex.renlavex.databinding.FragmentCardHolderSubmittedApprovedExpenseBinding
import com.evravex.renlavex.databinding.FragmentMakePaymentBinding
import com.evravex.renlavex.databinding.FragmentPADHDashboardBinding
import com.evravex.renlavex.databinding.FragmentPaymentBinding
import java.lang.reflect.Field
import kotlin.jvm.internal.Lambda

/** One-argument lambda whose body is picked by [caseIndex]; every body works with the captured [text]. */
class ConfigurableLambda(@JvmField val text: String?, @JvmField val caseIndex: Int) : Lambda<Any?>(1),
    Function1<Any?, Any?> {

    /**
     * Each case casts receiver to its own type, so a receiver of the wrong type throws
     * ClassCastException. The value is Unit, a Field or a Boolean, depending on the index. Index
     * 22 and above, 0 and any negative index, go to the last branch.
     */
    override fun invoke(receiver: Any?): Any? {
        return when (caseIndex) {
            1 -> {
                val clazz = receiver as Class<*>
                val name = text
                var cachedField: Field? = null
                try {
                    // getDeclaredField finds fields of any visibility declared on the class
                    // itself; any exception, such as a missing field or a null name, is swallowed
                    // so the next lookup still runs.
                    cachedField = clazz.getDeclaredField(name)
                } catch (_: Exception) {}
                if (cachedField == null) {
                    try {
                        // getField also reaches public fields inherited from superclasses and
                        // interfaces, which getDeclaredField does not see.
                        cachedField = clazz.getField(name)
                    } catch (_: Exception) {}
                    if (cachedField == null) {
                        // Fall back to searching public and declared fields by name
                        val allFields = clazz.fields + clazz.declaredFields
                        // Public fields come first in the joined array, so a name present in both
                        // lists resolves to the public one; a null name matches nothing here.
                        cachedField = allFields.firstOrNull { it.name == name }
                        // A name that no lookup finds raises NoSuchFieldException, so callers
                        // never receive null from this case.
                        cachedField ?: throw NoSuchFieldException("")
                    }
                }
                cachedField
            }
            2 -> {
                val editor = receiver as SharedPreferences.Editor
                // The removal is only queued on the editor and takes effect once the caller
                // commits or applies it.
                editor.remove(text)
                Unit
            }
            3 -> {
                val context = receiver as ConfigEntry
                context.value = text
            }
            4 -> {
                val call = receiver as BackAction_Dashboard
                call.setTitle(text)
                // The title is set first, then both header icons are switched on.
                call.setUserIcon(true)
                call.setHelpFaqIcon(true)
                Unit
            }
            5 -> {
                val queryBuilder = receiver as QueryBuilder
                queryBuilder.addClause(text, "_AND_data.userId")
                Unit
            }
            6 -> {
                val componentClass = receiver as FragmentPADHDashboardBinding
                componentClass.tvUpdateStatus.text = text
                // The status card is made visible and its close button gets a dispatcher holding
                // the whole binding, so the click handler can reach the same views.
                componentClass.llCardCloseUpdateStatus.visibility = View.VISIBLE
                componentClass.closeActionCard.setOnClickListener(
                    ClickDispatcher(1, componentClass)
                )
            }
            7 -> {
                val entry = receiver as Map.Entry<*, *>
                val value = entry.value.toString()
                // toString turns a null value into "null", the comparison is case-sensitive, and a
                // null text throws NullPointerException; for example, text "ab" with value "abc"
                // gives true.
                value.startsWith(text!!, false) && value.contains("", false)
            }
            8 -> {
                val entry = receiver as Map.Entry<*, *>
                val key = entry.key as CharSequence
                // The key must be text, or the cast throws; for example, key "userName", text
                // "user" and value "a:b" give true because the key contains the text and the value
                // has a colon.
                key.contains(text!!, false) && entry.value.toString().contains(":", false)
            }
            9 -> {
                val entry = receiver as Map.Entry<*, *>
                val key = entry.key as CharSequence
                key.contains(text!!, false) && entry.value.toString().contains(":", false)
            }
            10 -> {
                val entry = receiver as Map.Entry<*, *>
                val key = entry.key as CharSequence
                key.contains(text!!, false) && entry.value.toString().contains(":", false)
            }
            11 -> {
                val key = receiver as String
                val name = text
                // The match is case-sensitive and anywhere in the key, so "token_id" matches "id"
                // but not "ID".
                key.contains(name!!, false)
            }
            12 -> {
                val binding = receiver as FragmentAutoPayBinding
                binding.autoPayDescription.text = text
            }
            13 -> {
                val binding = receiver as FragmentAutoPayBinding
                binding.autoPayDescription.text = text
            }
            14 -> {
                val binding = receiver as ActivityMakePaymentBinding
                // Markup in the text is rendered as styled spans instead of being shown literally.
                binding.tvPaymentInfo.text = Html.fromHtml(text)
            }
            15 -> {
                val binding = receiver as FragmentMakePaymentBinding
                binding.tvPaymentAccount.text = text
            }
            16 -> {
                val binding = receiver as FragmentMakePaymentBinding
                binding.tvLastStmtBalance.text = text
            }
            17 -> {
                val binding = receiver as FragmentMakePaymentBinding
                binding.tvCurrentBalance.text = text
            }
            18 -> {
                val binding = receiver as FragmentPaymentBinding
                binding.highlightLayout.titleView.text = text
            }
            19 -> {
                val binding = receiver as FragmentPaymentBinding
                binding.highlightLayout.subtitleView.text = text
            }
            20 -> {
                val binding = receiver as FragmentPaymentBinding
                binding.highlightLayout.valueView.text = text
            }
            21 -> {
                val binding = receiver as ActivityOtpAuthenticationBinding
                // setText replaces whatever code is already in the field.
                binding.etOtpcode.setText(text)
            }
            else -> {
                val binding = receiver as FragmentCardHolderSubmittedApprovedExpenseBinding
                // The layout is made visible before its text view is filled.
                binding.fifthLayout.visibility = View.VISIBLE
                binding.seventeenthTextView.text = text
            }
        }
    }
}
