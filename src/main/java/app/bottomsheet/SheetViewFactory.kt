/*
 * Builds an object for a sheet on demand, with type picking what. Type 0 gives a visible
 * RecyclerView with a vertical LinearLayoutManager that fills the width and wraps its height. Type
 * 1 gives a ListPopupWindow in the sheet's context. Any other type dismisses the sheet instead.
 */
package app.bottomsheet

import android.view.View
import androidx.appcompat.widget.ListPopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.LayoutParams
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet

class SheetViewFactory(
    private val sheet: ContentBottomSheet,
    private val type: Int
) : Function0<Any> {
    override operator fun invoke(): Any {
        return when (type) {
            0 -> {
                sheet.run {
                    RecyclerView(requireContext(), null).apply {
                        visibility = View.VISIBLE
                        layoutParams = LayoutParams(-1, -2)
                        layoutManager = LinearLayoutManager(requireContext())
                    }
                }
            }
            1 ->  ListPopupWindow(sheet.requireContext())
            else -> sheet.dismiss()
        }
    }
}
