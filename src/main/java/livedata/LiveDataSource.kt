package livedata

import androidx.lifecycle.MutableLiveData

/**
 * A live value that a view model posts and its screen observes.
 */
open class LiveDataSource<T> : MutableLiveData<T>()
