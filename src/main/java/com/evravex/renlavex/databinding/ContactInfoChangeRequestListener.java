/*
 * Carries text typed into the contact-change form's views back into its view model. Each instance
 * is tied to one binding and one fieldId, and when the watched view reports a change, onChange
 * reads that view's current text and stores it in the matching MutableLiveData of the view model.
 * The fieldId is fixed at construction and a switch uses it to pick both the source view and the
 * target LiveData. Nothing is written while binding.mModel is unset or while the chosen getter
 * returns null, so a model must be attached to the binding before edits can reach it. Every write
 * goes through LiveData.setValue, which LiveData only allows on the main thread.
 */
package com.evravex.renlavex.databinding;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ContactInfoChangeRequestListener implements InverseBindingListener {
  /**
   * Binding whose views are read and whose mModel is written; mModel is read fresh on every
   * change, so a model attached after this listener was built is still used.
   */
  public final ActivityContactInfoChangeRequestBindingImpl binding;

  /**
   * Selects the view and LiveData pair in onChange: 0 to 6 each name one pair, and any other
   * value, 7 or out of range alike, lands in the default branch for workNoExtension.
   */
  public final int fieldId;

  /**
   * Stores both arguments as given; fieldId is not range-checked here, so an unexpected value only
   * shows up later as a write to the default branch's target.
   */
  public ContactInfoChangeRequestListener(ActivityContactInfoChangeRequestBindingImpl binding,
      int fieldId) {
    this.fieldId = fieldId;
    this.binding = binding;
  }

  /**
   * Called by the data binding library when the watched view changes. It writes at most one
   * LiveData and returns nothing; a missing model or a missing LiveData ends the call with no
   * write and no error.
   */
  @Override
  public final void onChange() {
    // The cases follow the view names in alphabetical order, which is why the three country-code
    // dropdowns come first as 0, 1 and 2.
    switch(fieldId) {
      // Example: a listener built with fieldId 0 reads cellExtensionDropDown, so a dropdown
      // showing "+1" stores "+1" into getCellCountryCode(). getTextString converts the view's text
      // with toString, so an empty view gives "" rather than null.
      case 0 :{
        // read binding.cellExtensionDropDown
        java.lang.String BindingadapterpushTextToModelCellExtensionDropDown = null;
            // read TextViewBindingAdapter.getTextString(binding.cellExtensionDropDown)
            BindingadapterpushTextToModelCellExtensionDropDown = TextViewBindingAdapter.getTextString(binding.cellExtensionDropDown);
            // read binding.mModel
            com.renlavex.ui.dashboard.management.cardprofile.ContactInfoChangeRequestViewModel BindingmModelCellExtensionDropDown = null;
            // read binding.mModel.setCellExtensionMutableLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> BindingmModelSetCellExtensionMutableLiveDataCellExtensionDropDown = null;
            // Read at change time rather than cached, so it is whatever binding.mModel holds at
            // that moment.
            BindingmModelCellExtensionDropDown = binding.mModel;
            // Without a model there is nowhere to write, and the text read above is discarded.
            if (BindingmModelCellExtensionDropDown != null) {
              // The cell-number dropdown's text goes to getCellCountryCode(); the target is chosen
              // by this getter call, not by the variable names around it.
              BindingmModelSetCellExtensionMutableLiveDataCellExtensionDropDown = BindingmModelCellExtensionDropDown.getCellCountryCode();
              // A null LiveData skips setValue instead of throwing a NullPointerException.
              if (BindingmModelSetCellExtensionMutableLiveDataCellExtensionDropDown != null) {
                // binding.mModel.setCellExtensionMutableLiveData
                BindingmModelSetCellExtensionMutableLiveDataCellExtensionDropDown.setValue(((java.lang.String) BindingadapterpushTextToModelCellExtensionDropDown));
              }
            }
          // Each case ends with break, so one change notification writes exactly one LiveData.
          break;
      }
      // Home-phone dropdown: same flow as case 0, writing to getHomeCountryCode().
      case 1 :{
        // read binding.cellExtensionDropDownHomePhone
        java.lang.String BindingadapterpushTextToModelCellExtensionDropDownHomePhone = null;
            // read TextViewBindingAdapter.getTextString(binding.cellExtensionDropDownHomePhone)
            BindingadapterpushTextToModelCellExtensionDropDownHomePhone = TextViewBindingAdapter.getTextString(binding.cellExtensionDropDownHomePhone);
            // read binding.mModel
            com.renlavex.ui.dashboard.management.cardprofile.ContactInfoChangeRequestViewModel BindingmModelCellExtensionDropDownHomePhone = null;
            // read binding.mModel.setHomePhoneExtMutableLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> BindingmModelSetHomePhoneExtMutableLiveDataCellExtensionDropDownHomePhone = null;
            BindingmModelCellExtensionDropDownHomePhone = binding.mModel;
            if (BindingmModelCellExtensionDropDownHomePhone != null) {
              // Only the getter differs from case 0; the null checks and setValue follow the same
              // order.
              BindingmModelSetHomePhoneExtMutableLiveDataCellExtensionDropDownHomePhone = BindingmModelCellExtensionDropDownHomePhone.getHomeCountryCode();
              if (BindingmModelSetHomePhoneExtMutableLiveDataCellExtensionDropDownHomePhone != null) {
                // binding.mModel.setHomePhoneExtMutableLiveData
                BindingmModelSetHomePhoneExtMutableLiveDataCellExtensionDropDownHomePhone.setValue(((java.lang.String) BindingadapterpushTextToModelCellExtensionDropDownHomePhone));
              }
            }
          break;
      }
      // Work-phone dropdown; its text lands in getWorkCountryCode().
      case 2 :{
        // read binding.cellExtensionDropDownWrkPhone
        java.lang.String BindingadapterpushTextToModelCellExtensionDropDownWrkPhone = null;
            // read TextViewBindingAdapter.getTextString(binding.cellExtensionDropDownWrkPhone)
            BindingadapterpushTextToModelCellExtensionDropDownWrkPhone = TextViewBindingAdapter.getTextString(binding.cellExtensionDropDownWrkPhone);
            // read binding.mModel
            com.renlavex.ui.dashboard.management.cardprofile.ContactInfoChangeRequestViewModel BindingmModelCellExtensionDropDownWrkPhone = null;
            // read binding.mModel.setWorkPhoneCountryCodeMutableLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> BindingmModelSetWorkPhoneCountryCodeMutableLiveDataCellExtensionDropDownWrkPhone = null;
            BindingmModelCellExtensionDropDownWrkPhone = binding.mModel;
            if (BindingmModelCellExtensionDropDownWrkPhone != null) {
              BindingmModelSetWorkPhoneCountryCodeMutableLiveDataCellExtensionDropDownWrkPhone = BindingmModelCellExtensionDropDownWrkPhone.getWorkCountryCode();
              if (BindingmModelSetWorkPhoneCountryCodeMutableLiveDataCellExtensionDropDownWrkPhone != null) {
                // binding.mModel.setWorkPhoneCountryCodeMutableLiveData
                BindingmModelSetWorkPhoneCountryCodeMutableLiveDataCellExtensionDropDownWrkPhone.setValue(((java.lang.String) BindingadapterpushTextToModelCellExtensionDropDownWrkPhone));
              }
            }
          break;
      }
      // Example: typing "5551234" into cellNoEdit stores "5551234" in getCellPhoneNumber(). The
      // String cast below changes nothing because getTextString already returns a String.
      case 3 :{
        // read binding.cellNoEdit
        java.lang.String BindingadapterpushTextToModelCellNoEdit = null;
            // read TextViewBindingAdapter.getTextString(binding.cellNoEdit)
            BindingadapterpushTextToModelCellNoEdit = TextViewBindingAdapter.getTextString(binding.cellNoEdit);
            // read binding.mModel
            com.renlavex.ui.dashboard.management.cardprofile.ContactInfoChangeRequestViewModel BindingmModelCellNoEdit = null;
            // read binding.mModel.setCellPhoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> BindingmModelSetCellPhoneNumberCellNoEdit = null;
            BindingmModelCellNoEdit = binding.mModel;
            if (BindingmModelCellNoEdit != null) {
              BindingmModelSetCellPhoneNumberCellNoEdit = BindingmModelCellNoEdit.getCellPhoneNumber();
              if (BindingmModelSetCellPhoneNumberCellNoEdit != null) {
                // binding.mModel.setCellPhoneNumber
                BindingmModelSetCellPhoneNumberCellNoEdit.setValue(((java.lang.String) BindingadapterpushTextToModelCellNoEdit));
              }
            }
          break;
      }
      // Email box, stored through getEmail(); the text is passed on as-is, with no trimming or
      // format check in this listener.
      case 4 :{
        // read binding.emailEdit
        java.lang.String BindingadapterpushTextToModelEmailEdit = null;
            // read TextViewBindingAdapter.getTextString(binding.emailEdit)
            BindingadapterpushTextToModelEmailEdit = TextViewBindingAdapter.getTextString(binding.emailEdit);
            // read binding.mModel
            com.renlavex.ui.dashboard.management.cardprofile.ContactInfoChangeRequestViewModel BindingmModelEmailEdit = null;
            // read binding.mModel.setEmailInputMutableLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> BindingmModelSetEmailInputMutableLiveDataEmailEdit = null;
            BindingmModelEmailEdit = binding.mModel;
            if (BindingmModelEmailEdit != null) {
              BindingmModelSetEmailInputMutableLiveDataEmailEdit = BindingmModelEmailEdit.getEmail();
              if (BindingmModelSetEmailInputMutableLiveDataEmailEdit != null) {
                // binding.mModel.setEmailInputMutableLiveData
                BindingmModelSetEmailInputMutableLiveDataEmailEdit.setValue(((java.lang.String) BindingadapterpushTextToModelEmailEdit));
              }
            }
          break;
      }
      // Home-number box, written to getHomePhoneNumber().
      case 5 :{
        // read binding.homeNoEdit
        java.lang.String BindingadapterpushTextToModelHomeNoEdit = null;
            // read TextViewBindingAdapter.getTextString(binding.homeNoEdit)
            BindingadapterpushTextToModelHomeNoEdit = TextViewBindingAdapter.getTextString(binding.homeNoEdit);
            // read binding.mModel
            com.renlavex.ui.dashboard.management.cardprofile.ContactInfoChangeRequestViewModel BindingmModelHomeNoEdit = null;
            // read binding.mModel.setHomePhoneNumberMutableLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> BindingmModelSetHomePhoneNumberMutableLiveDataHomeNoEdit = null;
            BindingmModelHomeNoEdit = binding.mModel;
            if (BindingmModelHomeNoEdit != null) {
              BindingmModelSetHomePhoneNumberMutableLiveDataHomeNoEdit = BindingmModelHomeNoEdit.getHomePhoneNumber();
              if (BindingmModelSetHomePhoneNumberMutableLiveDataHomeNoEdit != null) {
                // binding.mModel.setHomePhoneNumberMutableLiveData
                BindingmModelSetHomePhoneNumberMutableLiveDataHomeNoEdit.setValue(((java.lang.String) BindingadapterpushTextToModelHomeNoEdit));
              }
            }
          break;
      }
      // Work-number box, written to getWorkPhoneNumber().
      case 6 :{
        // read binding.workNoEdit
        java.lang.String BindingadapterpushTextToModelWorkNoEdit = null;
            // read TextViewBindingAdapter.getTextString(binding.workNoEdit)
            BindingadapterpushTextToModelWorkNoEdit = TextViewBindingAdapter.getTextString(binding.workNoEdit);
            // read binding.mModel
            com.renlavex.ui.dashboard.management.cardprofile.ContactInfoChangeRequestViewModel BindingmModelWorkNoEdit = null;
            // read binding.mModel.setWorkPhoneNumberMutableLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> BindingmModelSetWorkPhoneNumberMutableLiveDataWorkNoEdit = null;
            BindingmModelWorkNoEdit = binding.mModel;
            if (BindingmModelWorkNoEdit != null) {
              BindingmModelSetWorkPhoneNumberMutableLiveDataWorkNoEdit = BindingmModelWorkNoEdit.getWorkPhoneNumber();
              if (BindingmModelSetWorkPhoneNumberMutableLiveDataWorkNoEdit != null) {
                // binding.mModel.setWorkPhoneNumberMutableLiveData
                BindingmModelSetWorkPhoneNumberMutableLiveDataWorkNoEdit.setValue(((java.lang.String) BindingadapterpushTextToModelWorkNoEdit));
              }
            }
          break;
      }
      // Reached by 7 and by any other fieldId not listed above; the workNoExtension text is stored
      // through getExtraValue().
      default: {
        // read binding.workNoExtension
        java.lang.String BindingadapterpushTextToModelWorkNoExtension = null;
            // read TextViewBindingAdapter.getTextString(binding.workNoExtension)
            BindingadapterpushTextToModelWorkNoExtension = TextViewBindingAdapter.getTextString(binding.workNoExtension);
            // read binding.mModel
            com.renlavex.ui.dashboard.management.cardprofile.ContactInfoChangeRequestViewModel BindingmModelWorkNoExtension = null;
            // read binding.mModel.setWorkPhoneNumberExtMutableLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> BindingmModelSetWorkPhoneNumberExtMutableLiveDataWorkNoExtension = null;
            BindingmModelWorkNoExtension = binding.mModel;
            if (BindingmModelWorkNoExtension != null) {
              // The setValue below replaces the previous value even when the text is unchanged,
              // and LiveData then notifies its active observers again.
              BindingmModelSetWorkPhoneNumberExtMutableLiveDataWorkNoExtension = BindingmModelWorkNoExtension.getExtraValue();
              if (BindingmModelSetWorkPhoneNumberExtMutableLiveDataWorkNoExtension != null) {
                // binding.mModel.setWorkPhoneNumberExtMutableLiveData
                BindingmModelSetWorkPhoneNumberExtMutableLiveDataWorkNoExtension.setValue(((java.lang.String) BindingadapterpushTextToModelWorkNoExtension));
              }
            }
        }
    }
  }
}
