/*
 * Base type for a back-button action whose config lambda runs in init to set the mutable fields,
 * while subclasses supply setAsSolid and clone. Equality and hashing use only buttonType and tag.
 */
package app.backbutton

import java.util.Objects

abstract class BackAction(
    var config: BackAction.() -> Unit,
    var action: Function1<Boolean, Unit>
) {
    var buttonType: BackMode =
        BackMode.None

    var tag: Any? =
        null

    var tryPopView: Boolean =
        true

    var reloadAction: Function0<Unit> =
        NoArgAction.DEFAULT

    /**
     * Runs after the property initializers above, so config overrides their defaults.
     */
    init {
        config()
    }

    abstract fun setAsSolid(
        clearMode: List<BackAction>
    )

    abstract fun clone(): BackAction

    open fun copyFrom(
        other: BackAction?
    ) {
        if (other == null) {
            return
        }

        // reloadAction is not copied, so the receiver keeps its own.
        buttonType = other.buttonType
        config = other.config
        action = other.action
        tryPopView = other.tryPopView
        tag = other.tag
    }

    override fun equals(other: Any?): Boolean {
        return (other != null) && (other is BackAction) &&
                (buttonType == other.buttonType) && (tag == other.tag)
    }

    override fun hashCode(): Int {
        return Objects.hash(
            buttonType,
            tag
        )
    }

    companion object {
    }
}
