/*
 * Handles the string a content bottom sheet returns to the notifications preference fragment,
 * choosing behaviour by the type fixed at construction. Type 0 passes a non-null result to the
 * fragment's notification selection handler inside its view binding block. Any other type reads
 * the result as a link key, marks the view model opted in, navigates and closes the sheet.
 */
package app.profile

import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.more.profileandpreference.ProfileAndPreferenceViewModel
import com.renlavex.ui.dashboard.more.profileandpreference.ProfilePreferenceNotificationsFragment
import com.evravex.renlavex.R
import app.expense.dismissSheet

class NavigationResultHandler(private val fragment: ProfilePreferenceNotificationsFragment,
                              private val bottomSheet: ContentBottomSheet, private val type: Int)
    : Function1<String?, Unit> {
    override fun invoke(result: String?) {
       // A null result does nothing in either branch, and the sheet stays open.
       when(type) {

           (0) -> {
               result?.let {
                   fragment.withViewBinding {
                       fragment.notificationSelectionVMObserverLambda(it)
                   }
                   bottomSheet.dismissSheet()
               }
           }

           else -> {
               result?.let {
                   // Keys other than "terms" and "privacy" change nothing and leave the sheet
                   // open.
                   when (it) {
                       "terms" -> {
                           (fragment.viewModel as ProfileAndPreferenceViewModel).isOptedIn.value = true
                           fragment.navController?.navigate(R.id.navigation_web_settings)
                           bottomSheet.dismissSheet()
                       }
                       "privacy" -> {
                           (fragment.viewModel as ProfileAndPreferenceViewModel).isOptedIn.value = true
                           fragment.navController?.navigate(R.id.navigation_terms_conditions)
                           bottomSheet.dismissSheet()
                       }
                   }
               }
           }
       }
    }

}
