/*
 * Wraps a LiveData observer and shares the last value's hash (null counts as -1) through an
 * IntRef. With skipDuplicates set, a value whose hash equals the stored one is dropped, so
 * equal-hash values are treated as duplicates.
 */
package app.text

import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref

class DistinctValueObserver(
    private val skipDuplicates: Boolean,
    private val initialData: Ref.IntRef,
    private val observer: Observer<Any?>,
) : Observer<Any?> {

    override fun onChanged(data: Any?) {
        val oldValue = initialData.element
        // Without skipDuplicates every value is forwarded, but the stored hash is still updated.
        if (!skipDuplicates || (data?.hashCode() ?: -1) != oldValue) {
            initialData.element = data?.hashCode() ?: -1
            observer.onChanged(data)
        }
    }

}
