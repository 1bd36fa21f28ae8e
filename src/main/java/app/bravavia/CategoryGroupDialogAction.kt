/*
 * Configures the primary submit entry of a bottom sheet on the category groups screen. invoke
 * fills a ContentItem with its id, title and flags, plus an onClick that sends either a change
 * request or an update request through the fragment's view model and then dismisses the sheet.
 */
package app.bravavia

import app.bottomsheet.ContentItem
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.welvemex.CategoryGroupsFragment
import com.evravex.renlavex.R

class CategoryGroupDialogAction(
   private val fragment: CategoryGroupsFragment,
   private val sheet: ContentBottomSheet
) : Function1<ContentItem, Unit> {
   /** The form the category groups sheet builds it in; the kind is not read (this action has one). */
   constructor(fragment: CategoryGroupsFragment, sheet: ContentBottomSheet, kind: Int) : this(fragment, sheet)

   override fun invoke(item: ContentItem) {
      item.apply {
         isVisible = true
         id = "SubmitRequest"
         // The title reads save and complete while loadingState is true, and apply changes when it
         // is false or null.
         title =
            if (fragment.viewModel.loadingState.value == true) fragment.getString(R.string.tr_category_save_and_complete)
            else fragment.getString(R.string.apply_changes)

         iconRes = 2132017152
         extras =
            mapOf("isPrimaryAction" to true, "isNegativeAction" to false)
         isSelected = false
         onClick = {

            val fragment = fragment
            val viewModel = fragment.viewModel
            val sessionContext = viewModel.sessionContext

            if (sessionContext.isReportingAdmin && sessionContext.loggedInUser?.id == viewModel.selectedUser?.id) {
               // A reporting admin acting on their own user sends a change request with the
               // fragment's filter text. This check comes first, so it wins even if the same
               // session is also a manager or an admin.
               viewModel.changeRequest(
                  fragment.filterText
               )
               sheet.dismiss()
            } else
               if (sessionContext.isManagerInSelectedComp() && sessionContext.loggedInUser?.id != viewModel.selectedUser?.id) {
                  // A manager acting on another user sends an update request directly.
                  viewModel.updateRequest()
                  sheet.dismiss()
               } else {
                  // In all remaining cases, admins send an update request and everyone else sends
                  // a change request. Every branch dismisses the sheet after starting its call.
                  if (sessionContext.isAdminInSelectedComp()){
                     viewModel.updateRequest()
                  }else{
                     viewModel.changeRequest(fragment.filterText
                     )
                  }
                  sheet.dismiss()
               }
         }
      }
   }
}
