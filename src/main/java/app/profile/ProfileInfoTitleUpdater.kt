/*
 * Picks the contact title from the isPhoneNumber flag, stores it in the shared title Ref, then
 * pushes a kind-0 BackActionTitleConfigurer onto the dashboard's back-action stack.
 */
package app.profile

import app.backbutton.BackButtonManager
import com.evravex.renlavex.R
import com.renlavex.ui.dashboard.DashboardActivity_New
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class ProfileInfoTitleUpdater(
    val title: Ref.ObjectRef<String>,
    val isPhoneNumber: Boolean?,
    val fragment: ProfileInformationFragment
) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        // A null flag throws NullPointerException here, before the title or the stack is touched.
        val string: String = if (isPhoneNumber!!) {
            fragment.getString(R.string.update_contact_information)
        } else {
            fragment.getString(R.string.contact_information)
        }
        title.element = string
        BackButtonManager.addBackAction(DashboardActivity_New.backActionStack, BackActionTitleConfigurer(title, 0))
        return Unit
    }
}
