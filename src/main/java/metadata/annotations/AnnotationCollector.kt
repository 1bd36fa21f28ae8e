/*
 * Collects annotation arguments by name and, when h is called, turns them into an F8.c_2 appended
 * to a shared list. Its fields are typed Any?, and each constructor fills them with different
 * kinds of objects, so every method casts the fields it uses. Argument values arrive one name at a
 * time and go into the arguments map. Nested annotations get their own collector and list. A final
 * call to h decides whether the annotation is emitted.
 */
package metadata.annotations

import java.util.Collections
import java.util.HashSet
import java.util.concurrent.atomic.AtomicMarkableReference

class AnnotationCollector : V8.n_2 {
    @JvmField var loader: Any? = null
    @JvmField var descriptor: Any? = null
    @JvmField var annotationClassId: Any? = null
    @JvmField var source: Any? = null
    @JvmField var annotations: Any? = null
    @JvmField var resolver: Any? = null
    @JvmField var arguments: Any? = null

    constructor(set: Set<*>?, map: s.e<*, *>?, primaryName: String?, secondaryName: String?, options: D5.a_2?) {
        val readOnlySet: Set<Any?> = if (set == null) Collections.emptySet() else Collections.unmodifiableSet(set)
        resolver = readOnlySet
        val values: Map<*, *> = map ?: Collections.emptyMap<Any?, Any?>()
        loader = values
        annotations = primaryName
        annotationClassId = secondaryName
        source = options ?: D5.a_2.A
        // unmodifiableSet only wraps the caller's set, so resolver follows later changes to it,
        // while this HashSet copy gives arguments a fixed snapshot.
        val copy = HashSet<Any?>(readOnlySet)
        val iterator = values.values.iterator()
        // An empty or null map passes; any other map makes construction fail, with a
        // NullPointerException from !! when the first value is null.
        if (iterator.hasNext()) {
            // No map value can be cast to the expected element type
            iterator.next()!!
            throw ClassCastException()
        }
        arguments = Collections.unmodifiableSet(copy)
    }

    constructor(name: String?, storage: I6.b_2?, arrayVisitor: c7.p_2?) {
        loader = B5.W_2(this, false)
        descriptor = B5.W_2(this, true)
        annotationClassId = E6.p_2(0)
        source = AtomicMarkableReference<Any?>(null, false)
        annotations = name
        resolver = E6.g_2(storage)
        arguments = arrayVisitor
    }

    constructor()

    override fun C(name: c9.f_2?): V8.o_2 {
        return c7.p_2(resolver as V8.d, name, this)
    }

    override fun h() {
        @Suppress("UNCHECKED_CAST")
        val map = arguments as HashMap<c9.f_2?, h9.g_2<*>?>
        val annotationLoader = loader as V8.d
        val classId = annotationClassId as c9.b_2
        var skip = false
        // The "value" argument is checked only when classId equals A8.a_2.b and that argument
        // holds an h9.q_2 inside an h9.s_2. A true result from loader.f on it drops the
        // annotation, and so does a true result for classId itself.
        if (classId == A8.a_2.b) {
            val classValue = map[c9.f_2.e("value")] as? h9.s_2
            if (classValue != null) {
                val value = classValue.a as? h9.q_2
                if (value != null) {
                    skip = annotationLoader.f(value.a.a)
                }
            }
        }
        if (skip) {
            return
        }
        if (annotationLoader.f(classId)) {
            return
        }
        val annotation = F8.c_2((descriptor as E8.e).j(), map, source as E8.P_2)
        @Suppress("UNCHECKED_CAST")
        (annotations as MutableList<F8.c_2>).add(annotation)
    }

    override fun i(classId: c9.b_2?, name: c9.f_2?): V8.n_2 {
        val list = ArrayList<F8.c_2>()
        val noSource: E8.Q_2 = E8.P_2.a
        // Nested arguments collect into a fresh list, which C4.s_2 receives together with the
        // nested collector.
        val nested: AnnotationCollector = (resolver as V8.d).h(classId, noSource, list)
        return C4.s_2(nested, this, name, list)
    }

    override fun w(name: c9.f_2?, value: Any?) {
        val constant = V8.d.b(resolver as V8.d, name, value)
        @Suppress("UNCHECKED_CAST")
        (arguments as HashMap<c9.f_2?, h9.g_2<*>?>).put(name, constant)
    }

    override fun x(name: c9.f_2?, literal: h9.f_2?) {
        val classValue = h9.s_2(h9.q_2(literal))
        @Suppress("UNCHECKED_CAST")
        (arguments as HashMap<c9.f_2?, h9.g_2<*>?>).put(name, classValue)
    }

    override fun y(name: c9.f_2?, owner: c9.b_2?, memberName: c9.f_2?) {
        val memberValue = h9.i_2(owner, memberName)
        @Suppress("UNCHECKED_CAST")
        (arguments as HashMap<c9.f_2?, h9.g_2<*>?>).put(name, memberValue)
    }
}
