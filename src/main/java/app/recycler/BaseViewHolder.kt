package app.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The base of the app's view holders that keep a binding: a holder for the binding's root. */
open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
