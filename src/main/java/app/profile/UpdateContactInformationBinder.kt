/*
 * Runs with the update-contact binding to choose a validation hint and register a back action. It
 * writes the email or phone hint string into the shared Ref, chosen by isEmail. It then pushes a
 * back action onto the dashboard's back stack that returns that Ref's value.
 */
package app.profile

import app.backbutton.BackButtonManager
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.more.profileandpreference.UpdateContactInformationFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.FragmentUpdateContactInformationFragmentBinding
import kotlin.jvm.internal.Ref

class UpdateContactInformationBinder(
    private val result: Ref.ObjectRef<String>,
    private val isEmail: Boolean,
    private val fragment: UpdateContactInformationFragment
) :
    Function1<FragmentUpdateContactInformationFragmentBinding, Unit> {
    override fun invoke(
        it: FragmentUpdateContactInformationFragmentBinding
    ) {
        // The binding parameter is not used; only isEmail decides which string resource is stored.
        result.element =
            if (isEmail) fragment.getString(R.string.email_should_be_as_recommended_by_compass) else fragment.getString(
                R.string.phone_number_should_be_numbers_only
            )
        // The lambda reads result.element each time it runs, so later writes to the Ref change
        // what the back action returns.
        BackButtonManager.addBackButton(DashboardActivity_New.backActionStack, { result.element })
    }
}
