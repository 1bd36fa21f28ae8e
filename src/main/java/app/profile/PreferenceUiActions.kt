/*
 * Holds untyped UI callbacks for the profile preference and notification screen, each stored as a
 * lambda from Any? to Any?. Each lambda casts its argument to the type its private helper needs,
 * so an argument of any other type throws ClassCastException. The helpers toggle view visibility,
 * set radio or option button state, dismiss bottom sheets, test field access or rewrite entered
 * text. Lambdas whose helper returns a Boolean or a string yield that value, and the rest yield
 * Unit.
 */
package app.profile

import android.text.Editable
import android.view.View
import android.widget.TextView
import app.text.StringUtils
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.evravex.renlavex.data.Accounts
import com.evravex.renlavex.data.CardProfileGroupField
import com.evravex.renlavex.databinding.FragmentProfilePreferenceNotificationsFragmentBinding
import app.expense.dismissSheet

internal typealias PreferenceUiActions = (Any?) -> Any?

private fun preferenceUiIsTextView(view: Any?): Boolean = view is TextView

/**
 * Because && binds tighter than ||, this is true for any Editable field, and for a ReadOnly field
 * only when its label is DEPARTMENT_MANAGER; a ReadOnly field with any other label gives false.
 */
private fun CardProfileGroupField.isEditableFieldOrPrivilegedReadOnly(): Boolean =
    fieldAccess == "Editable" ||
        fieldAccess == "ReadOnly" && labelName == "DEPARTMENT_MANAGER"

private fun CardProfileGroupField.isEditableFieldMutable(): Boolean =
    fieldAccess == "Editable"

/**
 * Switches the screen to its loaded state: preferences and actions are shown, while the empty,
 * error and options layouts are hidden, so options stay hidden until preferenceUiShowOptions runs.
 */
private fun preferenceUiShowPrefSections(binding: FragmentProfilePreferenceNotificationsFragmentBinding) {
    binding.preferencesLayout.visibility = View.VISIBLE
    binding.emptyLayout.visibility = View.GONE
    binding.errorLayout.visibility = View.GONE
    binding.optionsLayout.visibility = View.GONE
    binding.actionsLayout.visibility = View.VISIBLE
}

private fun preferenceUiShowOptions(binding: FragmentProfilePreferenceNotificationsFragmentBinding) {
    binding.optionsTitleLayout.visibility = View.VISIBLE
    binding.optionsLayout.visibility = View.VISIBLE
}

private fun preferenceUiHideProgress(binding: FragmentProfilePreferenceNotificationsFragmentBinding) {
    binding.progressbar.visibility = View.GONE
}

private fun preferenceUiUncheckBoth(binding: FragmentProfilePreferenceNotificationsFragmentBinding) {
    binding.primaryOptionButton.setChecked(false)
    binding.secondaryOptionButton.setChecked(false)
}

/**
 * Discards its argument, but the cast in IGNORE_BOOLEAN runs first, so a non-Boolean or null
 * argument throws.
 */
private fun preferenceUiIgnoreArg(dummy: Any) {}

private fun preferenceUiHideOnlinePurchaseAuth(binding: FragmentProfilePreferenceNotificationsFragmentBinding) {
    binding.llOnlinePurchaseAuthentication.visibility = View.GONE
}

private fun preferenceUiDismissSheet(sheet: ContentBottomSheet) = sheet.dismissSheet()

private fun preferenceUiCheckFirst(binding: FragmentProfilePreferenceNotificationsFragmentBinding) {
    binding.defaultOptionButton.setChecked(true)
}

private fun preferenceUiShowProgress(binding: FragmentProfilePreferenceNotificationsFragmentBinding) {
    binding.progressbar.visibility = View.VISIBLE
}

/**
 * Casts the receiver to the preferences binding, clears both the checked and the selected state of
 * the alternative radio button, then checks the default one.
 */
private fun Any?.selectOptionOneGroup(): Unit {
    (this as FragmentProfilePreferenceNotificationsFragmentBinding).run {
        alternativeRadioButton.setChecked(false); alternativeRadioButton.isSelected = false
        defaultRadioButton.setChecked(true)
    }
}

private fun preferenceUiCheckSecond(binding: FragmentProfilePreferenceNotificationsFragmentBinding) {
    binding.fallbackOptionButton.setChecked(true)
}

private fun Any?.selectOptionTwoGroup(): Unit {
    (this as FragmentProfilePreferenceNotificationsFragmentBinding).run {
        alternativeRadioButton.setChecked(false); alternativeRadioButton.isSelected = false
        defaultRadioButton.setChecked(true)
    }
}

/**
 * Removes leading '0' characters in place. A null argument turns into the string "null", which
 * fails the prefix test, so nothing happens. Example: "0072" gives cutIdx 2 and becomes "72";
 * "000" gives cutIdx -1 and the text is cleared.
 */
private fun stripLeadingZeros(editable: Editable?) {
    if (editable.toString().startsWith("0") && editable != null) {
        val cutIdx = editable.indexOfFirst { it != '0' }
        editable.replace(0, editable.length, if (cutIdx > -1) editable.subSequence(cutIdx, editable.length) else "")
    }
}

private fun preferenceUiSheetDismiss(sheet: ContentBottomSheet) = sheet.dismissSheet()

/**
 * Passes the text and "+" to StringUtils.withPrefix and returns its result unchanged.
 */
private fun stripPlusPrefix(s: CharSequence) = StringUtils.withPrefix(s.toString(), "+")

private fun Any?.stripPlusPrefixAlt() = StringUtils.withPrefix((this as CharSequence).toString(), "+")

private fun Any?.stripPlusPrefixSecond() = StringUtils.withPrefix((this as CharSequence).toString(), "+")

private fun Any?.editableFieldMutable(): Boolean = (this as CardProfileGroupField).fieldAccess == "Editable"

private fun dismissSheetAlt(sheet: ContentBottomSheet) = sheet.dismissSheet()

private fun dismissSheetThird(sheet: ContentBottomSheet) = sheet.dismissSheet()

private fun dismissSheetFourth(sheet: ContentBottomSheet) = sheet.dismissSheet()

private fun ignoreBooleanDefaultVal(default: Boolean) {}

/**
 * Returns the account id, so the argument must be an Accounts instance.
 */
internal val ACCOUNT_ID_GETTER: PreferenceUiActions = { (it as Accounts).id }

internal val IS_TEXT_VIEW: PreferenceUiActions = { preferenceUiIsTextView(it) }

/**
 * Returns the Boolean from the field check boxed as Any?, so callers must cast the result back.
 */
internal val IS_EDITABLE_OR_DEPARTMENT_MANAGER: PreferenceUiActions =
    { (it as CardProfileGroupField).isEditableFieldOrPrivilegedReadOnly() }

internal val IS_EDITABLE: PreferenceUiActions = { (it as CardProfileGroupField).isEditableFieldMutable() }

internal val SHOW_PREFERENCE_SECTIONS: PreferenceUiActions =
    { preferenceUiShowPrefSections(it as FragmentProfilePreferenceNotificationsFragmentBinding) }

internal val SHOW_OPTIONS: PreferenceUiActions =
    { preferenceUiShowOptions(it as FragmentProfilePreferenceNotificationsFragmentBinding) }

internal val HIDE_PROGRESS: PreferenceUiActions =
    { preferenceUiHideProgress(it as FragmentProfilePreferenceNotificationsFragmentBinding) }

internal val UNCHECK_BOTH: PreferenceUiActions =
    { preferenceUiUncheckBoth(it as FragmentProfilePreferenceNotificationsFragmentBinding) }

internal val IGNORE_BOOLEAN: PreferenceUiActions = { preferenceUiIgnoreArg(it as Boolean) }

internal val HIDE_ONLINE_PURCHASE_AUTH: PreferenceUiActions =
    { preferenceUiHideOnlinePurchaseAuth(it as FragmentProfilePreferenceNotificationsFragmentBinding) }

/**
 * This lambda and the four other dismiss lambdas below behave the same way: they cast to
 * ContentBottomSheet, then call dismissSheet.
 */
internal val DISMISS_SHEET: PreferenceUiActions = { preferenceUiDismissSheet(it as ContentBottomSheet) }

internal val CHECK_FIRST: PreferenceUiActions =
    { preferenceUiCheckFirst(it as FragmentProfilePreferenceNotificationsFragmentBinding) }

internal val SHOW_PROGRESS: PreferenceUiActions =
    { preferenceUiShowProgress(it as FragmentProfilePreferenceNotificationsFragmentBinding) }

internal val SELECT_OPTION_ONE: PreferenceUiActions = { it.selectOptionOneGroup() }

internal val CHECK_SECOND: PreferenceUiActions =
    { preferenceUiCheckSecond(it as FragmentProfilePreferenceNotificationsFragmentBinding) }

internal val SELECT_OPTION_TWO: PreferenceUiActions = { it.selectOptionTwoGroup() }

/**
 * Casts to a nullable Editable, so a null argument is accepted here and changes nothing.
 */
internal val STRIP_LEADING_ZEROS: PreferenceUiActions = { stripLeadingZeros(it as Editable?) }

internal val DISMISS_SHEET_AFTER_SAVE: PreferenceUiActions = { preferenceUiSheetDismiss(it as ContentBottomSheet) }

/**
 * The three STRIP_PLUS_PREFIX lambdas give the same result for a CharSequence argument; the last
 * two reach the cast through an extension on Any?.
 */
internal val STRIP_PLUS_PREFIX: PreferenceUiActions = { stripPlusPrefix(it as CharSequence) }

internal val STRIP_PLUS_PREFIX_ALT: PreferenceUiActions = { it.stripPlusPrefixAlt() }

internal val STRIP_PLUS_PREFIX_SECOND: PreferenceUiActions = { it.stripPlusPrefixSecond() }

/**
 * Same test as IS_EDITABLE, reached through an extension that casts the receiver to
 * CardProfileGroupField.
 */
internal val IS_EDITABLE_FIELD: PreferenceUiActions = { it.editableFieldMutable() }

internal val DISMISS_SHEET_ALT: PreferenceUiActions = { dismissSheetAlt(it as ContentBottomSheet) }

internal val DISMISS_SHEET_THIRD: PreferenceUiActions = { dismissSheetThird(it as ContentBottomSheet) }

internal val DISMISS_SHEET_FOURTH: PreferenceUiActions = { dismissSheetFourth(it as ContentBottomSheet) }

/**
 * Like IGNORE_BOOLEAN, it only requires the argument to be a non-null Boolean.
 */
internal val IGNORE_BOOLEAN_DEFAULT: PreferenceUiActions = { ignoreBooleanDefaultVal(it as Boolean) }
