/*
 * Handles the fraud alert detail buttons by kind. Kinds 0 and 1 send the loaded alert's idHash to
 * submitUserResponse with true and false, and any other kind finishes the host activity.
 */
package app.notification

import android.view.View

class FraudAlertDetailClickListener(val fragment: FraudAlertDetailFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(kind){
            0->{
                // Nothing is sent until details have loaded and carry an idHash.
                fragment.details?.let { details ->
                    details.idHash?.let {
                        fragment.viewModel.submitUserResponse(
                                it, true
                        )
                    }
                }
            }
            1->{
                fragment.details?.let { details ->
                    details.idHash?.let {
                        fragment.viewModel.submitUserResponse(
                                it, false
                        )
                    }
                }
            }
            else->{
                fragment.requireActivity().finish()
            }
        }
    }
}
