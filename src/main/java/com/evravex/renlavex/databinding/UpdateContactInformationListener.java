/*
 * Copies edits from the update-contact-information form into its view model. An instance is bound
 * to one view by fieldId; when the data binding library signals a change, it reads that view's
 * text and sets it on the matching MutableLiveData. binding.mModel and the chosen LiveData are
 * looked up on every call, and if either is null the change is dropped without an error. The
 * fieldId numbering is independent of ContactInfoChangeRequestListener: the same number can name a
 * different view here, for instance 1 is cellNoEdit rather than a dropdown.
 */
package com.evravex.renlavex.databinding;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class UpdateContactInformationListener implements InverseBindingListener {
  /**
   * Source of both the views and the model; mModel is read at change time, so a model attached
   * after this listener was created is still used.
   */
  public final FragmentUpdateContactInformationFragmentBindingImpl binding;

  /**
   * 0 to 6 each name one view and LiveData pair; every other value falls to the default branch.
   */
  public final int fieldId;

  /**
   * Stores both arguments as given; fieldId is not range-checked.
   */
  public UpdateContactInformationListener(
      FragmentUpdateContactInformationFragmentBindingImpl binding, int fieldId) {
    this.fieldId = fieldId;
    this.binding = binding;
  }

  /**
   * Runs on each change report from the watched view. It writes at most one LiveData and returns
   * nothing, so callers get no signal when the write was skipped.
   */
  @Override
  public final void onChange() {
    // The cases are ordered alphabetically by view name: cellExtensionDropDown, cellNoEdit,
    // emailEdit, homeCellExtensionDropDown, homeNoEdit, workCellExtensionDropDown and workNo, with
    // workNoExtension as the default.
    switch(fieldId) {
      // Example: fieldId 0 with "+44" shown in cellExtensionDropDown sets
      // getCellPhoneCountryCode() to "+44"; an empty view gives "", because getTextString converts
      // the text with toString.
      case 0 :{
        // read binding.cellExtensionDropDown
        java.lang.String BindingadapterpushTextToModelCellExtensionDropDown = null;
            // read TextViewBindingAdapter.getTextString(binding.cellExtensionDropDown)
            BindingadapterpushTextToModelCellExtensionDropDown = TextViewBindingAdapter.getTextString(binding.cellExtensionDropDown);
            // read binding.mModel
            com.renlavex.ui.dashboard.more.profileandpreference.UpdateContactInformationViewModel BindingmModelCellExtensionDropDown = null;
            // read binding.mModel.cellPhoneCountryCode
            androidx.lifecycle.MutableLiveData<java.lang.String> BindingmModelCellPhoneCountryCodeCellExtensionDropDown = null;
            BindingmModelCellExtensionDropDown = binding.mModel;
            // With no model attached, the text read above is discarded.
            if (BindingmModelCellExtensionDropDown != null) {
              BindingmModelCellPhoneCountryCodeCellExtensionDropDown = BindingmModelCellExtensionDropDown.getCellPhoneCountryCode();
              // A null LiveData skips setValue instead of throwing.
              if (BindingmModelCellPhoneCountryCodeCellExtensionDropDown != null) {
                // binding.mModel.cellPhoneCountryCode
                BindingmModelCellPhoneCountryCodeCellExtensionDropDown.setValue(((java.lang.String) BindingadapterpushTextToModelCellExtensionDropDown));
              }
            }
          // The break keeps a single change from writing more than one LiveData.
          break;
      }
      // Cell-number box, written to getCellPhoneNumber().
      case 1 :{
        // read binding.cellNoEdit
        java.lang.String BindingadapterpushTextToModelCellNoEdit = null;
            // read TextViewBindingAdapter.getTextString(binding.cellNoEdit)
            BindingadapterpushTextToModelCellNoEdit = TextViewBindingAdapter.getTextString(binding.cellNoEdit);
            // read binding.mModel
            com.renlavex.ui.dashboard.more.profileandpreference.UpdateContactInformationViewModel BindingmModelCellNoEdit = null;
            // read binding.mModel.cellPhoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> BindingmModelCellPhoneNumberCellNoEdit = null;
            BindingmModelCellNoEdit = binding.mModel;
            if (BindingmModelCellNoEdit != null) {
              BindingmModelCellPhoneNumberCellNoEdit = BindingmModelCellNoEdit.getCellPhoneNumber();
              if (BindingmModelCellPhoneNumberCellNoEdit != null) {
                // binding.mModel.cellPhoneNumber
                BindingmModelCellPhoneNumberCellNoEdit.setValue(((java.lang.String) BindingadapterpushTextToModelCellNoEdit));
              }
            }
          break;
      }
      // Email box, written to getEmailInput(); the raw text is stored with no trimming or
      // validation here.
      case 2 :{
        // read binding.emailEdit
        java.lang.String BindingadapterpushTextToModelEmailEdit = null;
            // read TextViewBindingAdapter.getTextString(binding.emailEdit)
            BindingadapterpushTextToModelEmailEdit = TextViewBindingAdapter.getTextString(binding.emailEdit);
            // read binding.mModel
            com.renlavex.ui.dashboard.more.profileandpreference.UpdateContactInformationViewModel BindingmModelEmailEdit = null;
            // read binding.mModel.emailInput
            androidx.lifecycle.MutableLiveData<java.lang.String> BindingmModelEmailInputEmailEdit = null;
            BindingmModelEmailEdit = binding.mModel;
            if (BindingmModelEmailEdit != null) {
              BindingmModelEmailInputEmailEdit = BindingmModelEmailEdit.getEmailInput();
              if (BindingmModelEmailInputEmailEdit != null) {
                // binding.mModel.emailInput
                BindingmModelEmailInputEmailEdit.setValue(((java.lang.String) BindingadapterpushTextToModelEmailEdit));
              }
            }
          break;
      }
      // Home dropdown, written to getHomePhoneCountryCode().
      case 3 :{
        // read binding.homeCellExtensionDropDown
        java.lang.String BindingadapterpushTextToModelHomeCellExtensionDropDown = null;
            // read TextViewBindingAdapter.getTextString(binding.homeCellExtensionDropDown)
            BindingadapterpushTextToModelHomeCellExtensionDropDown = TextViewBindingAdapter.getTextString(binding.homeCellExtensionDropDown);
            // read binding.mModel
            com.renlavex.ui.dashboard.more.profileandpreference.UpdateContactInformationViewModel BindingmModelHomeCellExtensionDropDown = null;
            // read binding.mModel.homePhoneCountryCode
            androidx.lifecycle.MutableLiveData<java.lang.String> BindingmModelHomePhoneCountryCodeHomeCellExtensionDropDown = null;
            BindingmModelHomeCellExtensionDropDown = binding.mModel;
            if (BindingmModelHomeCellExtensionDropDown != null) {
              BindingmModelHomePhoneCountryCodeHomeCellExtensionDropDown = BindingmModelHomeCellExtensionDropDown.getHomePhoneCountryCode();
              if (BindingmModelHomePhoneCountryCodeHomeCellExtensionDropDown != null) {
                // binding.mModel.homePhoneCountryCode
                BindingmModelHomePhoneCountryCodeHomeCellExtensionDropDown.setValue(((java.lang.String) BindingadapterpushTextToModelHomeCellExtensionDropDown));
              }
            }
          break;
      }
      // Home-number box, written to getHomePhoneNumber().
      case 4 :{
        // read binding.homeNoEdit
        java.lang.String BindingadapterpushTextToModelHomeNoEdit = null;
            // read TextViewBindingAdapter.getTextString(binding.homeNoEdit)
            BindingadapterpushTextToModelHomeNoEdit = TextViewBindingAdapter.getTextString(binding.homeNoEdit);
            // read binding.mModel
            com.renlavex.ui.dashboard.more.profileandpreference.UpdateContactInformationViewModel BindingmModelHomeNoEdit = null;
            // read binding.mModel.homePhoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> BindingmModelHomePhoneNumberHomeNoEdit = null;
            BindingmModelHomeNoEdit = binding.mModel;
            if (BindingmModelHomeNoEdit != null) {
              BindingmModelHomePhoneNumberHomeNoEdit = BindingmModelHomeNoEdit.getHomePhoneNumber();
              if (BindingmModelHomePhoneNumberHomeNoEdit != null) {
                // binding.mModel.homePhoneNumber
                BindingmModelHomePhoneNumberHomeNoEdit.setValue(((java.lang.String) BindingadapterpushTextToModelHomeNoEdit));
              }
            }
          break;
      }
      // Work dropdown, written to getWorkPhoneCountry(). This is a different getter from
      // getWorkPhoneCountryCode(), which the default branch uses.
      case 5 :{
        // read binding.workCellExtensionDropDown
        java.lang.String BindingadapterpushTextToModelWorkCellExtensionDropDown = null;
            // read TextViewBindingAdapter.getTextString(binding.workCellExtensionDropDown)
            BindingadapterpushTextToModelWorkCellExtensionDropDown = TextViewBindingAdapter.getTextString(binding.workCellExtensionDropDown);
            // read binding.mModel
            com.renlavex.ui.dashboard.more.profileandpreference.UpdateContactInformationViewModel BindingmModelWorkCellExtensionDropDown = null;
            // read binding.mModel.workPhoneCountry
            androidx.lifecycle.MutableLiveData<java.lang.String> BindingmModelWorkPhoneCountryWorkCellExtensionDropDown = null;
            BindingmModelWorkCellExtensionDropDown = binding.mModel;
            if (BindingmModelWorkCellExtensionDropDown != null) {
              BindingmModelWorkPhoneCountryWorkCellExtensionDropDown = BindingmModelWorkCellExtensionDropDown.getWorkPhoneCountry();
              if (BindingmModelWorkPhoneCountryWorkCellExtensionDropDown != null) {
                // binding.mModel.workPhoneCountry
                BindingmModelWorkPhoneCountryWorkCellExtensionDropDown.setValue(((java.lang.String) BindingadapterpushTextToModelWorkCellExtensionDropDown));
              }
            }
          break;
      }
      // The view workNo is written to getWorkPhoneNumber().
      case 6 :{
        // read binding.workNo
        java.lang.String BindingadapterpushTextToModelWorkNo = null;
            // read TextViewBindingAdapter.getTextString(binding.workNo)
            BindingadapterpushTextToModelWorkNo = TextViewBindingAdapter.getTextString(binding.workNo);
            // read binding.mModel
            com.renlavex.ui.dashboard.more.profileandpreference.UpdateContactInformationViewModel BindingmModelWorkNo = null;
            // read binding.mModel.workPhoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> BindingmModelWorkPhoneNumberWorkNo = null;
            BindingmModelWorkNo = binding.mModel;
            if (BindingmModelWorkNo != null) {
              BindingmModelWorkPhoneNumberWorkNo = BindingmModelWorkNo.getWorkPhoneNumber();
              if (BindingmModelWorkPhoneNumberWorkNo != null) {
                // binding.mModel.workPhoneNumber
                BindingmModelWorkPhoneNumberWorkNo.setValue(((java.lang.String) BindingadapterpushTextToModelWorkNo));
              }
            }
          break;
      }
      // Handles 7 and any other unlisted id: the workNoExtension text goes to
      // getWorkPhoneCountryCode().
      default: {
        // read binding.workNoExtension
        java.lang.String BindingadapterpushTextToModelWorkNoExtension = null;
            // read TextViewBindingAdapter.getTextString(binding.workNoExtension)
            BindingadapterpushTextToModelWorkNoExtension = TextViewBindingAdapter.getTextString(binding.workNoExtension);
            // read binding.mModel
            com.renlavex.ui.dashboard.more.profileandpreference.UpdateContactInformationViewModel BindingmModelWorkNoExtension = null;
            // read binding.mModel.workPhoneCountryCode
            androidx.lifecycle.MutableLiveData<java.lang.String> BindingmModelWorkPhoneCountryCodeWorkNoExtension = null;
            BindingmModelWorkNoExtension = binding.mModel;
            if (BindingmModelWorkNoExtension != null) {
              // setValue notifies active observers even when the new text equals the old value.
              BindingmModelWorkPhoneCountryCodeWorkNoExtension = BindingmModelWorkNoExtension.getWorkPhoneCountryCode();
              if (BindingmModelWorkPhoneCountryCodeWorkNoExtension != null) {
                // binding.mModel.workPhoneCountryCode
                BindingmModelWorkPhoneCountryCodeWorkNoExtension.setValue(((java.lang.String) BindingadapterpushTextToModelWorkNoExtension));
              }
            }
        }
    }
  }
}
