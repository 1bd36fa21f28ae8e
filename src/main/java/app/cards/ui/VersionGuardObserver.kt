/*
 * Forwards a change to a delegate observer only when the watched LiveData has moved past a
 * remembered version. On each call it reads the observer held in the shared Ref. If one is set and
 * the check passes, it removes that observer from target and then passes the value to the
 * delegate. Branches 0 to 15 all make the same valueVersion comparison and differ only in the type
 * the delegate is cast to. The five-argument constructor sets caseId 16, which reaches the default
 * branch and compares the value's hashCode with version instead. Until the Ref is filled, every
 * change is dropped.
 */
package app.cards.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.valueVersion
import app.cardholder.actions.CardActionObserver
import app.cardholder.actions.CardStatusObserver
import app.cardholder.actions.ResultObserver
import app.cardholder.actions.VirtualAccountObserver
import kotlin.jvm.internal.Ref

// Forwards one change to the delegate once the watched LiveData has moved past the
// remembered version (or, for caseId 16, once the value's hash differs), then detaches.
class VersionGuardObserver : Observer<Any?> {
    /**
     * A mutable holder, so the caller can store the observer after building this object. Its
     * element is the one removed from target when the check passes.
     */
    val value: Ref.ObjectRef<out Observer<Any?>?>
    /**
     * Its valueVersion is compared with version in branches 0 to 15, and it is the LiveData the
     * held observer is removed from.
     */
    val target: LiveData<*>
    val caseId: Int
    /**
     * In branches 0 to 15 this is a LiveData version snapshot; in the default branch it is a
     * hashCode to compare against.
     */
    val version: Int
    /**
     * Cast to the type its branch expects. A delegate of another type throws when a change passes
     * the check, not at construction.
     */
    val delegate: Observer<*>

    /**
     * The parameter shadows the Ref field named value, so the field is read as this.value.
     */
    override fun onChanged(value: Any?) {
        when (caseId) {
            0 -> {
                val observer = this.value.element
                if (observer != null) {
                    // Any differing version passes, not only a higher one. For example, a snapshot
                    // of 3 lets versions 4 or 7 through but blocks 3.
                    if (target.valueVersion != version) {
                        // Removal comes before forwarding, so the held observer is detached from
                        // target before the delegate runs.
                        target.removeObserver(observer)
                        (delegate as SwitchObserver).onChanged(value)
                    }
                }
            }
            1 -> {
                val observer = this.value.element
                if (observer != null) {
                    if (target.valueVersion != version) {
                        target.removeObserver(observer)
                        (delegate as SwitchObserver).onChanged(value)
                    }
                }
            }
            // Branches 2 to 10 accept any Observer as the delegate, while branches 0, 1 and 11 to
            // 14 require a SwitchObserver.
            2 -> {
                val observer = this.value.element
                if (observer != null) {
                    if (target.valueVersion != version) {
                        target.removeObserver(observer)
                        (delegate as Observer<Any?>).onChanged(value)
                    }
                }
            }
            3 -> {
                val observer = this.value.element
                if (observer != null) {
                    if (target.valueVersion != version) {
                        target.removeObserver(observer)
                        (delegate as Observer<Any?>).onChanged(value)
                    }
                }
            }
            4 -> {
                val observer = this.value.element
                if (observer != null) {
                    if (target.valueVersion != version) {
                        target.removeObserver(observer)
                        (delegate as Observer<Any?>).onChanged(value)
                    }
                }
            }
            5 -> {
                val observer = this.value.element
                if (observer != null) {
                    if (target.valueVersion != version) {
                        target.removeObserver(observer)
                        (delegate as Observer<Any?>).onChanged(value)
                    }
                }
            }
            6 -> {
                val observer = this.value.element
                if (observer != null) {
                    if (target.valueVersion != version) {
                        target.removeObserver(observer)
                        (delegate as Observer<Any?>).onChanged(value)
                    }
                }
            }
            7 -> {
                val observer = this.value.element
                if (observer != null) {
                    if (target.valueVersion != version) {
                        target.removeObserver(observer)
                        (delegate as Observer<Any?>).onChanged(value)
                    }
                }
            }
            8 -> {
                val observer = this.value.element
                if (observer != null) {
                    if (target.valueVersion != version) {
                        target.removeObserver(observer)
                        (delegate as Observer<Any?>).onChanged(value)
                    }
                }
            }
            9 -> {
                val observer = this.value.element
                if (observer != null) {
                    if (target.valueVersion != version) {
                        target.removeObserver(observer)
                        (delegate as Observer<Any?>).onChanged(value)
                    }
                }
            }
            10 -> {
                val observer = this.value.element
                if (observer != null) {
                    if (target.valueVersion != version) {
                        target.removeObserver(observer)
                        (delegate as Observer<Any?>).onChanged(value)
                    }
                }
            }
            11 -> {
                val observer = this.value.element
                if (observer != null) {
                    if (target.valueVersion != version) {
                        target.removeObserver(observer)
                        (delegate as SwitchObserver).onChanged(value)
                    }
                }
            }
            12 -> {
                val observer = this.value.element
                if (observer != null) {
                    if (target.valueVersion != version) {
                        target.removeObserver(observer)
                        (delegate as SwitchObserver).onChanged(value)
                    }
                }
            }
            13 -> {
                val observer = this.value.element
                if (observer != null) {
                    if (target.valueVersion != version) {
                        target.removeObserver(observer)
                        (delegate as SwitchObserver).onChanged(value)
                    }
                }
            }
            14 -> {
                val observer = this.value.element
                if (observer != null) {
                    if (target.valueVersion != version) {
                        target.removeObserver(observer)
                        (delegate as SwitchObserver).onChanged(value)
                    }
                }
            }
            // Branch 15 casts the delegate to actions.UploadDialogAction.
            15 -> {
                val observer = this.value.element
                if (observer != null) {
                    if (target.valueVersion != version) {
                        target.removeObserver(observer)
                        (delegate as actions.UploadDialogAction).onChanged(value)
                    }
                }
            }
            else -> {
                val observer = this.value.element
                // A null value counts as hash -1. If version is 42 and the new value hashes to 42,
                // nothing happens and the observer stays attached.
                if (observer != null && (value?.hashCode() ?: -1) != version) {
                    target.removeObserver(observer)
                    (delegate as SwitchObserver).onChanged(value)
                }
            }
        }
    }

    /**
     * Always produces caseId 16. Its fourth argument is ignored, and version comes before target
     * here, unlike in the other constructor.
     */
    constructor(
        value: Ref.ObjectRef<out Observer<Any?>?>,
        version: Int,
        target: LiveData<*>,
        @Suppress("UNUSED_PARAMETER") ignored: Int,
        delegate: SwitchObserver
    ) {
        this.caseId = 16
        this.value = value
        this.version = version
        this.target = target
        this.delegate = delegate
    }

    /**
     * The argument order differs from the first constructor: the ignored Int is second and version
     * fourth, so swapping positions compiles but compares against the wrong number.
     */
    constructor(
        value: Ref.ObjectRef<out Observer<Any?>?>,
        @Suppress("UNUSED_PARAMETER") ignored: Int,
        target: LiveData<*>,
        version: Int,
        delegate: Observer<*>,
        caseId: Int
    ) {
        // Any caseId outside 0 to 15 given here takes the hashCode path and casts the delegate to
        // SwitchObserver.
        this.caseId = caseId
        this.value = value
        this.target = target
        this.version = version
        this.delegate = delegate
    }
}
