/*
 * Holds annotation descriptors that are computed on first access through a lazy value tied to a
 * storage manager. Emptiness and iteration both read that one list. Name lookups go to
 * FilterBuilder with this container.
 */
package app.annotations

import app.descriptors.AnnotationContainer
import app.descriptors.AnnotationDescriptor
import app.filters.FilterBuilder
import app.names.FqName
import app.storage.LazyValue
import app.storage.LockBasedStorageManager
import app.storage.StorageManager
import app.storage.getValue

open class LazyAnnotations(storageManager: StorageManager, compute: () -> List<AnnotationDescriptor>) :
    AnnotationContainer {

    /**
     * The delegate is created during construction, so a storage manager that is not a
     * LockBasedStorageManager makes the constructor throw ClassCastException.
     */
    private val annotations: List<AnnotationDescriptor> by LazyValue(storageManager as LockBasedStorageManager, compute, 0)

    override fun isEmpty(): Boolean {
        return annotations.isEmpty()
    }

    final override operator fun iterator(): Iterator<AnnotationDescriptor> {
        return annotations.iterator()
    }

    final override fun hasAnnotation(name: FqName): Boolean {
        return FilterBuilder.hasAnnotation(this, name)
    }

    final override fun findAnnotation(name: FqName): AnnotationDescriptor? {
        return FilterBuilder.findAnnotation(this, name)
    }
}
