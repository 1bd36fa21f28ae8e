/*
 * Provides two composable bodies through the INDICATOR and ICON singletons, chosen by variant.
 * INDICATOR passes a modified companion modifier and two values read through n0_2.m to q0_2.a.
 * ICON loads a vector from an XML resource, keeps it in the composer between calls and draws it
 * through e0_2.b.
 */
package app.ui.compose

import F6.n0_2
import J.e0_2
import J.q0_2
import L.l_2
import android.content.Context
import android.util.TypedValue
import androidx.compose.runtime.`Composer$Companion`
import kotlin.jvm.internal.Lambda

/**
 * The arity is handed to Lambda, and both singletons use 2 to match the two parameters of invoke.
 */
class IconLambda(arity: Int, private val variant: Int) : Lambda<Unit>(arity), (l_2, Int) -> Unit {

    companion object {
        @JvmField
        val INDICATOR = IconLambda(2, 0)

        @JvmField
        val ICON = IconLambda(2, 1)
    }

    override fun invoke(composer: l_2, changed: Int) {
        when (variant) {
            0 -> {
                // Here the mask is 0xb, which keeps bits 0, 1 and 3. For example, changed = 6
                // masks to 2 and may go to Q(), while changed = 3 masks to 3 and always draws.
                if ((changed and 0xb) == 2 && (composer as L.p_2).D()) {
                    (composer as L.p_2).Q()
                } else {
                    q0_2.a(
                        androidx.compose.foundation.layout.c_2.m(
                            X.l_2.a_3, android.support.v4.media.session.a_2.m(composer, 2131165796)
                        ),
                        n0_2.m(composer, 2131099757), 0.0f, n0_2.m(composer, 2131099820), 0, composer, 0, 20
                    )
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && (composer as L.p_2).D()) {
                    (composer as L.p_2).Q()
                } else {
                    // Each of the four keys is passed to f, and the results are combined with or
                    // rather than ||. That way every key is checked even after one has already
                    // returned true.
                    val keys = arrayOfNulls<Any>(4)
                    val content = composer as L.p_2
                    content.W(44534090)
                    val context = content.k(app.semantics.H_2.b) as Context
                    val resources = com.bumptech.glide.c_2.H(content)
                    val theme = context.theme
                    keys[0] = 2131230984
                    keys[1] = resources
                    keys[2] = theme
                    keys[3] = resources.configuration
                    content.W(-568225417)
                    var invalid = false
                    for (i in 0 until 4) {
                        invalid = invalid or content.f(keys[i])
                    }
                    // The vector is reloaded only when the resource, theme or configuration changes.
                    var vector = content.L()
                    // The TypedValue is filled only to supply changingConfigurations to e.Y. The
                    // XML parser goes to h0.b_2.a before it is parsed, and the new result is
                    // handed to i0.
                    if (invalid || vector === `Composer$Companion`.b) {
                        val value = TypedValue()
                        resources.getValue(2131230984, value, true)
                        val xml = resources.getXml(2131230984)
                        h0.b_2.a(xml)
                        vector = com.bumptech.glide.e.Y(theme, resources, xml, value.changingConfigurations).a
                        content.i0(vector)
                    }
                    content.t(false)
                    // The stored object is cast to g0.d whether it was just built or reused, so
                    // whatever i0 receives must be of that type.
                    val icon = vector as g0.d
                    content.t(false)
                    e0_2.b(icon, null, n0_2.m(composer, 2131100363), composer, 48)
                }
            }
        }
    }
}
