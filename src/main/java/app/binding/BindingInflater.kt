package app.binding

import android.view.LayoutInflater
import android.view.ViewGroup

/** Inflates a view binding class (its static inflate) with the inflater of the parent's context. */
object BindingInflater {
    @JvmStatic
    fun inflate(parent: ViewGroup, label: String, bindingClass: Class<*>, root: ViewGroup?, attachToRoot: Boolean): Any =
        bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(parent.context), root, attachToRoot)!!
}
