/*
 * Configures either a dialog's ConfigEntry text or its cancel ContentItem from a
 * FragmentActivity's strings. Which one is set depends only on which constructor was used.
 */
package app.virtualcard.flow

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.bottomsheet.ConfigEntry
import app.bottomsheet.ContentItem
import com.evravex.renlavex.R
import kotlin.collections.emptyMap
import kotlin.collections.mapOf
import kotlin.jvm.internal.Lambda

/**
 * Configures a dialog; the behaviour is selected by caseIndex.
 */
class DialogConfigLambda private constructor(
    private val caseIndex: Int,
    private val context: FragmentActivity?,
    private val isPrimary: Boolean,
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Argument order picks the behaviour: context first gives branch 1, the cancel item.
     */
    constructor(context: FragmentActivity?, isPrimary: Boolean) : this(1, context, isPrimary)

    /**
     * isPrimary first gives branch 0, the entry text.
     */
    constructor(isPrimary: Boolean, context: FragmentActivity?) : this(0, context, isPrimary)

    override fun invoke(arg: Any?) {
        when (caseIndex) {
            0 -> {
                val entry = arg as ConfigEntry
                val ctx: Context? = context
                // isPrimary selects the decline text, otherwise approve; with a null context, the
                // nullable result's toString() gives the text "null".
                entry.value = if (isPrimary) {
                    (ctx?.getString(R.string.decline) ?: null).toString()
                } else {
                    (ctx?.getString(R.string.approve) ?: null).toString()
                }
            }
            else -> {
                val act = arg as ContentItem
                val ctx: Context? = context
                act.title = (ctx?.getString(R.string.cancel) ?: null).toString()
                act.isVisible = true
                act.isEnabled = true
                act.iconRes = (2132017152)
                act.onClick = Dialogs.DEFAULT_ON_CLICK
                // Only a primary dialog marks the cancel item as a negative, non-primary action;
                // otherwise it has no extras.
                act.extras = if (isPrimary) {
                    mapOf(Pair("isPrimaryAction", false), Pair("isNegativeAction", true))
                } else {
                    emptyMap()
                }
            }
        }
    }
}
