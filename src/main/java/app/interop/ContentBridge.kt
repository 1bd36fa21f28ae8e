/*
 * Keeps a single untyped value, instance, that takes on different roles depending on the
 * constructor used: a ContentInfo builder, a lock, a map, a deque pool, an accessibility node
 * provider, or any object passed in directly. Each method casts instance to the type its role
 * needs, so calling a method that doesn't match the constructed role fails with a
 * ClassCastException. As a Hilt component supplier it needs an InjectableApplication, and as a
 * class data finder it needs a PackageFragmentProvider.
 */
package app.interop

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderKt
import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import app.callbacks3.AppComponentImpl
import app.callbacks3.InjectableApplication
import app.pager.ApplicationModule
import app.util2.NetworkModule
import dagger.hilt.android.internal.managers.ComponentSupplier
import java.util.ArrayDeque
import java.util.concurrent.locks.Lock
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.concurrent.futures.ResolvableFuture
import androidx.core.view.ContentInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat
import com.bumptech.glide.gifdecoder.GifHeaderParser
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragment
import kotlin.reflect.jvm.internal.impl.storage.SimpleLock

class ContentBridge : ComponentSupplier, ClassDataFinder, SimpleLock {
    /**
     * It is public, so other code can reach the wrapped builder, lock, map or pool directly.
     */
    @JvmField
    val instance: Any?

    constructor(instance: Any?) {
        this.instance = instance
    }

    constructor(clipData: ClipData, i: Int) {
        // The builder is filled by setExtras, setLinkUri and setFlags and turned into content by build.
        this.instance = ContentInfo.Builder(clipData, i)
    }

    constructor(lock: Lock) {
        this.instance = lock
    }

    // The kind selects what the bridge wraps: a map, a recycling pool or a node provider
    constructor(kind: Int) {
        this.instance = when (kind) {
            // Any kind other than 8 or 13, including 0, yields an AccessibilityNodeProviderCompat
            // constructed with this bridge.
            8 -> HashMap<Any?, Any?>()
            // A capacity of 0 is only the starting size; the deque grows as recycle offers
            // parsers.
            13 -> ArrayDeque<Any?>(0)
            else -> AccessibilityNodeProviderCompat(this)
        }
    }

    override fun get(): Any {
        // instance must be an InjectableApplication, and each call builds a new component.
        val contextModule = ApplicationModule(instance as InjectableApplication)
        val appModule = NetworkModule()
        return AppComponentImpl(contextModule, appModule)
    }

    /**
     * i is not read; instance must already be a FloatAnimationSpec, which only the single-object
     * constructor can supply.
     */
    fun get(i: Int): FloatAnimationSpec {
        return instance as FloatAnimationSpec
    }

    /**
     * Converts the platform ContentInfo built from the settings applied so far into the AndroidX
     * compat wrapper.
     */
    fun build(): ContentInfoCompat {
        return ContentInfoCompat.toContentInfoCompat((instance as ContentInfo.Builder).build())
    }

    fun setExtras(bundle: Bundle?) {
        (instance as ContentInfo.Builder).setExtras(bundle)
    }

    override fun findClassData(classId: ClassId): ClassData? {
        // Only fragments in the class's own package are searched, as listed by the provider held
        // in instance.
        val packageFqName = classId.packageFqName
        // Fragments that aren't DeserializedPackageFragment are skipped. The first class data found is returned, or null
        // when no fragment has it.
        for (fragment in PackageFragmentProviderKt.packageFragments(instance as PackageFragmentProvider, packageFqName) as List<PackageFragmentDescriptor>) {
            if (fragment is DeserializedPackageFragment) {
                val classData = fragment.classDataFinder.findClassData(classId)
                if (classData != null) {
                    return classData
                }
            }
        }
        return null
    }

    /**
     * Returns null for every id, as findFocus does; handleCommand returns false for every command.
     */
    fun createNodeInfo(id: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    fun findFocus(focus: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    fun setLinkUri(uri: Uri?) {
        (instance as ContentInfo.Builder).setLinkUri(uri)
    }

    fun setFlags(flags: Int) {
        (instance as ContentInfo.Builder).setFlags(flags)
    }

    fun handleCommand(id: Int, action: Int, extras: Bundle?): Boolean {
        return false
    }

    /**
     * Synchronized because ArrayDeque is not thread-safe. The parser is cleared so pooled parsers
     * hold no data.
     */
    @Synchronized
    fun recycle(item: GifHeaderParser) {
        // instance must be the deque from kind 13, and offer appends the cleared parser at its
        // tail.
        item.clear()
        (instance as ArrayDeque<Any?>).offer(item)
    }

    /**
     * instance must be a ResolvableFuture, which no constructor here creates, so it has to come
     * through the single-object constructor.
     */
    fun setException(exception: Exception) {
        (instance as ResolvableFuture<*>).setException(exception)
    }

    /**
     * instance must be the Lock passed to the lock constructor, and each lock needs a matching
     * unlock, which for a ReentrantLock must run on the same thread.
     */
    override fun lock() {
        (instance as Lock).lock()
    }

    override fun unlock() {
        (instance as Lock).unlock()
    }
}
