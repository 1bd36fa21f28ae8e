package app.expense

import android.view.View
import com.evravex.renlavex.databinding.FragmentPaExpenseHomeBinding

/** A tap on the expense home's banner (kind 0) closes it. */
class BannerClickListener(kind: Int, private val binding: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        (binding as FragmentPaExpenseHomeBinding).tvBanner.visibility = View.GONE
    }
}
