package app.ui.layout

import androidx.compose.ui.platform.InspectorInfo
import kotlin.jvm.internal.Lambda
import app.semantics.a0_2

/** A modifier element that keeps the factory lambda it was made from. */
class InspectableModifier(
    inspectorInfo: InspectorInfo.() -> Unit,
    factory: Function3<*, *, *, *>
) : a0_2(), ModifierElement {
    /**
     * This cast throws ClassCastException if factory is not a Lambda.
     */
    val factory: Lambda<*> = factory as Lambda<*>
}
