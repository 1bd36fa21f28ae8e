@file:JvmName("LiveDataHelpersKt")

package androidx.lifecycle

import android.os.Looper
import androidx.annotation.MainThread
import reflection.readField
import reflection.writeField

@MainThread
fun <T> MutableLiveData<T>.asTwoWayBinding(changed: (T) -> Unit = { _: T -> }): MutableLiveData<T> {
    // The mediator's empty forever-observer keeps it active, so `changed` runs on each source
    // change even without other observers. Failures are swallowed and the receiver is returned.
    val mediator = try {
        MediatorLiveData<String>().apply {
            addSource(this@asTwoWayBinding, changed)
        }
    } catch (e: Exception) {
        null
    }
    mediator?.apply {
        try {
            observeForever {  }
        } catch (e: Exception) {
            // do nothing
        }
    }
    return this
}

fun <T> LiveData<T>.forEachObserver(observer: (Pair<Observer<Any>, () -> LifecycleOwner?>) -> Unit) {
    // Reads the private observer map; each owner is looked up only when its lambda is called.
    readField(this, "mObservers") { map: Iterable<Map.Entry<Observer<Any>, Any>> ->
        map.iterator().forEachRemaining {
            observer(it.key to {
                (readField<Any?>(it.value, "mOwner")) as LifecycleOwner?
            })
        }
    }
}

val <T> LiveData<T>.observers: MutableList<Pair<Observer<Any?>, Any?>>
    get() {
        val r = mutableListOf<Pair<Observer<Any?>, Any?>>()
        readField(this, "mObservers") { map: Iterable<Map.Entry<Observer<Any?>, Any>> ->
            map.iterator().forEachRemaining {
                r.add(it.key to (readField<Any?>(it.value, "mOwner")))
            }
        }
        return r
    }

var <T> MutableLiveData<T>.sendValue: T?
    get() = value
    set(newValue) {
        // On the main thread the value is set at once; elsewhere it is posted, so the getter may
        // return the old value until the main looper runs.
        if (Looper.myLooper() == Looper.getMainLooper())
            value = newValue
        else
            postValue(newValue)
    }

/**
 * The setter of sendValue, in the form callers call it.
 */
@JvmName("sendValueTo")
fun <T> MutableLiveData<T>.setSendValue(newValue: T?) {
    sendValue = newValue
}

fun <T> LiveData<T>.getValue(default: T) = value ?: default

/** The same, in the form the login screen calls it: getValue(liveData, default). */
@JvmName("getValueOrDefault")
fun <T> getValue(liveData: LiveData<T>, default: T): T = liveData.value ?: default

val <T> LiveData<T>.valueVersion: Int
    get() = version

/**
 * The getter of valueVersion, in the form callers call it.
 */
@JvmName("valueVersionOf")
fun <T> LiveData<T>.getValueVersion() = valueVersion

/**
 * A null value counts as false.
 */
fun LiveData<Boolean>.isTrue() = value ?: false

fun <T> LiveData<T>.notifyAll() {
    // Resends the current value so observers are notified even though it is unchanged.
    setValue(value)
}

fun LiveData<*>.isBusy() = readField<Any?>(this, "mDispatchingValue") as Boolean?

private fun <T> LiveData<T>.reset() {
    try {
        writeField(this, "mData", LiveData.NOT_SET, true)
        // New observers are then not handed the unset value.
        writeField(this, "mVersion", LiveData.START_VERSION, true)
    } catch (e: Exception) {
        // do nothing
    }
}

fun <T> LiveData<T>.resetFull() {
    forEachObserver {
        removeObserver(it.first as Observer<in T>)
    }
    reset()
}

/**
 * Posts the value only if new value differs from the current value in LiveData
 */
fun <T> MutableLiveData<T>.postIfNew(reqValue: T) {
    // Compares with the current value only, so a value still pending from an earlier post may be
    // posted again.
    if (this.value != reqValue) this.postValue(reqValue)
}

/**
 * Sets the value only if it differs from the current value in LiveData (main thread, as setValue).
 */
@JvmName("setValueIfNewOnMain")
fun <T> MutableLiveData<T>.setValueIfNew(reqValue: T?) {
    if (this.value != reqValue) this.value = reqValue
}

/**
 * Sets False for isBusy then setValue. Warning: incorrect values may be sent for some time!
 *
 * As MutableLiveData.setValue, must be called from the main thread
 */
var <T> MutableLiveData<T>.valueForce: T?
    get() = value
    set(value) {
        println("LiveData.isBusy: ${(this as LiveData<*>).isBusy()}, setAttempt = $value")
        writeField(this, "mDispatchingValue", false, true)
        setValue(value)
    }

/**
 * Sets the value only if it differs from the current value in LiveData;
 * off the main thread the value is posted.
 */
var <T> MutableLiveData<T>.valueIfNew: T?
    get() = value
    set(reqValue) {
        // Equal values, including two nulls, are skipped.
        if (this.value == reqValue) return
        sendValue = reqValue
    }
