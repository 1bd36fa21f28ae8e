/*
 * Keeps a stack of back entries, each an instance of the class given to the constructor. Both add
 * methods build and configure an entry, then push it only if a uniqueness callback accepts it
 * against the current stack. popBackAction removes the top entry unless it is currentButton, and
 * resumeToInitial empties the stack and leaves one base entry. The stack, its observers and
 * setValue come from the All base class.
 */
package app.backbutton

import android.util.Log
import app.dashboard.actions2.ActionLambda
import app.stack.All
import app.stack.StackPosition

import dynamicloader.BiometricChecker
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass

class BackButtonManager(type: KClass<out BackAction>) : All<BackAction>() {
    /**
     * Given the current stack and a candidate, decides whether the candidate is pushed; on false
     * the add methods only log and dump the thread's stack.
     */
    private val uniqueCheck: (Pair<List<*>, BackAction>) -> Boolean = ActionCallbacks.FINISH_IF_EMPTY

    private val buttonKey: KClass<out BackAction> = type
    private val tag = "BackButtonManager"
    /**
     * Base entry: popBackAction returns false without popping while it is on top, and
     * resumeToInitial makes it the sole value.
     */
    var currentButton: BackAction? = null

    fun addBackButton(
        config: (BackAction) -> Any? = ActionCallbacks.IGNORE_BACK,
        clickedAction: (Boolean) -> Unit = ActionCallbacks.ON_BOOLEAN,
        backIconTypes: BackMode = BackMode.Back
    ): BackAction? {
        // Creation can yield null, in which case nothing is configured or pushed and null is
        // returned.
        val action = BiometricChecker.createInstance(buttonKey) as BackAction?
        if (action != null) {
            action.buttonType = backIconTypes
            action.action = clickedAction
            // Runs after buttonType and action are set, so the caller's setup can override either.
            config.invoke(action)
            if (this.hasActiveObservers() || this.hasObservers()) {
                this.hasActiveObservers()
            }
            if (uniqueCheck.invoke(Pair(
                    currentStack(),
                    action
                )) as Boolean) {
                action.setAsSolid(currentStack())
                updateStack(ActionLambda(7, action))
                Log.d(
                    tag,
                    "Back action added; stack depth [${(stack.value ?: emptyList()).size}]"
                )
            } else {
                Log.d(tag, "Non-unique 'back' action request, action not added")
                Thread.dumpStack()
            }
        }
        // Returned even when the uniqueness check refused it, so a non-null result does not mean
        // the entry is on the stack.
        return action
    }

    fun addStackAction(config: (BackAction) -> Any?, clickedAction: (Boolean) -> Unit) {
        val action = BiometricChecker.createInstance(buttonKey) as BackAction?
        if (action != null) {
            action.action = clickedAction
            config.invoke(action)
            if (this.hasActiveObservers() || this.hasObservers()) {
                this.hasActiveObservers()
            }
            if (uniqueCheck.invoke(Pair(
                    currentStack(),
                    action
                )) as Boolean) {
                action.setAsSolid(currentStack())
                updateStack(ActionLambda(7, action))
                Log.d(
                    tag,
                    "Stack action added; stack depth [${(stack.value ?: emptyList()).size}]"
                )
            } else {
                Log.d(tag, "Non-unique 'stack' action request, action not added")
                Thread.dumpStack()
            }
        }
    }

    fun popBackAction(): Boolean {
        val position = StackPosition.TOP
        // With currentButton on top nothing is popped and the result is false.
        return if (peek(position) != currentButton) {
            val failed = Ref.BooleanRef()
            pop(TryPopAction(true, failed, this))
            if (!failed.element) {
                val last = currentButton
                // If the pop emptied the stack, the base entry is published again with setValue
                // and true is returned, unless there is no base entry or peek still reports it,
                // which gives false.
                if ((stack.value ?: emptyList()).isEmpty()) {
                    if (peek(position) == last || last == null) {
                        return false
                    }
                    setValue(last)
                }
                return true
            }
            false
        } else {
            false
        }
    }

    fun resumeToInitial(level: Int) {
        var action = ActionCallbacks.ON_CLASS_ARG
        var entry = currentButton
        if (entry == null) {
            // Without a current base a default instance of buttonKey is tried; if that is null
            // too, the method logs and returns with the stack untouched.
            entry = BiometricChecker.createDefault(buttonKey) as BackAction?
        }
        if (entry != null) {
            action.invoke(entry)
        }
        if (entry == null) {
            Log.d(
                tag,
                "Unable to resume to initial; initial state is null and can't make a default initial"
            )
            return
        }
        entry.setAsSolid(listOf(entry))
        val failed = Ref.BooleanRef()
        // The index range is fixed from the size before the first pop, so a stack of three gets at
        // most three pops, and once the flag is set the rest do nothing.
        for (i in (stack.value ?: emptyList()).indices) {
            if (!failed.element) {
                this.pop(TryPopAction(failed, false, this))
            }
        }
        // Only a run with no failed pop installs the entry as currentButton and publishes it;
        // otherwise both keep their previous state.
        if (!failed.element) {
            if (currentButton != entry) {
                currentButton = entry
            }
            this.setValue(entry)
        }
    }

    /**
     * The members in the static form that callers use: the manager first, and for addBackButton
     * null for an action or mode that takes its default (the last argument, a mask, is not read).
     */
    companion object {
        /**
         * JvmOverloads gives Java callers forms without the trailing optional parameters; a null
         * click uses the instance method's default, a null mode BackMode.Back.
         */
        @JvmStatic
        @JvmOverloads
        fun addBackButton(
            manager: BackButtonManager,
            config: (BackAction) -> Any?,
            clickedAction: ((Boolean) -> Unit)? = null,
            backIconTypes: BackMode? = null,
            mask: Int = 0
        ): BackAction? =
            if (clickedAction != null) manager.addBackButton(config, clickedAction, backIconTypes ?: BackMode.Back)
            else manager.addBackButton(config, backIconTypes = backIconTypes ?: BackMode.Back)

        @JvmStatic
        fun addBackAction(manager: BackButtonManager, config: (BackAction) -> Any?) = manager.addBackAction(config)

        @JvmStatic
        fun popBackAction(manager: BackButtonManager): Boolean = manager.popBackAction()

        @JvmStatic
        @JvmOverloads
        fun resumeToInitial(manager: BackButtonManager, level: Int = 0) = manager.resumeToInitial(level)
    }

    /** The entries on the stack, oldest first. */
    fun getBackActions(): List<BackAction> = currentStack()

    /** Pushes an entry whose click does nothing. */
    fun addBackAction(config: (BackAction) -> Any?) = addStackAction(config) {}
}

/**
 * addBackButton with only the entry's setup, the form a trailing lambda calls; the click and the
 * icon take the manager's defaults.
 */
fun BackButtonManager.addBackButton(config: (BackAction) -> Any?): BackAction? =
    addBackButton(config, ActionCallbacks.ON_BOOLEAN)
