/*
 * Applies the shared title to a back-action dashboard entry or returns it formatted, with
 * callbackKind choosing the branch. Kinds 0 to 2 cast the argument to BackAction_Dashboard, copy
 * title.element into it, hide the user icon and set a screen tag. Higher kinds ignore the argument
 * and return title.element through StringUtils.withPrefix with "+". The Ref is read when invoked,
 * not when built, so the latest stored title is the one used.
 */
package app.profile

import app.text.StringUtils
import com.renlavex.ui.backButtonImpl.BackAction_Dashboard
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class BackActionTitleConfigurer(
    val title: Ref.ObjectRef<String>,
    val callbackKind: Int
) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (callbackKind) {
            0 -> {
                val dashboard = p1 as BackAction_Dashboard
                dashboard.setTitle(title.element)
                dashboard.setUserIcon(false)
                dashboard.setHelpFaqIcon(false)
                dashboard.setTag("UpdateContactInformationFragment")
                return Unit
            }
            // Kind 1 leaves the help/FAQ icon untouched, and kind 2 differs from kind 0 only in
            // its profile screen tag.
            1 -> {
                val dashboard = p1 as BackAction_Dashboard
                dashboard.setTitle(title.element)
                dashboard.setUserIcon(false)
                dashboard.setTag("UpdateContactInformationFragment")
                return Unit
            }
            2 -> {
                val dashboard = p1 as BackAction_Dashboard
                dashboard.setTitle(title.element)
                dashboard.setUserIcon(false)
                dashboard.setHelpFaqIcon(false)
                dashboard.setTag("UpdateProfileInformationFragment")
                return Unit
            }
            3 -> return StringUtils.withPrefix(title.element.toString(), "+")
            4 -> return StringUtils.withPrefix(title.element.toString(), "+")
            else -> return StringUtils.withPrefix(title.element.toString(), "+")
        }
    }
}

/** The entry's tag in the setter form these configurers call. */
private fun BackAction_Dashboard.setTag(value: String) { tag = value }
