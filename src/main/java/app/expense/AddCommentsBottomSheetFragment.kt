/*
 * A fragment built on the shared view-model base, pairing the notification view model with the
 * add-comments bottom-sheet binding; it adds no behaviour of its own once its view is created.
 */
package app.expense

import android.os.Bundle
import android.view.View
import com.renlavex.ui.dashboard.notification.NotificationViewModel
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.databinding.FragmentAddCommentsBottomsheetBinding

class AddCommentsBottomSheetFragment : BaseViewModelFragment<NotificationViewModel, FragmentAddCommentsBottomsheetBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }
}
