package app.ui.layout

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo
import kotlin.jvm.internal.Lambda

/** A modifier element that keeps the factory lambda it was made from. */
class InspectableModifier(
    inspectorInfo: InspectorInfo.() -> Unit,
    factory: Function3<*, *, *, *>
) : InspectorValueInfo(inspectorInfo), ModifierElement {
    /**
     * This cast throws ClassCastException if factory is not a Lambda.
     */
    val factory: Lambda<*> = factory as Lambda<*>
}
