/*
 * Hosts the alternate address change request screen, binding
 * AlternateAddressChangeRequestViewModel to its layout through BaseViewModelActivity; on creation
 * it attaches a click listener to the countryUpdateDown view.
 */
package com.renlavex.ui.dashboard.management.cardprofile

import android.os.Bundle
import com.renlavex.ui.base.BaseViewModelActivity
import com.evravex.renlavex.databinding.ActivityAletrnateAddressChangeRequestBinding

class AlternateAddressChangeRequestActivity :
    BaseViewModelActivity<AlternateAddressChangeRequestViewModel, ActivityAletrnateAddressChangeRequestBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.countryUpdateDown.setOnClickListener {
        }

    }

}
