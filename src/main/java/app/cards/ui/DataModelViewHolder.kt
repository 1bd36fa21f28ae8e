package app.cards.ui

import app.cards.ui.ManageCardItem as DataModel

/**
 * ViewHolder for [DataModel] rows, which have nothing to bind
 */
class DataModelViewHolder(
    binding: androidx.viewbinding.ViewBinding
) : BaseBindingViewHolder(binding) {
    
    /**
     * Null or any other model type throws here, so a row bound to the wrong holder fails at bind
     * time.
     */
    override fun bindData(dataModel: Any?, position: Int) {
        // Only the model's type is checked
        dataModel as DataModel
    }
}
