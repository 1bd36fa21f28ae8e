package extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

/**
 * Runs onChanged on every value of this LiveData for as long as the view model lives: the
 * observer is added forever and removed when the view model is cleared.
 */
fun <T> LiveData<T>.observeWith(viewModel: ViewModel, onChanged: (T) -> Unit) {
    val observer = Observer<T> { onChanged(it) }
    observeForever(observer)
    viewModel.addCloseable(AutoCloseable { removeObserver(observer) })
}
