package listeners

import android.view.View
import com.evravex.renlavex.databinding.FragmentCardholderBinding

/**
 * A click on a view of the cardholder list's binding. Kind 3, the empty-state row, hides that row
 * and clears the search text, which reloads the list through the search watchers.
 */
class BindingClickListener(val kind: Int, val binding: FragmentCardholderBinding) : View.OnClickListener {
    override fun onClick(v: View?) {
        binding.imageView2.visibility = View.GONE
        binding.textView.visibility = View.GONE
        binding.searchEditText.setText("")
    }
}
