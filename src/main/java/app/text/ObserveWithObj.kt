/*
 * Bundles a MutableLiveData, an observer and a data value into one Serializable record.
 */
package app.text

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.io.Serializable

data class ObserveWithObj(
    val self :MutableLiveData<Any?>,
    val observer:Observer<Any?>,
    val data :Any?
) :Serializable
