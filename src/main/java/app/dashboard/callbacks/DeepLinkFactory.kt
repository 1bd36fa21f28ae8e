/*
 * Turns the string caseIndex into a result chosen by case. Case 0 returns an ACTION_VIEW intent
 * pointing at that string. Every other case returns a one-element sequence that holds it.
 */
package app.dashboard.callbacks

import android.content.Intent
import android.net.Uri
import kotlin.jvm.internal.Lambda

class DeepLinkFactory(
    @JvmField val caseIndex: String,
    @JvmField val case: Int
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {

        when (case) {
            0 -> {
                val intent = Intent(Intent.ACTION_VIEW)

                intent.data = Uri.parse(
                    "$caseIndex/"
                )
                return intent
            }
            1 -> {
                // Cases 1, 2 and any other value produce the same one-element sequence.
                return sequenceOf(caseIndex)
            }
            2 -> {
                return sequenceOf(caseIndex)
            }
            else -> {
                return sequenceOf(caseIndex)

            }
        }


    }
}
