// Stand-in for LastAdapter's item type (com.github.nitrico.lastadapter), which no registry
// serves: the row layout of one item class and the callbacks run on its rows. Written from the
// app's own calls.
package com.github.nitrico.lastadapter

import androidx.lifecycle.LifecycleOwner

open class ItemType @JvmOverloads constructor(val layout: Int, val variable: Int? = null) {
    var onCreate: ((Holder) -> Any?)? = null
    var onBind: ((Holder) -> Any?)? = null
    var onClick: ((Holder) -> Any?)? = null
    var onLongClick: ((Holder) -> Any?)? = null
    var onRecycle: ((Holder) -> Any?)? = null

    /** Lifecycle owner handed to each row's binding, for its LiveData. */
    internal var owner: LifecycleOwner? = null

    fun setOwner(owner: LifecycleOwner?) {
        this.owner = owner
    }
}
