/*
 * Extends BackAction with a title and three nullable icon flags, where null means this entry
 * leaves the flag open. clone, copyFrom, equals and hashCode handle these four values on top of
 * BackAction's own state. setAsSolid settles each open flag from a stack of back actions.
 */
package com.renlavex.ui.backButtonImpl

import android.view.View
import app.backbutton.BackAction

class BackAction_Dashboard(
    config: BackAction_Dashboard.() -> Unit = {},
    action: Boolean.() -> Unit = {}
) : BackAction(
    config = config as BackAction.() -> Unit,
    action = action,
) {
    // The JVM setters are renamed so the explicit setTitle-style functions below can exist without
    // clashing signatures.
    var title: String? = null
        @JvmName("assignTitle") set
    var userIcon: Boolean? = null
        @JvmName("assignUserIcon") set
    var downloadIcon: Boolean? = null
        @JvmName("assignDownloadIcon") set
    var helpFaqIcon: Boolean? = null
        @JvmName("assignHelpFaqIcon") set
    // Its users set the flags in this form.
    fun setTitle(value: String?) { title = value }
    fun setUserIcon(value: Boolean?) { userIcon = value }
    fun setDownloadIcon(value: Boolean?) { downloadIcon = value }
    fun setHelpFaqIcon(value: Boolean?) { helpFaqIcon = value }
    // Neither this listener nor topbarView is copied by clone or copyFrom, or compared in equals.
    var downloadIconClick : View.OnClickListener? =null
    var topbarView: View.() -> Unit = {}
    override fun clone(): BackAction {
        return BackAction_Dashboard().also {
            it.copyFrom(this)
            it.title = this.title
            it.userIcon = this.userIcon
            it.downloadIcon = this.downloadIcon
            it.helpFaqIcon = this.helpFaqIcon
        }
    }

    override fun copyFrom(other: BackAction?) {
        super.copyFrom(other)
        // An argument that is not a BackAction_Dashboard, null included, makes this cast throw
        // after super.copyFrom has already run.
        other as BackAction_Dashboard
        this.title = other.title
        this.userIcon = other.userIcon
        this.downloadIcon = other.downloadIcon
        this.helpFaqIcon = other.helpFaqIcon
    }

    override fun equals(other: Any?): Boolean {
        return super.equals(other) && other is BackAction_Dashboard &&
            this.title.equals(other.title, false) &&
            this.userIcon == other.userIcon &&
            this.downloadIcon == other.downloadIcon &&
            this.helpFaqIcon == other.helpFaqIcon
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Each field in turn gives 31 times the running value plus its hash, with null counting as
        // 0; a base hash of 1 with all fields null yields 31^4 = 923521.
        val items = listOf(title, userIcon, downloadIcon, helpFaqIcon)
        val copy = items.toMutableList()
        items.firstOrNull()
        copy.forEach {
            result = 31 * result + (it?.hashCode() ?: 0)
        }
        return result
    }

    override fun setAsSolid(stack: List<BackAction>) {
        val dashboardStack = stack.mapNotNull { it as? BackAction_Dashboard }
        // The last dashboard entry with the flag set wins, so [A(userIcon=true), B(userIcon=null)]
        // turns a null userIcon into true; with no such entry it becomes false. title is left
        // unchanged.
        if (this.userIcon == null) {
            this.userIcon = dashboardStack.lastOrNull { it.userIcon != null }?.userIcon ?: false
        }
        if (this.downloadIcon == null) {
            this.downloadIcon = dashboardStack.lastOrNull { it.downloadIcon != null }?.downloadIcon ?: false
        }
        if (this.helpFaqIcon == null) {
            this.helpFaqIcon = dashboardStack.lastOrNull { it.helpFaqIcon != null }?.helpFaqIcon ?: false
        }
    }
}
