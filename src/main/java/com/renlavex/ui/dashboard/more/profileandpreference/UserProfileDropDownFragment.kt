/*
 * Shows a drop-down list in a RecyclerView that is configured only through fragment arguments.
 * newInstance packs the drop-down type, the item list and the SSN or user-role strings into a
 * Bundle. onViewCreated reads them back and passes them to the adapter, together with the fixed
 * SSN and Tax Id options and the listener. The caller must set the listener before the view is
 * created.
 */
package com.renlavex.ui.dashboard.more.profileandpreference

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.dashboard.adapters.DropDownAdapter as UserProfileDropDownListAdapter
import com.evravex.renlavex.data.Group
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.databinding.FragmentBottomSheetDropDownBinding
import listeners.DropDownListener

class UserProfileDropDownFragment : BaseViewModelFragment<UpdateProfileInformationViewModel, FragmentBottomSheetDropDownBinding>() {

    /**
     * Read in onViewCreated, so leaving it unset until then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: DropDownListener
    private var dropDownList: List<Any?>? = null
    private var ssnOrUserRoleList: ArrayList<String>? = null
    private lateinit var dropDownType: String
    private val dropDownOptions = listOf("SSN", "Tax Id")

    companion object {
        const val EXTRA_DROP_DOWN_TYPE = "dropDownType"
        const val EXTRA_DROP_DOWN_LIST = "dropDownList"
        const val EXTRA_SSN_OR_USER_ROLE_LIST = "ssnOrUserRoleList"

        fun newInstance(
            ssnOrUserRoleList: ArrayList<String>?,
            dropDownType: String,
            dropDownList: List<Any?>?
        ): UserProfileDropDownFragment {
            val fragment = UserProfileDropDownFragment()
            val bundle = Bundle().apply {
                putString(EXTRA_DROP_DOWN_TYPE, dropDownType)
                // Copied into an ArrayList so the Bundle gets a Serializable value; a null list is
                // stored as an empty one.
                putSerializable(EXTRA_DROP_DOWN_LIST, ArrayList(dropDownList ?: emptyList()))
                putSerializable(EXTRA_SSN_OR_USER_ROLE_LIST, ssnOrUserRoleList)
            }
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing type falls back to an empty string.
        dropDownType = arguments?.getString(EXTRA_DROP_DOWN_TYPE) ?: ""
        dropDownList = arguments?.getSerializable(EXTRA_DROP_DOWN_LIST) as List<Any?>?
        ssnOrUserRoleList =
            arguments?.getSerializable(EXTRA_SSN_OR_USER_ROLE_LIST) as ArrayList<String>?

        with(viewBinding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            // The list read back from the arguments is cast to MutableList<Group>? before it
            // reaches the adapter.
            adapter =
                UserProfileDropDownListAdapter(dropDownList as MutableList<Group>?, ssnOrUserRoleList, dropDownOptions, dropDownType, listener)
            val dropDownAdapter = adapter as UserProfileDropDownListAdapter
        }
    }
}
