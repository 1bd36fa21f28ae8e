/*
 * Maps Android layout resource ids to generated data-binding classes and back. A static table
 * gives each of 86 layouts a code from 1 to 86. getDataBinder looks up that code, checks that the
 * root view's tag is the exact string expected for that layout, and then calls the matching
 * binding constructor, throwing when the tag differs. getLayoutId works the other way: it rebuilds
 * each expected tag from LAYOUT_NAMES and the table to find the layout id for a tag, and
 * convertBrIdToString reads variable names from BR_NAMES. The table, the two switch blocks and
 * LAYOUT_NAMES share one numbering, so a layout that is added or moved has to change in all three.
 */
package com.evravex.renlavex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravex.renlavex.databinding.ActivityActivateCardBindingImpl;
import com.evravex.renlavex.databinding.ActivityAddPayerBindingImpl;
import com.evravex.renlavex.databinding.ActivityAddressInfoChangeRequestBindingImpl;
import com.evravex.renlavex.databinding.ActivityAletrnateAddressChangeRequestBindingImpl;
import com.evravex.renlavex.databinding.ActivityBiometricLoginBindingImpl;
import com.evravex.renlavex.databinding.ActivityBiometricSetUpBindingImpl;
import com.evravex.renlavex.databinding.ActivityContactInfoChangeRequestBindingImpl;
import com.evravex.renlavex.databinding.ActivityCorrespondenceAddressChangeRequestBindingImpl;
import com.evravex.renlavex.databinding.ActivityEditCreditLimitBindingImpl;
import com.evravex.renlavex.databinding.ActivityForgotPasswordSecurityQuesBindingImpl;
import com.evravex.renlavex.databinding.ActivityLostOrStolenCardBindingImpl;
import com.evravex.renlavex.databinding.ActivityLostOrStolenCardReportingBindingImpl;
import com.evravex.renlavex.databinding.ActivityMakePaymentBindingImpl;
import com.evravex.renlavex.databinding.ActivityNewTravelPlanBindingImpl;
import com.evravex.renlavex.databinding.ActivityOtpAuthenticationBindingImpl;
import com.evravex.renlavex.databinding.ActivityPaperLessOptInBindingImpl;
import com.evravex.renlavex.databinding.ActivityPinAuthenticationBindingImpl;
import com.evravex.renlavex.databinding.ActivitySavedTravelBindingImpl;
import com.evravex.renlavex.databinding.AdapterSplitItemBindingImpl;
import com.evravex.renlavex.databinding.AdapterSplitTxnItemBindingImpl;
import com.evravex.renlavex.databinding.AddExpenseInReportItemBindingImpl;
import com.evravex.renlavex.databinding.AlertdialogFlatthemeBindingImpl;
import com.evravex.renlavex.databinding.CategoryBreakdownRowBindingImpl;
import com.evravex.renlavex.databinding.ChangepasswordBindingImpl;
import com.evravex.renlavex.databinding.CreatePasswordBindingImpl;
import com.evravex.renlavex.databinding.DetailsRowBindingImpl;
import com.evravex.renlavex.databinding.DialogAddressTypesBindingImpl;
import com.evravex.renlavex.databinding.DialogAdminMoreMenuBindingImpl;
import com.evravex.renlavex.databinding.DialogCalendarBindingImpl;
import com.evravex.renlavex.databinding.DialogLocationListBindingImpl;
import com.evravex.renlavex.databinding.EditExpensesRowItemBindingImpl;
import com.evravex.renlavex.databinding.ExpandableGroupRowBindingImpl;
import com.evravex.renlavex.databinding.ExpenseReceiptSelectItemBindingImpl;
import com.evravex.renlavex.databinding.ExpenseReportRowBindingImpl;
import com.evravex.renlavex.databinding.ExpensesRowItemBindingImpl;
import com.evravex.renlavex.databinding.FragmentWelveMexOptionsBindingImpl;
import com.evravex.renlavex.databinding.FragmentCardProfileBindingImpl;
import com.evravex.renlavex.databinding.FragmentCompanySettingBindingImpl;
import com.evravex.renlavex.databinding.FragmentCreateExpenseReportBottomSheetBindingImpl;
import com.evravex.renlavex.databinding.FragmentEditExpenseReportDetailsBottomSheetBindingImpl;
import com.evravex.renlavex.databinding.FragmentFilterBindingImpl;
import com.evravex.renlavex.databinding.FragmentMakePaymentBindingImpl;
import com.evravex.renlavex.databinding.FragmentMerchCategoryGroupsBindingImpl;
import com.evravex.renlavex.databinding.FragmentNotificationsFilterBindingImpl;
import com.evravex.renlavex.databinding.FragmentOnlinePurchaseSettingBindingImpl;
import com.evravex.renlavex.databinding.FragmentPADHDashboardBindingImpl;
import com.evravex.renlavex.databinding.FragmentSettingBindingImpl;
import com.evravex.renlavex.databinding.FragmentSpendingCategoryBindingImpl;
import com.evravex.renlavex.databinding.FragmentBraviDexBindingImpl;
import com.evravex.renlavex.databinding.FragmentTransactionEnrichmentDetailTabBindingImpl;
import com.evravex.renlavex.databinding.FragmentTransactionsDetailsBindingImpl;
import com.evravex.renlavex.databinding.FragmentUpdateContactInformationFragmentBindingImpl;
import com.evravex.renlavex.databinding.FragmentUpdateCreditLimitBindingImpl;
import com.evravex.renlavex.databinding.FragmentUpdateProfileInformationFragmentBindingImpl;
import com.evravex.renlavex.databinding.FragmentUpdateTempCreditLimitBindingImpl;
import com.evravex.renlavex.databinding.LayoutCardholderMoreMenuBindingImpl;
import com.evravex.renlavex.databinding.LayoutCategoryCreateBindingImpl;
import com.evravex.renlavex.databinding.LayoutCategoryGroupRowBindingImpl;
import com.evravex.renlavex.databinding.LayoutCategoryItemCreateBindingImpl;
import com.evravex.renlavex.databinding.LayoutCategoryItemCreateRowBindingImpl;
import com.evravex.renlavex.databinding.LayoutCategoryItemRowBindingImpl;
import com.evravex.renlavex.databinding.LayoutChooseReportRecyclerViewItemBindingImpl;
import com.evravex.renlavex.databinding.LayoutCommentsBindingImpl;
import com.evravex.renlavex.databinding.LayoutCreateCardDropdownBindingImpl;
import com.evravex.renlavex.databinding.LayoutSelectDaterangeBindingImpl;
import com.evravex.renlavex.databinding.LayoutSelectTransactionCategoryBindingImpl;
import com.evravex.renlavex.databinding.LayoutSingleCustomSegmentDropdownItemsBindingImpl;
import com.evravex.renlavex.databinding.LoginScreenBindingImpl;
import com.evravex.renlavex.databinding.MerchantCategoryItemBindingImpl;
import com.evravex.renlavex.databinding.NotificationRequestPromptBindingImpl;
import com.evravex.renlavex.databinding.PopupFabExpenseBindingImpl;
import com.evravex.renlavex.databinding.PrivacyPolicyBindingImpl;
import com.evravex.renlavex.databinding.ReceiptImageLayoutBindingImpl;
import com.evravex.renlavex.databinding.ReviewTransactionRowItemBindingImpl;
import com.evravex.renlavex.databinding.RowCardStatusBindingImpl;
import com.evravex.renlavex.databinding.RowRequestedCurrentChangesBindingImpl;
import com.evravex.renlavex.databinding.RowSelectedFilterBindingImpl;
import com.evravex.renlavex.databinding.SpendingBreakdownRowBindingImpl;
import com.evravex.renlavex.databinding.SubmitexpensesRowItemBindingImpl;
import com.evravex.renlavex.databinding.TermsConditionBindingImpl;
import com.evravex.renlavex.databinding.TermsConditionNewBindingImpl;
import com.evravex.renlavex.databinding.TransactionFilterBindingImpl;
import com.evravex.renlavex.databinding.TransactionRowItemBindingImpl;
import com.evravex.renlavex.databinding.ViewTextBindingImpl;
import com.evravex.renlavex.databinding.VirtualCardRowItemBindingImpl;
import com.evravex.renlavex.databinding.VirtualCardSelectedFilterRowItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

import app.text.StringUtils;

/**
 * Resolves a binding in two steps. layoutIdToCode turns a layout id into a small code, and
 * getDataBinder turns that code into a constructor. Before building a binding, it requires the root view's tag to equal
 * the string expected for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the internal binding codes used below.
    public static final SparseIntArray layoutIdToCode;

    static {
        // The initial capacity of 86 equals the number of puts below, so the array does not need
        // to grow while the table is filled. The capacity is not a limit: a further put would
        // still succeed, but that layout would also need a switch case and a LAYOUT_NAMES entry
        // before either lookup could use it.
        SparseIntArray sparseIntArray = new SparseIntArray(86);
        // The field is assigned before the puts, and both names refer to one array, so every put
        // below fills layoutIdToCode itself. Nothing in this class changes the table after class
        // initialization; getDataBinder and getLayoutId only read it.
        layoutIdToCode = sparseIntArray;
        // Codes run from 1 to 86 with no gaps and must stay unique and at least 1, because
        // getDataBinder reads
        // 0 as absent. Each code must also keep its case in the block that (code - 1) / 50
        // selects. Renumbering past 50 moves a case from one switch to the other. Keys are put in
        // ascending order, so each put lands at the end of the sorted key array.
        sparseIntArray.put(R.layout.activity_activate_card, 1);
        // Each put pairs a layout with the code of its switch case. Code 2 here is matched by case
        // 2 in the second switch, which expects the tag layout/activity_add_payer_0 and builds
        // ActivityAddPayerBindingImpl.
        sparseIntArray.put(R.layout.activity_add_payer, 2);
        sparseIntArray.put(R.layout.activity_address_info_change_request, 3);
        sparseIntArray.put(R.layout.activity_aletrnate_address_change_request, 4);
        sparseIntArray.put(R.layout.activity_biometric_login, 5);
        sparseIntArray.put(R.layout.activity_biometric_set_up, 6);
        sparseIntArray.put(R.layout.activity_contact_info_change_request, 7);
        sparseIntArray.put(R.layout.activity_correspondence_address_change_request, 8);
        sparseIntArray.put(R.layout.activity_edit_credit_limit, 9);
        sparseIntArray.put(R.layout.activity_forgot_password_security_ques, 10);
        sparseIntArray.put(R.layout.activity_lost_or_stolen_card, 11);
        sparseIntArray.put(R.layout.activity_lost_or_stolen_card_reporting, 12);
        sparseIntArray.put(R.layout.activity_make_payment, 13);
        sparseIntArray.put(R.layout.activity_new_travel_plan, 14);
        sparseIntArray.put(R.layout.activity_otp_authentication, 15);
        sparseIntArray.put(R.layout.activity_paper_less_opt_in, 16);
        sparseIntArray.put(R.layout.activity_pin_authentication, 17);
        sparseIntArray.put(R.layout.activity_saved_travel, 18);
        sparseIntArray.put(R.layout.adapter_split_item, 19);
        sparseIntArray.put(R.layout.adapter_split_txn_item, 20);
        sparseIntArray.put(R.layout.add_expense_in_report_item, 21);
        sparseIntArray.put(R.layout.alertdialog_flattheme, 22);
        sparseIntArray.put(R.layout.category_breakdown_row, 23);
        sparseIntArray.put(R.layout.changepassword, 24);
        sparseIntArray.put(R.layout.create_password, 25);
        sparseIntArray.put(R.layout.details_row, 26);
        sparseIntArray.put(R.layout.dialog_address_types, 27);
        sparseIntArray.put(R.layout.dialog_admin_more_menu, 28);
        sparseIntArray.put(R.layout.dialog_calendar, 29);
        sparseIntArray.put(R.layout.dialog_location_list, 30);
        sparseIntArray.put(R.layout.edit_expenses_row_item, 31);
        sparseIntArray.put(R.layout.expandable_group_row, 32);
        sparseIntArray.put(R.layout.expense_receipt_select_item, 33);
        sparseIntArray.put(R.layout.expense_report_row, 34);
        sparseIntArray.put(R.layout.expenses_row_item, 35);
        // Code 36 pairs fragment_card_controls_options with case 36, which builds
        // FragmentWelveMexOptionsBindingImpl. The pairing rests only on the shared code, not on
        // the names matching.
        sparseIntArray.put(R.layout.fragment_card_controls_options, 36);
        sparseIntArray.put(R.layout.fragment_card_profile, 37);
        sparseIntArray.put(R.layout.fragment_company_setting, 38);
        sparseIntArray.put(R.layout.fragment_create_expense_report_bottom_sheet, 39);
        sparseIntArray.put(R.layout.fragment_edit_expense_report_details_bottom_sheet, 40);
        sparseIntArray.put(R.layout.fragment_filter, 41);
        sparseIntArray.put(R.layout.fragment_make_payment, 42);
        sparseIntArray.put(R.layout.fragment_merch_category_groups, 43);
        sparseIntArray.put(R.layout.fragment_notifications_filter, 44);
        sparseIntArray.put(R.layout.fragment_online_purchase_setting, 45);
        // The same spelling of this layout name, double underscores included, appears in
        // LAYOUT_NAMES at index 45 and in the tag string of case 46. getLayoutId and getDataBinder
        // each match the full string exactly.
        sparseIntArray.put(R.layout.fragment_p_a__d_h__dashboard, 46);
        sparseIntArray.put(R.layout.fragment_setting, 47);
        sparseIntArray.put(R.layout.fragment_spending_category, 48);
        // Code 49 pairs fragment_transaction_authorization with case 49, which builds
        // FragmentBraviDexBindingImpl. As with code 36, only the number links the layout to its
        // class.
        sparseIntArray.put(R.layout.fragment_transaction_authorization, 49);
        // Code 50 is the last code in the first block, because (50 - 1) / 50 is 0. Its case
        // therefore sits in the else branch of getDataBinder.
        sparseIntArray.put(R.layout.fragment_transaction_enrichment_detail_tab, 50);
        // Code 51 opens the second block, because (51 - 1) / 50 is 1. Its case lives in the switch
        // under group != 0.
        sparseIntArray.put(R.layout.fragment_transactions_details, 51);
        sparseIntArray.put(R.layout.fragment_update_contact_information_fragment, 52);
        sparseIntArray.put(R.layout.fragment_update_credit_limit, 53);
        sparseIntArray.put(R.layout.fragment_update_profile_information_fragment, 54);
        sparseIntArray.put(R.layout.fragment_update_temp_credit_limit, 55);
        sparseIntArray.put(R.layout.layout_cardholder_more_menu, 56);
        sparseIntArray.put(R.layout.layout_category_create, 57);
        sparseIntArray.put(R.layout.layout_category_group_row, 58);
        sparseIntArray.put(R.layout.layout_category_item_create, 59);
        sparseIntArray.put(R.layout.layout_category_item_create_row, 60);
        sparseIntArray.put(R.layout.layout_category_item_row, 61);
        sparseIntArray.put(R.layout.layout_choose_report_recycler_view_item, 62);
        sparseIntArray.put(R.layout.layout_comments, 63);
        sparseIntArray.put(R.layout.layout_create_card_dropdown, 64);
        sparseIntArray.put(R.layout.layout_select_daterange, 65);
        sparseIntArray.put(R.layout.layout_select_transaction_category, 66);
        sparseIntArray.put(R.layout.layout_single_custom_segment_dropdown_items, 67);
        sparseIntArray.put(R.layout.login_screen, 68);
        sparseIntArray.put(R.layout.merchant_category_item, 69);
        sparseIntArray.put(R.layout.notification_request_prompt, 70);
        sparseIntArray.put(R.layout.popup_fab_expense, 71);
        sparseIntArray.put(R.layout.privacy_policy, 72);
        sparseIntArray.put(R.layout.receipt_image_layout, 73);
        sparseIntArray.put(R.layout.review_transaction_row_item, 74);
        sparseIntArray.put(R.layout.row_card_status, 75);
        sparseIntArray.put(R.layout.row_requested_current_changes, 76);
        sparseIntArray.put(R.layout.row_selected_filter, 77);
        sparseIntArray.put(R.layout.spending_breakdown_row, 78);
        sparseIntArray.put(R.layout.submitexpenses_row_item, 79);
        sparseIntArray.put(R.layout.terms_condition, 80);
        sparseIntArray.put(R.layout.terms_condition_new, 81);
        sparseIntArray.put(R.layout.transaction_filter, 82);
        sparseIntArray.put(R.layout.transaction_row_item, 83);
        sparseIntArray.put(R.layout.view_text, 84);
        sparseIntArray.put(R.layout.virtual_card_row_item, 85);
        // Code 86 is the largest, so LAYOUT_NAMES needs at least 86 entries for getLayoutId to
        // read index 86 - 1 = 85. Also, (86 - 1) / 50 = 1 keeps this code in the second block.
        sparseIntArray.put(R.layout.virtual_card_selected_filter_row_item, 86);
    }

    /**
     * Returns a new list on every call holding one newly created mapper from the data binding
     * library's base adapters package. The data binding runtime can then consult that mapper as
     * well as this one.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single entry added next.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        // The fully qualified name is needed because that class has the same simple name,
        // DataBinderMapperImpl, as this one, so importing it would clash.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The caller gets a fresh ArrayList each time, so changes made to it do not carry over to
        // later calls.
        return arrayList;
    }

    /**
     * Builds the binding for one inflated root view. The layout id becomes a code through
     * layoutIdToCode, the code picks a block by (code - 1) / 50, and a switch on the code compares
     * the view tag with the one string expected for that layout. Returns null for a layout id not
     * in the table, throws RuntimeException for an untagged view and IllegalArgumentException for
     * a mismatched tag, and otherwise returns a new binding. The component argument is not
     * forwarded: each constructor receives null and the view.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold, so a layout id from outside
        // this table yields code 0 here rather than an exception.
        int code = layoutIdToCode.get(layoutId);
        // Valid codes start at 1, so 0 can only mean the layout id is absent. The check runs
        // before the tag is read, so an unknown layout returns null even when its view has no tag.
        if (code <= 0) {
            // Null tells the caller this mapper has no binding for the layout; the view is not
            // inspected at all in that case.
            return null;
        }
        // The tag is read as an Object. Every case compares it with a String literal, so a tag of
        // any other type fails the match and leads to that case's exception.
        Object tag = view.getTag();
        // A null tag could never equal an expected string, so it is rejected here with its own
        // message before any case runs.
        if (tag == null) {
            // The exception is unchecked, so it reaches callers without a throws clause. It is
            // raised before the code's block is chosen, so it applies to every known layout alike.
            throw new RuntimeException("view must have a tag");
        }
        // Codes are split into blocks of 50, one switch per block.
        int group = (code - 1) / 50;
        // Group 0 covers codes 1 to 50 and is handled in the else branch; this branch takes every
        // other group. For example, code 51 gives 50 / 50 = 1, code 86 gives 85 / 50 = 1, and code
        // 50 gives 49 / 50 = 0.
        if (group != 0) {
            // Only groups 0 and 1 have cases. A code of 101 or more would give group 2 or higher
            // and return null here without the tag being compared.
            if (group != 1) {
                // Null here means the same to callers as an unknown layout, even though the layout
                // id was found in the table.
                return null;
            }
            // Each case either returns a new binding or throws, so no case falls through to the
            // next. A code from 87 to 100 would match no case and reach the null return at the end
            // of the method.
            switch (code) {
                case 51:
                    // Calling equals on the literal means a tag of another type simply compares
                    // false instead of failing. The expected form is layout/ plus the layout name
                    // plus _0, the same string getLayoutId rebuilds from LAYOUT_NAMES.
                    if ("layout/fragment_transactions_details_0".equals(tag)) {
                        // The first constructor argument is null here rather than the component
                        // passed to getDataBinder, and the same holds in every case below.
                        return new FragmentTransactionsDetailsBindingImpl(null, view);
                    }
                    // The message is built by StringUtils.append from the received tag and fixed
                    // text that names the layout. The same pattern repeats in every case, so each
                    // failure names both the layout and the tag that arrived.
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for fragment_transactions_details is invalid. Received: "));
                case 52:
                    // The whole tag must match, including the trailing _0. A tag with another
                    // suffix, or one that only starts with this string, fails and throws.
                    if ("layout/fragment_update_contact_information_fragment_0".equals(tag)) {
                        return new FragmentUpdateContactInformationFragmentBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for fragment_update_contact_information_fragment is invalid. Received: "));
                case 53:
                    // A root tagged layout/fragment_update_credit_limit_0 builds
                    // FragmentUpdateCreditLimitBindingImpl. A root tagged
                    // layout/fragment_update_temp_credit_limit_0 that arrives under this layout id
                    // does not match and throws, even though that tag belongs to code 55. The
                    // check is tied to the layout id, not only to whether the tag is known.
                    if ("layout/fragment_update_credit_limit_0".equals(tag)) {
                        return new FragmentUpdateCreditLimitBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for fragment_update_credit_limit is invalid. Received: "));
                case 54:
                    if ("layout/fragment_update_profile_information_fragment_0".equals(tag)) {
                        return new FragmentUpdateProfileInformationFragmentBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for fragment_update_profile_information_fragment is invalid. Received: "));
                case 55:
                    if ("layout/fragment_update_temp_credit_limit_0".equals(tag)) {
                        return new FragmentUpdateTempCreditLimitBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for fragment_update_temp_credit_limit is invalid. Received: "));
                case 56:
                    // Codes 56 to 67 cover names that begin with layout_, so their tags begin with
                    // layout/layout_. The layout/ prefix is always added in front of the full
                    // name.
                    if ("layout/layout_cardholder_more_menu_0".equals(tag)) {
                        return new LayoutCardholderMoreMenuBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for layout_cardholder_more_menu is invalid. Received: "));
                case 57:
                    if ("layout/layout_category_create_0".equals(tag)) {
                        return new LayoutCategoryCreateBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for layout_category_create is invalid. Received: "));
                case 58:
                    if ("layout/layout_category_group_row_0".equals(tag)) {
                        return new LayoutCategoryGroupRowBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for layout_category_group_row is invalid. Received: "));
                case 59:
                    if ("layout/layout_category_item_create_0".equals(tag)) {
                        return new LayoutCategoryItemCreateBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for layout_category_item_create is invalid. Received: "));
                case 60:
                    if ("layout/layout_category_item_create_row_0".equals(tag)) {
                        return new LayoutCategoryItemCreateRowBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for layout_category_item_create_row is invalid. Received: "));
                case 61:
                    if ("layout/layout_category_item_row_0".equals(tag)) {
                        return new LayoutCategoryItemRowBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for layout_category_item_row is invalid. Received: "));
                case 62:
                    if ("layout/layout_choose_report_recycler_view_item_0".equals(tag)) {
                        return new LayoutChooseReportRecyclerViewItemBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for layout_choose_report_recycler_view_item is invalid. Received: "));
                case 63:
                    if ("layout/layout_comments_0".equals(tag)) {
                        return new LayoutCommentsBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for layout_comments is invalid. Received: "));
                case 64:
                    if ("layout/layout_create_card_dropdown_0".equals(tag)) {
                        return new LayoutCreateCardDropdownBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for layout_create_card_dropdown is invalid. Received: "));
                case 65:
                    if ("layout/layout_select_daterange_0".equals(tag)) {
                        return new LayoutSelectDaterangeBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for layout_select_daterange is invalid. Received: "));
                case 66:
                    if ("layout/layout_select_transaction_category_0".equals(tag)) {
                        return new LayoutSelectTransactionCategoryBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for layout_select_transaction_category is invalid. Received: "));
                case 67:
                    if ("layout/layout_single_custom_segment_dropdown_items_0".equals(tag)) {
                        return new LayoutSingleCustomSegmentDropdownItemsBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for layout_single_custom_segment_dropdown_items is invalid. Received: "));
                case 68:
                    // For example, a root view for login_screen has code 68, and (68 - 1) / 50 = 1
                    // brings it into this switch. Only the tag layout/login_screen_0 builds
                    // LoginScreenBindingImpl.
                    if ("layout/login_screen_0".equals(tag)) {
                        return new LoginScreenBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for login_screen is invalid. Received: "));
                case 69:
                    if ("layout/merchant_category_item_0".equals(tag)) {
                        return new MerchantCategoryItemBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for merchant_category_item is invalid. Received: "));
                case 70:
                    if ("layout/notification_request_prompt_0".equals(tag)) {
                        return new NotificationRequestPromptBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for notification_request_prompt is invalid. Received: "));
                case 71:
                    if ("layout/popup_fab_expense_0".equals(tag)) {
                        return new PopupFabExpenseBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for popup_fab_expense is invalid. Received: "));
                case 72:
                    if ("layout/privacy_policy_0".equals(tag)) {
                        return new PrivacyPolicyBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for privacy_policy is invalid. Received: "));
                case 73:
                    if ("layout/receipt_image_layout_0".equals(tag)) {
                        return new ReceiptImageLayoutBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for receipt_image_layout is invalid. Received: "));
                case 74:
                    if ("layout/review_transaction_row_item_0".equals(tag)) {
                        return new ReviewTransactionRowItemBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for review_transaction_row_item is invalid. Received: "));
                case 75:
                    if ("layout/row_card_status_0".equals(tag)) {
                        return new RowCardStatusBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for row_card_status is invalid. Received: "));
                case 76:
                    if ("layout/row_requested_current_changes_0".equals(tag)) {
                        return new RowRequestedCurrentChangesBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for row_requested_current_changes is invalid. Received: "));
                case 77:
                    if ("layout/row_selected_filter_0".equals(tag)) {
                        return new RowSelectedFilterBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for row_selected_filter is invalid. Received: "));
                case 78:
                    if ("layout/spending_breakdown_row_0".equals(tag)) {
                        return new SpendingBreakdownRowBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for spending_breakdown_row is invalid. Received: "));
                case 79:
                    if ("layout/submitexpenses_row_item_0".equals(tag)) {
                        return new SubmitexpensesRowItemBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for submitexpenses_row_item is invalid. Received: "));
                case 80:
                    if ("layout/terms_condition_0".equals(tag)) {
                        return new TermsConditionBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for terms_condition is invalid. Received: "));
                case 81:
                    if ("layout/terms_condition_new_0".equals(tag)) {
                        // terms_condition and terms_condition_new are separate layouts with codes
                        // 80 and 81. Their tags differ only by _new, and exact equality keeps one
                        // from matching the other.
                        return new TermsConditionNewBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for terms_condition_new is invalid. Received: "));
                case 82:
                    if ("layout/transaction_filter_0".equals(tag)) {
                        return new TransactionFilterBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for transaction_filter is invalid. Received: "));
                case 83:
                    if ("layout/transaction_row_item_0".equals(tag)) {
                        return new TransactionRowItemBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for transaction_row_item is invalid. Received: "));
                case 84:
                    if ("layout/view_text_0".equals(tag)) {
                        return new ViewTextBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for view_text is invalid. Received: "));
                case 85:
                    if ("layout/virtual_card_row_item_0".equals(tag)) {
                        return new VirtualCardRowItemBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for virtual_card_row_item is invalid. Received: "));
                case 86:
                    // Case 86 is the last case of the second block, and its layout name is also
                    // the last entry of LAYOUT_NAMES, at index 85.
                    if ("layout/virtual_card_selected_filter_row_item_0".equals(tag)) {
                        return new VirtualCardSelectedFilterRowItemBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for virtual_card_selected_filter_row_item is invalid. Received: "));
            }
        } else {
            // This switch holds codes 1 to 50, the whole of group 0. A code of 0 or less never
            // reaches it, because of the early return.
            switch (code) {
                case 1:
                    // For example, the layout id of activity_activate_card maps to code 1, and (1
                    // - 1) / 50 is 0, so control reaches this case. A root tagged
                    // layout/activity_activate_card_0 then yields ActivityActivateCardBindingImpl.
                    if ("layout/activity_activate_card_0".equals(tag)) {
                        return new ActivityActivateCardBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for activity_activate_card is invalid. Received: "));
                case 2:
                    if ("layout/activity_add_payer_0".equals(tag)) {
                        return new ActivityAddPayerBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for activity_add_payer is invalid. Received: "));
                case 3:
                    if ("layout/activity_address_info_change_request_0".equals(tag)) {
                        return new ActivityAddressInfoChangeRequestBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for activity_address_info_change_request is invalid. Received: "));
                case 4:
                    // This tag must equal, character for character, the one built from index 3 of
                    // LAYOUT_NAMES, because getLayoutId rebuilds the same string from that entry.
                    // Changing the name in one place only would make the two lookups disagree.
                    if ("layout/activity_aletrnate_address_change_request_0".equals(tag)) {
                        return new ActivityAletrnateAddressChangeRequestBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for activity_aletrnate_address_change_request is invalid. Received: "));
                case 5:
                    if ("layout/activity_biometric_login_0".equals(tag)) {
                        return new ActivityBiometricLoginBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for activity_biometric_login is invalid. Received: "));
                case 6:
                    if ("layout/activity_biometric_set_up_0".equals(tag)) {
                        return new ActivityBiometricSetUpBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for activity_biometric_set_up is invalid. Received: "));
                case 7:
                    if ("layout/activity_contact_info_change_request_0".equals(tag)) {
                        return new ActivityContactInfoChangeRequestBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for activity_contact_info_change_request is invalid. Received: "));
                case 8:
                    if ("layout/activity_correspondence_address_change_request_0".equals(tag)) {
                        return new ActivityCorrespondenceAddressChangeRequestBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for activity_correspondence_address_change_request is invalid. Received: "));
                case 9:
                    if ("layout/activity_edit_credit_limit_0".equals(tag)) {
                        return new ActivityEditCreditLimitBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for activity_edit_credit_limit is invalid. Received: "));
                case 10:
                    if ("layout/activity_forgot_password_security_ques_0".equals(tag)) {
                        return new ActivityForgotPasswordSecurityQuesBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for activity_forgot_password_security_ques is invalid. Received: "));
                case 11:
                    if ("layout/activity_lost_or_stolen_card_0".equals(tag)) {
                        return new ActivityLostOrStolenCardBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for activity_lost_or_stolen_card is invalid. Received: "));
                case 12:
                    if ("layout/activity_lost_or_stolen_card_reporting_0".equals(tag)) {
                        return new ActivityLostOrStolenCardReportingBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for activity_lost_or_stolen_card_reporting is invalid. Received: "));
                case 13:
                    if ("layout/activity_make_payment_0".equals(tag)) {
                        return new ActivityMakePaymentBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for activity_make_payment is invalid. Received: "));
                case 14:
                    if ("layout/activity_new_travel_plan_0".equals(tag)) {
                        return new ActivityNewTravelPlanBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for activity_new_travel_plan is invalid. Received: "));
                case 15:
                    if ("layout/activity_otp_authentication_0".equals(tag)) {
                        return new ActivityOtpAuthenticationBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for activity_otp_authentication is invalid. Received: "));
                case 16:
                    if ("layout/activity_paper_less_opt_in_0".equals(tag)) {
                        return new ActivityPaperLessOptInBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for activity_paper_less_opt_in is invalid. Received: "));
                case 17:
                    if ("layout/activity_pin_authentication_0".equals(tag)) {
                        return new ActivityPinAuthenticationBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for activity_pin_authentication is invalid. Received: "));
                case 18:
                    if ("layout/activity_saved_travel_0".equals(tag)) {
                        return new ActivitySavedTravelBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for activity_saved_travel is invalid. Received: "));
                case 19:
                    if ("layout/adapter_split_item_0".equals(tag)) {
                        return new AdapterSplitItemBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for adapter_split_item is invalid. Received: "));
                case 20:
                    if ("layout/adapter_split_txn_item_0".equals(tag)) {
                        return new AdapterSplitTxnItemBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for adapter_split_txn_item is invalid. Received: "));
                case 21:
                    if ("layout/add_expense_in_report_item_0".equals(tag)) {
                        return new AddExpenseInReportItemBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for add_expense_in_report_item is invalid. Received: "));
                case 22:
                    if ("layout/alertdialog_flattheme_0".equals(tag)) {
                        return new AlertdialogFlatthemeBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for alertdialog_flattheme is invalid. Received: "));
                case 23:
                    if ("layout/category_breakdown_row_0".equals(tag)) {
                        return new CategoryBreakdownRowBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for category_breakdown_row is invalid. Received: "));
                case 24:
                    if ("layout/changepassword_0".equals(tag)) {
                        return new ChangepasswordBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for changepassword is invalid. Received: "));
                case 25:
                    if ("layout/create_password_0".equals(tag)) {
                        return new CreatePasswordBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for create_password is invalid. Received: "));
                case 26:
                    if ("layout/details_row_0".equals(tag)) {
                        return new DetailsRowBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for details_row is invalid. Received: "));
                case 27:
                    if ("layout/dialog_address_types_0".equals(tag)) {
                        return new DialogAddressTypesBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for dialog_address_types is invalid. Received: "));
                case 28:
                    if ("layout/dialog_admin_more_menu_0".equals(tag)) {
                        return new DialogAdminMoreMenuBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for dialog_admin_more_menu is invalid. Received: "));
                case 29:
                    if ("layout/dialog_calendar_0".equals(tag)) {
                        return new DialogCalendarBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for dialog_calendar is invalid. Received: "));
                case 30:
                    if ("layout/dialog_location_list_0".equals(tag)) {
                        return new DialogLocationListBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for dialog_location_list is invalid. Received: "));
                case 31:
                    if ("layout/edit_expenses_row_item_0".equals(tag)) {
                        return new EditExpensesRowItemBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for edit_expenses_row_item is invalid. Received: "));
                case 32:
                    if ("layout/expandable_group_row_0".equals(tag)) {
                        return new ExpandableGroupRowBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for expandable_group_row is invalid. Received: "));
                case 33:
                    if ("layout/expense_receipt_select_item_0".equals(tag)) {
                        return new ExpenseReceiptSelectItemBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for expense_receipt_select_item is invalid. Received: "));
                case 34:
                    if ("layout/expense_report_row_0".equals(tag)) {
                        return new ExpenseReportRowBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for expense_report_row is invalid. Received: "));
                case 35:
                    // expenses_row_item (code 35), edit_expenses_row_item (code 31) and
                    // submitexpenses_row_item (code 79) are distinct layouts. The full-tag
                    // comparison keeps them apart even though one name ends another.
                    if ("layout/expenses_row_item_0".equals(tag)) {
                        return new ExpensesRowItemBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for expenses_row_item is invalid. Received: "));
                case 36:
                    // This tag and index 35 of LAYOUT_NAMES spell the same layout name. The class
                    // built here has a name unlike the layout's, and only code 36 ties them
                    // together.
                    if ("layout/fragment_card_controls_options_0".equals(tag)) {
                        return new FragmentWelveMexOptionsBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for fragment_card_controls_options is invalid. Received: "));
                case 37:
                    if ("layout/fragment_card_profile_0".equals(tag)) {
                        return new FragmentCardProfileBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for fragment_card_profile is invalid. Received: "));
                case 38:
                    if ("layout/fragment_company_setting_0".equals(tag)) {
                        return new FragmentCompanySettingBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for fragment_company_setting is invalid. Received: "));
                case 39:
                    if ("layout/fragment_create_expense_report_bottom_sheet_0".equals(tag)) {
                        return new FragmentCreateExpenseReportBottomSheetBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for fragment_create_expense_report_bottom_sheet is invalid. Received: "));
                case 40:
                    if ("layout/fragment_edit_expense_report_details_bottom_sheet_0".equals(tag)) {
                        return new FragmentEditExpenseReportDetailsBottomSheetBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for fragment_edit_expense_report_details_bottom_sheet is invalid. Received: "));
                case 41:
                    if ("layout/fragment_filter_0".equals(tag)) {
                        return new FragmentFilterBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for fragment_filter is invalid. Received: "));
                case 42:
                    if ("layout/fragment_make_payment_0".equals(tag)) {
                        return new FragmentMakePaymentBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for fragment_make_payment is invalid. Received: "));
                case 43:
                    if ("layout/fragment_merch_category_groups_0".equals(tag)) {
                        return new FragmentMerchCategoryGroupsBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for fragment_merch_category_groups is invalid. Received: "));
                case 44:
                    if ("layout/fragment_notifications_filter_0".equals(tag)) {
                        return new FragmentNotificationsFilterBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for fragment_notifications_filter is invalid. Received: "));
                case 45:
                    if ("layout/fragment_online_purchase_setting_0".equals(tag)) {
                        return new FragmentOnlinePurchaseSettingBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for fragment_online_purchase_setting is invalid. Received: "));
                case 46:
                    // The tag keeps the double underscores of the layout name exactly as given in
                    // the table and in LAYOUT_NAMES.
                    if ("layout/fragment_p_a__d_h__dashboard_0".equals(tag)) {
                        return new FragmentPADHDashboardBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for fragment_p_a__d_h__dashboard is invalid. Received: "));
                case 47:
                    if ("layout/fragment_setting_0".equals(tag)) {
                        return new FragmentSettingBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for fragment_setting is invalid. Received: "));
                case 48:
                    if ("layout/fragment_spending_category_0".equals(tag)) {
                        return new FragmentSpendingCategoryBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for fragment_spending_category is invalid. Received: "));
                case 49:
                    if ("layout/fragment_transaction_authorization_0".equals(tag)) {
                        // Code 49's tag names fragment_transaction_authorization, while the
                        // binding built is FragmentBraviDexBindingImpl. Both sides are paired by
                        // the code alone.
                        return new FragmentBraviDexBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for fragment_transaction_authorization is invalid. Received: "));
                case 50:
                    if ("layout/fragment_transaction_enrichment_detail_tab_0".equals(tag)) {
                        // Code 50 closes group 0; the next code, 51, is handled in the other
                        // switch.
                        return new FragmentTransactionEnrichmentDetailTabBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.append(tag, "The tag for fragment_transaction_enrichment_detail_tab is invalid. Received: "));
            }
        }
        // Reached only when a code lies in group 0 or 1 but has no case. The current table never
        // produces such a code, because codes 1 to 86 each have a case. The result is null, the
        // same as for an unknown layout.
        return null;
    }

    /**
     * Overload for a binding given several root views. It uses the code only to tell known from
     * unknown layouts and checks the first view's tag, but it returns null on every path that does
     * not throw. None of the 86 codes is built here.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array or a layout id outside the table returns null. The length test comes
        // first, so views[0] is never read from an empty array.
        if (views.length == 0 || layoutIdToCode.get(layoutId) <= 0) {
            return null;
        }
        // Only the first view's tag is checked; the tags of the other views are not read.
        if (views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Reached for every known layout whose first view has a tag, so callers receive null
        // rather than a binding from this overload.
        return null;
    }

    /** The layout names by code (code - 1), as their root tags give them. */
    private static final String[] LAYOUT_NAMES = {
            "activity_activate_card", "activity_add_payer", "activity_address_info_change_request",
            "activity_aletrnate_address_change_request", "activity_biometric_login",
            "activity_biometric_set_up", "activity_contact_info_change_request",
            "activity_correspondence_address_change_request", "activity_edit_credit_limit",
            "activity_forgot_password_security_ques", "activity_lost_or_stolen_card",
            "activity_lost_or_stolen_card_reporting", "activity_make_payment",
            "activity_new_travel_plan", "activity_otp_authentication", "activity_paper_less_opt_in",
            "activity_pin_authentication", "activity_saved_travel", "adapter_split_item",
            "adapter_split_txn_item", "add_expense_in_report_item", "alertdialog_flattheme",
            "category_breakdown_row", "changepassword", "create_password", "details_row",
            "dialog_address_types", "dialog_admin_more_menu", "dialog_calendar",
            "dialog_location_list", "edit_expenses_row_item", "expandable_group_row",
            "expense_receipt_select_item", "expense_report_row", "expenses_row_item",
            "fragment_card_controls_options", "fragment_card_profile", "fragment_company_setting",
            "fragment_create_expense_report_bottom_sheet",
            "fragment_edit_expense_report_details_bottom_sheet", "fragment_filter",
            "fragment_make_payment", "fragment_merch_category_groups",
            "fragment_notifications_filter", "fragment_online_purchase_setting",
            "fragment_p_a__d_h__dashboard", "fragment_setting", "fragment_spending_category",
            "fragment_transaction_authorization", "fragment_transaction_enrichment_detail_tab",
            "fragment_transactions_details", "fragment_update_contact_information_fragment",
            "fragment_update_credit_limit", "fragment_update_profile_information_fragment",
            "fragment_update_temp_credit_limit", "layout_cardholder_more_menu",
            "layout_category_create", "layout_category_group_row", "layout_category_item_create",
            "layout_category_item_create_row", "layout_category_item_row",
            "layout_choose_report_recycler_view_item", "layout_comments",
            "layout_create_card_dropdown", "layout_select_daterange",
            "layout_select_transaction_category", "layout_single_custom_segment_dropdown_items",
            "login_screen", "merchant_category_item", "notification_request_prompt",
            "popup_fab_expense", "privacy_policy", "receipt_image_layout",
            "review_transaction_row_item", "row_card_status", "row_requested_current_changes",
            "row_selected_filter", "spending_breakdown_row", "submitexpenses_row_item",
            "terms_condition", "terms_condition_new", "transaction_filter", "transaction_row_item",
            "view_text", "virtual_card_row_item", "virtual_card_selected_filter_row_item"
    };

    /** The variable names by BR id. */
    private static final String[] BR_NAMES = {"_all", "etOtpcode", "header", "item", "model", "viewModel"};

    /** Returns the layout id whose root carries this tag, or 0 for a tag of no layout here. */
    @Override
    public final int getLayoutId(String tag) {
        // Walks the table in index order. tag != null is part of the loop condition, so a null tag
        // skips the loop and returns 0. Each pass rebuilds an expected tag, so a lookup costs up
        // to 86 string concatenations and comparisons.
        for (int i = 0; tag != null && i < layoutIdToCode.size(); i++) {
            // valueAt(i) is the code stored at index i, and LAYOUT_NAMES is ordered by code, which
            // is why 1 is subtracted. For example, if the entry at i holds code 68, the name at
            // index 67 is login_screen and the expected tag is layout/login_screen_0. A code
            // larger than the array's length would throw ArrayIndexOutOfBoundsException here.
            if (tag.equals("layout/" + LAYOUT_NAMES[layoutIdToCode.valueAt(i) - 1] + "_0")) {
                // keyAt(i) is the layout resource id stored beside that code, so the result is the
                // id that getDataBinder would map back to the same code.
                return layoutIdToCode.keyAt(i);
            }
        }
        // Returns 0 both for a null tag and for a tag that belongs to no layout here, including a
        // tag with a suffix other than _0.
        return 0;
    }

    /**
     * Translates a BR variable id into its name by indexing BR_NAMES directly, so the array order
     * must follow the id values.
     */
    @Override
    public final String convertBrIdToString(int id) {
        // Ids outside 0 to 5 return null instead of throwing. For example, 0 gives _all, 3 gives
        // item and 5 gives viewModel, while 6 and -1 give null.
        return id >= 0 && id < BR_NAMES.length ? BR_NAMES[id] : null;
    }
}
