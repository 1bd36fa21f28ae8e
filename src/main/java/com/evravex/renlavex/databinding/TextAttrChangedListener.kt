package com.evravex.renlavex.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding

/**
 * Two-way binding of a form's fields: each change of a field's text goes into the model's live
 * data that the binding shows in that field. With no model the text is dropped.
 * - The login screen: id 0 copies the email field's text into the model's usernameInput.text, any
 *   other id the password field's text into passwordInput.text.
 * - The profile form (FragmentUpdateProfileInformationFragmentBindingImpl): ids 0 to 9 are its
 *   role, comments, birth date, department, manager, employee id, first name, last name, tax value
 *   and tax type fields, each into the model field the binding reads for it.
 */
class TextAttrChangedListener(
    private val binding: ViewDataBinding,
    private val id: Int,
) : InverseBindingListener {
    override fun onChange() {
        when (binding) {
            is LoginScreenBindingImpl -> {
                val model = binding.model ?: return
                when (id) {
                    0 -> model.usernameInput.text.value = TextViewBindingAdapter.getTextString(binding.email)
                    else -> model.passwordInput.text.value = TextViewBindingAdapter.getTextString(binding.password)
                }
            }
            is FragmentUpdateProfileInformationFragmentBindingImpl -> {
                val model = binding.model ?: return
                val (field, view) = when (id) {
                    0 -> model.userRoleField to binding.userRoleDropDown
                    1 -> model.updateComments to binding.addCommentsUpdate
                    2 -> model.birthDateField to binding.birthDateEdit
                    3 -> model.departmentField to binding.departmentDropDown
                    4 -> model.departmentManagerName to binding.departmentManagerName
                    5 -> model.employeeIdField to binding.employeeIdEdit
                    6 -> model.firstnameField to binding.firstNameEdit
                    7 -> model.lastnameField to binding.lastNameEdit
                    8 -> model.taxValueField to binding.ssnTaxIDEdit
                    else -> model.taxTypeField to binding.tvSelectSsnTaxid
                }
                field.value = TextViewBindingAdapter.getTextString(view)
            }
        }
    }
}
