/*
 * Turns each value a flow emits into an action chosen by mode, reading delegate and context as
 * whatever that mode needs. Offsets are snapped or animated on an Animatable, and interactions
 * drive a ripple and its state-layer animations. The other modes wrap a downstream collector or a
 * predicate. State that outlives one emission sits outside the collector: in the state layer's
 * interaction list and last applied interaction, and in the refs of modes 2 and 3.
 */
package app.interaction

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Flow collector whose behaviour is selected by [mode]:
 * 0 animates or snaps an offset, 1 routes interactions to a ripple,
 * 2 records downstream failures, 3 stops at the first matching value,
 * 4 runs an action before forwarding, 5 forwards the folding feature of a layout
 * and any other mode maps stored preferences to session data.
 */
class InteractionStateCollector(val delegate: Any?, val mode: Int, val context: Any?) : FlowCollector<Any?> {

    /**
     * Builds the first-match form: the predicate goes in delegate, the result ref in context, and
     * mode is fixed at 3.
     */
    constructor(predicate: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>) : this(predicate, 3, result)

    /**
     * Casts happen per emission, so a delegate, context or value of the wrong type for the mode
     * fails with a ClassCastException here, not at construction.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val target = value as Offset
                @Suppress("UNCHECKED_CAST")
                val animatable = delegate as Animatable<Offset, *>
                // Only vertical jumps are animated; everything else follows immediately.
                if (animatable.value.isSpecified && target.isSpecified && animatable.value.y != target.y) {
                    (context as CoroutineScope).launch(block = AnimateToOffsetJob(animatable, target, null))
                } else {
                    // Snapping covers an unspecified offset and any change on x alone. From (0,
                    // 10), target (5, 10) snaps, while (0, 20) launches an animation without
                    // waiting for it.
                    animatable.snapTo(target)
                }
            }
            1 -> {
                val interaction = value as Interaction
                val rippleInstance = delegate as B5.q0_2
                val scope = context as CoroutineScope
                if (interaction is PressInteraction.Press) {
                    rippleInstance.J0(interaction, scope)
                } else if (interaction is PressInteraction.Release) {
                    // Release and Cancel both hand O0 the original Press object rather than
                    // themselves.
                    rippleInstance.O0(interaction.press)
                } else if (interaction is PressInteraction.Cancel) {
                    rippleInstance.O0(interaction.press)
                } else {
                    // Hover, focus and drag interactions drive the state layer.
                    val stateLayer = rippleInstance.A as A.B_2
                    @Suppress("UNCHECKED_CAST")
                    val interactions = stateLayer.d as ArrayList<Interaction>
                    // Each end event removes its own start object, so the list holds only starts
                    // still active; removing an absent start changes nothing, and other
                    // interactions return before the state layer is touched.
                    when (interaction) {
                        is HoverInteraction.Enter -> interactions.add(interaction)
                        is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                        is FocusInteraction.Focus -> interactions.add(interaction)
                        is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                        is DragInteraction.Start -> interactions.add(interaction)
                        is DragInteraction.Stop -> interactions.remove(interaction.start)
                        is DragInteraction.Cancel -> interactions.remove(interaction.start)
                        else -> return
                    }
                    // The newest active start decides the layer: after a hover enter and then a
                    // focus, the last element is the Focus, and once both end the result is null.
                    val newInteraction = interactions.lastOrNull()
                    // stateLayer.e is set to newInteraction after each change, so an emission that
                    // leaves the newest interaction unchanged launches nothing.
                    if (stateLayer.e != newInteraction) {
                        if (newInteraction != null) {
                            @Suppress("UNCHECKED_CAST")
                            val rippleAlpha = stateLayer.b as State<I.g_2>
                            val targetAlpha = when (interaction) {
                                is HoverInteraction.Enter -> rippleAlpha.value.c
                                is FocusInteraction.Focus -> rippleAlpha.value.b
                                is DragInteraction.Start -> rippleAlpha.value.a
                                else -> 0.0f
                            }
                            // Focus and drag fade in with a 45 ms linear tween; hover and any
                            // other type use I.s_2.a.
                            val incomingSpec = when (newInteraction) {
                                is HoverInteraction.Enter -> I.s_2.a
                                is FocusInteraction.Focus -> TweenSpec<Float>(45, 0, LinearEasing)
                                is DragInteraction.Start -> TweenSpec<Float>(45, 0, LinearEasing)
                                else -> I.s_2.a
                            }
                            scope.launch(block = I.w_2(stateLayer, targetAlpha, incomingSpec, null))
                        } else {
                            val previousInteraction = stateLayer.e
                            // With the list empty, the spec follows the interaction being left;
                            // only drag gets its own 150 ms linear tween.
                            val outgoingSpec = when (previousInteraction) {
                                is HoverInteraction.Enter -> I.s_2.a
                                is FocusInteraction.Focus -> I.s_2.a
                                is DragInteraction.Start -> TweenSpec<Float>(150, 0, LinearEasing)
                                else -> I.s_2.a
                            }
                            scope.launch(block = I.x_2(stateLayer, outgoingSpec, null))
                        }
                        stateLayer.e = newInteraction
                    }
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val downstream = delegate as FlowCollector<Any?>
                try {
                    downstream.emit(value)
                } catch (e: Throwable) {
                    @Suppress("UNCHECKED_CAST")
                    (context as Ref.ObjectRef<Any?>).element = e
                    // The throwable is stored and then rethrown, so collection still fails while
                    // the ref shows that the error came from downstream.
                    throw e
                }
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val predicate = delegate as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    @Suppress("UNCHECKED_CAST")
                    (context as Ref.ObjectRef<Any?>).element = value
                    // The match is stored before the throw, so the ref already holds it when the
                    // exception leaves collect; values that fail the predicate leave the ref
                    // unchanged.
                    throw N9.a_2(this)
                }
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val action = context as suspend (Any?) -> Unit
                @Suppress("UNCHECKED_CAST")
                val downstream = delegate as FlowCollector<Any?>
                // The action finishes before the value is forwarded, and if it throws, the value
                // never reaches downstream.
                action(value)
                downstream.emit(value)
            }
            5 -> {
                val layoutInfo = value as WindowLayoutInfo
                // Only the first folding feature is forwarded; a layout that yields none emits
                // nothing for that value.
                val foldingFeature = layoutInfo.displayFeatures
                    .firstOrNull { (it as FoldingFeature?) != null } as? FoldingFeature
                    ?: return
                @Suppress("UNCHECKED_CAST")
                (delegate as FlowCollector<Any?>).emit(foldingFeature)
            }
            else -> {
                val preferences = value as z1.b_2
                // The stored string may be null and is passed on as it is; whatever g7.o_2 builds
                // from it is emitted.
                val sessionsData = g7.o_2(preferences.a(g7.u_2.a) as String?)
                @Suppress("UNCHECKED_CAST")
                (delegate as FlowCollector<Any?>).emit(sessionsData)
            }
        }
    }
}
