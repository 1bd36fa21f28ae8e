/*
 * Holds LiveData for a view's text, color, visibility and background, each created on first
 * access; config runs during construction.
 */
package com.renlavex.data

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData

class ViewData(config: ViewData.() -> Unit = {}) {
    val text by lazy { MutableLiveData<String>() }
    val color by lazy { MutableLiveData<Int>() }
    val visibility by lazy { MutableLiveData<Boolean>() }
    val background by lazy { MutableLiveData<Drawable>() }
    init{
        this.config()
    }
}
