/*
 * Wraps a call to d.tappableTextField as a (Composer, Int) function. It keeps nine call arguments
 * and two flag integers so that the call can be repeated with the same inputs.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.bumptech.glide.d
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.text.TextStyle

/**
 * defaultFlags is passed through unchanged, while changedFlags gains bit 0 first. For example, 4
 * becomes 5 before updateChangedFlags.
 */
class ComposeRowLambda(
    private val flag: Boolean,
    private val text: String?,
    private val secondText: String,
    private val action: (String) -> Unit,
    private val thirdText: String,
    private val style: TextStyle?,
    private val secondFlag: Boolean,
    private val number: Int,
    private val secondAction: (Any?) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Re-runs d.tappableTextField with the captured arguments. The incoming changed value is ignored, and bit
        // 0 is ORed into the captured flags.
        d.tappableTextField(flag, text, secondText, action, thirdText, style, secondFlag, number, secondAction, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
