/*
 * Prefills the address form from the fragment's first selected country or state: id 0 handles the
 * country and any other id handles the state. An empty selection list leaves the form untouched.
 */
package app.ui.cardprofile

import android.view.View
import com.renlavex.ui.dashboard.management.cardprofile.AddressInformationChangeRequestFragment

internal class AddressPrefillCallback(private val fragRef: AddressInformationChangeRequestFragment, val id: Int) :()-> Any{
	override fun invoke(): Any {
		when(id){
			0 -> {
				if (fragRef.countrySelections.isNotEmpty()) {
					fragRef.viewBinding.countryUpdateDown.setText(
						fragRef.countrySelections[0].name
					)
					fragRef.viewBinding.stateUpdateDown.hint =
						"Select " + fragRef.getStateLabel()

					fragRef.viewBinding.state.setText(
						fragRef.getStateLabel())

					// Restricted and province countries both show the work address fields; any
					// other country hides them.
					if (fragRef.isRestrictedCountry(
							fragRef.viewBinding.countryUpdateDown.text.toString()
						)
					) {
						fragRef.viewBinding.llWorkAddressRelatedFields.visibility =
							View.VISIBLE
					} else if (fragRef.isProvinceCountry(
							fragRef.viewBinding.countryUpdateDown.text.toString()
						)
					) {
						fragRef.viewBinding.llWorkAddressRelatedFields.visibility =
							View.VISIBLE
					} else {
						fragRef.viewBinding.llWorkAddressRelatedFields.visibility = View.GONE
					}
					// Takes the first profile address whose addressType matches the fragment's,
					// and skips the state update when none matches.
					val addressItem = fragRef.cardProfileForAccountObj.data.address.find {
						it.addressType == fragRef.addressType
					}

					if (addressItem != null) {
						fragRef.updateStateFields(
							addressItem,
							fragRef.countrySelections[0].name
						)
					}
				}
			}
			else -> {
				if (fragRef.stateSelections.isNotEmpty()) {
					fragRef.viewBinding.stateUpdateDown.setText(
						fragRef.stateSelections[0].name
					)
				}
			}
		}
		return Unit
	}
}
