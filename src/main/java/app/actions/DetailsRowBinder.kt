/*
 * Fills a details row's title and detail texts from its item, using the shared DETAILS_ROW_BINDER
 * instance.
 */
package app.actions

import com.github.nitrico.lastadapter.Holder
import com.evravex.renlavex.databinding.DetailsRowBinding
import kotlin.jvm.internal.Lambda

class DetailsRowBinder : Lambda<Unit>(1), (Any) -> Unit {
  companion object {
    val DETAILS_ROW_BINDER = DetailsRowBinder()
  }
  
  override fun invoke(holder: Any) {
    ((holder as Holder).binding as DetailsRowBinding).apply {
      // A null item leaves both texts unchanged.
      item?.let { cardItem ->
        titleText.text = cardItem.title
        detailText.text = cardItem.detail
      }
    }
  }
}
