package app.interop

import E8.F_2
import E8.J_2
import E8.x_2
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
import m2.p_2
import n1.g_2
import o1.k_2
import p9.l_2
import app.keys2.n_2
import v.A_2
import v.q_2

/**
 * Every method casts instance to the type it needs, so a call that doesn't match what the
 * constructor stored throws ClassCastException.
 */
class ContentBridge : ComponentSupplier, H2.a_2, g_2, p9.f_2, n_2, q_2 {
    @JvmField
    val instance: Any?

    constructor(instance: Any?) {
        this.instance = instance
    }

    constructor(clipData: ClipData, i: Int) {
        // The builder is filled by b, f and h and turned into content by a.
        this.instance = ContentInfo.Builder(clipData, i)
    }

    constructor(lock: Lock) {
        this.instance = lock
    }

    // The kind selects what the bridge wraps: a map, a recycling pool or a node provider
    constructor(kind: Int) {
        this.instance = when (kind) {
            8 -> HashMap<Any?, Any?>()
            // ArrayDeque grows on offer, so a starting capacity of zero costs nothing until the
            // first item is recycled.
            13 -> ArrayDeque<Any?>(0)
            else -> k_2(this)
        }
    }

    override fun get(): Any {
        // instance must be an InjectableApplication, and each call builds a new component.
        val contextModule = ApplicationModule(instance as InjectableApplication)
        val appModule = NetworkModule()
        return AppComponentImpl(contextModule, appModule)
    }

    override fun get(i: Int): A_2 {
        return instance as A_2
    }

    override fun a(): n1.j_2 {
        // Each call builds a fresh ContentInfo, and later setter calls still change the builder.
        return n1.j_2(m0.h((instance as ContentInfo.Builder).build()))
    }

    override fun b(bundle: Bundle?) {
        (instance as ContentInfo.Builder).setExtras(bundle)
    }

    override fun c(classId: c9.b_2): p9.e? {
        val packageFqName = classId.g()
        // Fragments that aren't l_2 are skipped. The first class data found is returned, or null
        // when no fragment has it.
        for (fragment in x_2.i(instance as J_2, packageFqName) as ArrayList<F_2>) {
            if (fragment is l_2) {
                val classData = fragment.M.c(classId)
                if (classData != null) {
                    return classData
                }
            }
        }
        return null
    }

    fun createNodeInfo(id: Int): o1.j_2? {
        return null
    }

    fun findFocus(focus: Int): o1.j_2? {
        return null
    }

    override fun f(uri: Uri?) {
        (instance as ContentInfo.Builder).setLinkUri(uri)
    }

    override fun g(): Any {
        val factory = instance as B4.k_2
        val firstSupplier = factory.D as p2.d
        val firstLoader = factory.J as m2.l_2
        val secondLoader = factory.A as m2.l_2
        val secondSupplier = factory.E as p2.d
        val thirdSupplier = factory.F as p2.d
        val fourthSupplier = factory.I as p2.d
        val option = factory.K as A.f_2
        return p_2(firstSupplier, secondSupplier, thirdSupplier, fourthSupplier, firstLoader, secondLoader, option)
    }

    override fun h(flags: Int) {
        (instance as ContentInfo.Builder).setFlags(flags)
    }

    fun handleCommand(id: Int, action: Int, extras: Bundle?): Boolean {
        return false
    }

    /**
     * Synchronized because ArrayDeque is not thread-safe. b and c are cleared so pooled items hold
     * no references.
     */
    @Synchronized
    fun recycle(item: j2.c_2) {
        item.b = null
        item.c = null
        (instance as ArrayDeque<Any?>).offer(item)
    }

    fun setException(exception: Exception) {
        val future = instance as y6.h
        val failure = O0.c_2(exception)
        if (O0.h.J.q(future, null, failure)) {
            O0.h.c(future)
        }
    }

    /**
     * lock and unlock go to the wrapped Lock and must be called in pairs.
     */
    override fun lock() {
        (instance as Lock).lock()
    }

    override fun unlock() {
        (instance as Lock).unlock()
    }
}
