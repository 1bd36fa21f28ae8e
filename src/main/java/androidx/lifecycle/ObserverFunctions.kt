package androidx.lifecycle

/**
 * An Observer made from a plain one-argument function (the screens' numbered action classes, whose
 * invoke returns a value that the LiveData drops), in the SAM-constructor form their callers use.
 */
fun <T> Observer(action: (T) -> Any?): Observer<T> = object : Observer<T> {
    override fun onChanged(value: T) {
        action(value)
    }
}
