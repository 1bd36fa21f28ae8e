package runnables

import android.view.View
import com.evravex.renlavex.databinding.FragmentPaExpenseHomeBinding

/** Posted when the expense home shows its banner (kind 28): once it runs, the banner goes. */
class BindingRunnable(kind: Int, private val binding: Any) : Runnable {
    override fun run() {
        (binding as FragmentPaExpenseHomeBinding).tvBanner.visibility = View.GONE
    }
}
