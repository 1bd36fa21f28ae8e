/*
 * Holds one ViewModelFactory per id from 0 to 101 and exposes them as a map from view model class
 * name to provider. The constructor gives each factory the app component, this component and its
 * id. getHiltViewModelMap pairs the factory with id i with VIEW_MODEL_NAMES[i], so the ids, the
 * providers array and the names list must stay in the same order. The three create methods build
 * repository and manager objects from the app component's context, providers and builders, each
 * call making a new instance.
 */
package app.callbacks3;

import android.content.Context;

import com.renlavex.ui.dashboard.management.expense.ExpenseReceiptManager;
import com.evravex.renlavex.data.SessionContext;

import app.dashboard.callbacks.AccountRewardsRepository;
import app.data.LocalDataStore;
import app.errors.RequestManager;
import app.ui.cardprofile.CardProfileUpdater;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import viewmodel.ViewModelMapOwner;

public final class ViewModelComponentImpl implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.internal.GeneratedComponent, ViewModelMapOwner {
    /**
     * The class name of the view model that each provider builds, by the provider's id.
     */
    public static final String[] VIEW_MODEL_NAMES = {
        "com.renlavex.ui.dashboard.management.cardActivation.ActivateCardViewModel",
        "com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.ActiveFundingAccountsViewModel",
        "com.renlavex.ui.dashboard.management.expense.viewmodel.AddExpenseTypeViewModel",
        "com.renlavex.ui.dashboard.management.expense.AddExpenseViewModel",
        "com.renlavex.ui.dashboard.home.payment.paymenthistory.addPayer.AddPayerViewModel",
        "com.renlavex.ui.dashboard.management.walletProvision.AddToGoogleWalletViewModel",
        "com.renlavex.ui.dashboard.management.cardprofile.AddressInformationChangeRequestViewModel",
        "com.renlavex.ui.dashboard.more.profileandpreference.ApplyContactInfoToCardViewModel",
        "com.renlavex.ui.dashboard.management.cardprofile.ApplyForOtherCardsViewModel",
        "com.renlavex.ui.dashboard.home.payment.AutoPayViewModel",
        "com.renlavex.ui.dashboard.home.BalanceAndPaymentsViewModel",
        "com.evravex.renlavex.biometric.BiometricLoginViewModel",
        "com.evravex.renlavex.biometric.BiometricScreenViewModel",
        "com.renlavex.ui.dashboard.management.expense.CardHolderSubmittedApprovedViewModel",
        "com.renlavex.ui.dashboard.management.cardprofile.CardProfileViewModel",
        "com.renlavex.ui.dashboard.home.cardholders.cardholderpaview.GarbeLiaViewViewModel",
        "com.renlavex.ui.dashboard.home.cardholders.CardholderViewModel",
        "com.renlavex.ui.dashboard.management.welvemex.CategoryGroupsViewModel",
        "com.evravex.renlavex.changepassword.ChangePasswordViewModel",
        "com.renlavex.ui.dashboard.management.expense.viewmodel.ChooseReportViewModel",
        "com.renlavex.ui.dashboard.management.cardprofile.ContactInfoChangeRequestViewModel",
        "com.renlavex.ui.dashboard.management.cardprofile.CorrespondenceAddressChangeRequestViewModel",
        "com.renlavex.ui.dashboard.home.cardholders.virtualcard.createaccount.CreateAccountVcViewModel",
        "com.renlavex.ui.dashboard.home.cardholders.createcardholder.CreateCardHolderViewModel",
        "com.renlavex.ui.dashboard.management.expense.viewmodel.CreateExpenseReportDetailsViewModel",
        "com.renlavex.ui.dashboard.management.expense.viewmodel.CreateExpenseReportViewModel",
        "com.evravex.renlavex.createpassword.CreatePasswordScreenViewModel",
        "com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.CreateVirtualCardViewModel",
        "com.renlavex.ui.dashboard.management.limits.creditlimit.CreditLimitViewModel",
        "com.renlavex.ui.dashboard.viewmodels.DashboardViewModel",
        "com.renlavex.ui.dashboard.home.cardholders.virtualcard.createaccount.DropDownItemViewModel",
        "com.renlavex.ui.dashboard.management.limits.creditlimit.editcdeditlimit.EditCreditLimitViewModel",
        "com.renlavex.ui.dashboard.management.expense.viewmodel.EditExpenseReportDetailsViewModel",
        "com.renlavex.ui.dashboard.management.limits.spendinglimit.editspendinglimits.EditSpendingViewModel",
        "com.renlavex.ui.dashboard.management.expense.ExpenseLibraryTabViewModel",
        "com.renlavex.ui.dashboard.management.expense.ExpenseMgmtViewModel",
        "com.renlavex.ui.dashboard.management.expense.ExpensePendingTabViewModel",
        "com.renlavex.ui.dashboard.management.expense.viewmodel.ExpenseReportViewModel",
        "com.renlavex.ui.dashboard.management.expense.ExpenseViewModel",
        "com.renlavex.ui.dashboard.notification.ExpenseViewModel",
        "com.renlavex.ui.dashboard.management.expense.FilterViewModel",
        "com.evravex.renlavex.forgotpassword.ForgotPasswordExpiredLinkViewModel",
        "com.evravex.renlavex.forgotpassword.ForgotPasswordSecurityQuesViewModel",
        "com.renlavex.ui.dashboard.notification.FraudAlertDetailViewModel",
        "com.renlavex.ui.dashboard.home.HomeViewModel",
        "com.evravex.renlavex.login.LoginScreenViewModel",
        "com.renlavex.ui.dashboard.management.replacecard.LostOrStolenCardReportingViewModel",
        "com.renlavex.ui.dashboard.management.replacecard.LostOrStolenCardViewModel",
        "com.renlavex.ui.dashboard.home.payment.MakePaymentFragmentViewModel",
        "com.renlavex.ui.dashboard.home.payment.MakePaymentViewModel",
        "com.renlavex.ui.dashboard.management.managecard.ManageCardViewModel",
        "com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.MerchantCategoryCodeViewModel",
        "com.renlavex.ui.dashboard.management.limits.MyCardLimitsViewModel",
        "com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.NameIdCollectionViewModel",
        "com.renlavex.ui.dashboard.notification.NotificationDetailsViewModel",
        "com.renlavex.ui.dashboard.notification.NotificationViewModel",
        "com.evravex.renlavex.otp.OtpScreenViewModel",
        "com.renlavex.ui.dashboard.home.PA_DH_DashboardViewModel",
        "com.renlavex.ui.dashboard.home.PaDhHomeViewModel",
        "com.renlavex.ui.dashboard.home.payment.paymenthistory.PaidPaymentViewModel",
        "com.evravex.renlavex.paperless.PaperlessScreenViewModel",
        "com.renlavex.ui.dashboard.home.payment.paymenthistory.accounts.PaymentAccountViewModel",
        "com.renlavex.ui.dashboard.home.payment.PaymentDashboardViewModel",
        "com.renlavex.ui.dashboard.home.payment.paymenthistory.PaymentHistoryViewModel",
        "com.renlavex.ui.dashboard.home.payment.PaymentMethodViewModel",
        "com.evravex.renlavex.pinsetup.PinAuthScreenViewModel",
        "com.evravex.renlavex.privacy.PrivacyPolicyViewModel",
        "com.renlavex.ui.dashboard.more.profileandpreference.ProfileAndPreferenceViewModel",
        "com.renlavex.ui.dashboard.management.replacecard.ReplaceCardNewViewModel",
        "com.renlavex.ui.dashboard.management.replacecard.ReplaceCardViewModel",
        "com.renlavex.ui.dashboard.management.resetpin.ResetPinViewModel",
        "com.renlavex.ui.dashboard.transactions.ReviewTransactionsViewModel",
        "com.renlavex.ui.dashboard.management.travelPlan.SavedTravelViewModel",
        "com.renlavex.ui.dashboard.home.payment.paymenthistory.ScheduledPaymentViewModel",
        "com.evravex.renlavex.SearchCountryCodeViewModel",
        "com.renlavex.ui.dashboard.management.selectcard.SelectCardViewModel",
        "com.renlavex.ui.dashboard.management.expense.viewmodel.SelectExpenseTypeViewModel",
        "com.renlavex.ui.dashboard.management.ShareFeedbackViewModel",
        "com.renlavex.ui.dashboard.management.limits.spendinglimit.refactored.SpendingLimitChangeViewModel",
        "com.renlavex.ui.dashboard.management.limits.spendinglimit.SpendingLimitViewModel",
        "com.evravex.renlavex.splash.SplashScreenViewModel",
        "com.renlavex.ui.dashboard.management.expense.SplitDetailsViewModel",
        "com.renlavex.ui.dashboard.home.statements.StatementsAndDocumentsViewModel",
        "com.renlavex.ui.dashboard.home.statements.StatementsViewModel",
        "com.renlavex.ui.dashboard.management.expense.SubmitExpensesViewModel",
        "com.renlavex.ui.dashboard.home.subviews.SummaryViewModel",
        "com.renlavex.ui.dashboard.home.SummayAccountViewModel",
        "com.renlavex.ui.dashboard.home.SystemMessageViewModel",
        "com.evravex.renlavex.termsandconditions.TermsConditionViewModel",
        "com.evravex.renlavex.termsandconditions.TermsConditionViewModel_New",
        "com.renlavex.ui.dashboard.home.TransactionViewModel",
        "com.renlavex.ui.dashboard.management.travelPlan.TravelPlanModel",
        "com.renlavex.ui.dashboard.notification.bravidex.TxnAuthorizationViewModel",
        "com.renlavex.ui.dashboard.more.profileandpreference.UpdateContactInformationViewModel",
        "com.renlavex.ui.dashboard.more.profileandpreference.UpdateProfileInformationViewModel",
        "com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.UsersViewModel",
        "com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.virtucalcarddetails.ViewCardNumberDetailsViewModel",
        "com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.virtucalcarddetails.ViewVirtualCardViewModel",
        "com.renlavex.ui.dashboard.home.cardholders.virtualcard.VirtualCardMainViewModel",
        "com.renlavex.ui.dashboard.notification.virtualcardreview.VirtualCardReviewViewModel",
        "com.renlavex.ui.dashboard.home.cardholders.virtualcard.transactionview.VirtualCardTransactionHostViewModel",
        "com.renlavex.ui.dashboard.home.cardholders.VirtualCardViewModel",
    };

    /**
     * Source of every dependency the three create methods read: the context, the providers and the
     * builders.
     */
    public final AppComponentImpl appComponent;
    /**
     * Fields are declared in text order (0, 1, 10, 100, and so on) but paired by number: this
     * factory gets VIEW_MODEL_NAMES[0], the ActivateCardViewModel name.
     */
    public final ViewModelFactory provider0;
    /**
     * Paired with VIEW_MODEL_NAMES[1], the ActiveFundingAccountsViewModel name.
     */
    public final ViewModelFactory provider1;
    /**
     * Paired with VIEW_MODEL_NAMES[10], the BalanceAndPaymentsViewModel name.
     */
    public final ViewModelFactory provider10;
    /**
     * Paired with VIEW_MODEL_NAMES[100], the VirtualCardTransactionHostViewModel name.
     */
    public final ViewModelFactory provider100;
    /**
     * Paired with VIEW_MODEL_NAMES[101], the VirtualCardViewModel name, the last entry.
     */
    public final ViewModelFactory provider101;
    /**
     * Paired with VIEW_MODEL_NAMES[11], the BiometricLoginViewModel name.
     */
    public final ViewModelFactory provider11;
    /**
     * Paired with VIEW_MODEL_NAMES[12], the BiometricScreenViewModel name.
     */
    public final ViewModelFactory provider12;
    /**
     * Paired with VIEW_MODEL_NAMES[13], the CardHolderSubmittedApprovedViewModel name.
     */
    public final ViewModelFactory provider13;
    /**
     * Paired with VIEW_MODEL_NAMES[14], the CardProfileViewModel name.
     */
    public final ViewModelFactory provider14;
    /**
     * Paired with VIEW_MODEL_NAMES[15], the GarbeLiaViewViewModel name.
     */
    public final ViewModelFactory provider15;
    /**
     * Paired with VIEW_MODEL_NAMES[16], the CardholderViewModel name.
     */
    public final ViewModelFactory provider16;
    /**
     * Paired with VIEW_MODEL_NAMES[17], the CategoryGroupsViewModel name.
     */
    public final ViewModelFactory provider17;
    /**
     * Paired with VIEW_MODEL_NAMES[18], the ChangePasswordViewModel name.
     */
    public final ViewModelFactory provider18;
    /**
     * Paired with VIEW_MODEL_NAMES[19], the ChooseReportViewModel name.
     */
    public final ViewModelFactory provider19;
    /**
     * Paired with VIEW_MODEL_NAMES[2], the AddExpenseTypeViewModel name.
     */
    public final ViewModelFactory provider2;
    /**
     * Paired with VIEW_MODEL_NAMES[20], the ContactInfoChangeRequestViewModel name.
     */
    public final ViewModelFactory provider20;
    /**
     * Paired with VIEW_MODEL_NAMES[21], the CorrespondenceAddressChangeRequestViewModel name.
     */
    public final ViewModelFactory provider21;
    /**
     * Paired with VIEW_MODEL_NAMES[22], the CreateAccountVcViewModel name.
     */
    public final ViewModelFactory provider22;
    /**
     * Paired with VIEW_MODEL_NAMES[23], the CreateCardHolderViewModel name.
     */
    public final ViewModelFactory provider23;
    /**
     * Paired with VIEW_MODEL_NAMES[24], the CreateExpenseReportDetailsViewModel name.
     */
    public final ViewModelFactory provider24;
    /**
     * Paired with VIEW_MODEL_NAMES[25], the CreateExpenseReportViewModel name.
     */
    public final ViewModelFactory provider25;
    /**
     * Paired with VIEW_MODEL_NAMES[26], the CreatePasswordScreenViewModel name.
     */
    public final ViewModelFactory provider26;
    /**
     * Paired with VIEW_MODEL_NAMES[27], the CreateVirtualCardViewModel name.
     */
    public final ViewModelFactory provider27;
    /**
     * Paired with VIEW_MODEL_NAMES[28], the CreditLimitViewModel name.
     */
    public final ViewModelFactory provider28;
    /**
     * Paired with VIEW_MODEL_NAMES[29], the DashboardViewModel name.
     */
    public final ViewModelFactory provider29;
    /**
     * Paired with VIEW_MODEL_NAMES[3], the AddExpenseViewModel name.
     */
    public final ViewModelFactory provider3;
    /**
     * Paired with VIEW_MODEL_NAMES[30], the DropDownItemViewModel name.
     */
    public final ViewModelFactory provider30;
    /**
     * Paired with VIEW_MODEL_NAMES[31], the EditCreditLimitViewModel name.
     */
    public final ViewModelFactory provider31;
    /**
     * Paired with VIEW_MODEL_NAMES[32], the EditExpenseReportDetailsViewModel name.
     */
    public final ViewModelFactory provider32;
    /**
     * Paired with VIEW_MODEL_NAMES[33], the EditSpendingViewModel name.
     */
    public final ViewModelFactory provider33;
    /**
     * Paired with VIEW_MODEL_NAMES[34], the ExpenseLibraryTabViewModel name.
     */
    public final ViewModelFactory provider34;
    /**
     * Paired with VIEW_MODEL_NAMES[35], the ExpenseMgmtViewModel name.
     */
    public final ViewModelFactory provider35;
    /**
     * Paired with VIEW_MODEL_NAMES[36], the ExpensePendingTabViewModel name.
     */
    public final ViewModelFactory provider36;
    /**
     * Paired with VIEW_MODEL_NAMES[37], the ExpenseReportViewModel name.
     */
    public final ViewModelFactory provider37;
    /**
     * Paired with VIEW_MODEL_NAMES[38], the ExpenseViewModel name in the management.expense
     * package.
     */
    public final ViewModelFactory provider38;
    /**
     * Paired with VIEW_MODEL_NAMES[39], the ExpenseViewModel name in the notification package.
     */
    public final ViewModelFactory provider39;
    /**
     * Paired with VIEW_MODEL_NAMES[4], the AddPayerViewModel name.
     */
    public final ViewModelFactory provider4;
    /**
     * Paired with VIEW_MODEL_NAMES[40], the FilterViewModel name.
     */
    public final ViewModelFactory provider40;
    /**
     * Paired with VIEW_MODEL_NAMES[41], the ForgotPasswordExpiredLinkViewModel name.
     */
    public final ViewModelFactory provider41;
    /**
     * Paired with VIEW_MODEL_NAMES[42], the ForgotPasswordSecurityQuesViewModel name.
     */
    public final ViewModelFactory provider42;
    /**
     * Paired with VIEW_MODEL_NAMES[43], the FraudAlertDetailViewModel name.
     */
    public final ViewModelFactory provider43;
    /**
     * Paired with VIEW_MODEL_NAMES[44], the HomeViewModel name.
     */
    public final ViewModelFactory provider44;
    /**
     * Paired with VIEW_MODEL_NAMES[45], the LoginScreenViewModel name.
     */
    public final ViewModelFactory provider45;
    /**
     * Paired with VIEW_MODEL_NAMES[46], the LostOrStolenCardReportingViewModel name.
     */
    public final ViewModelFactory provider46;
    /**
     * Paired with VIEW_MODEL_NAMES[47], the LostOrStolenCardViewModel name.
     */
    public final ViewModelFactory provider47;
    /**
     * Paired with VIEW_MODEL_NAMES[48], the MakePaymentFragmentViewModel name.
     */
    public final ViewModelFactory provider48;
    /**
     * Paired with VIEW_MODEL_NAMES[49], the MakePaymentViewModel name.
     */
    public final ViewModelFactory provider49;
    /**
     * Paired with VIEW_MODEL_NAMES[5], the AddToGoogleWalletViewModel name.
     */
    public final ViewModelFactory provider5;
    /**
     * Paired with VIEW_MODEL_NAMES[50], the ManageCardViewModel name.
     */
    public final ViewModelFactory provider50;
    /**
     * Paired with VIEW_MODEL_NAMES[51], the MerchantCategoryCodeViewModel name.
     */
    public final ViewModelFactory provider51;
    /**
     * Paired with VIEW_MODEL_NAMES[52], the MyCardLimitsViewModel name.
     */
    public final ViewModelFactory provider52;
    /**
     * Paired with VIEW_MODEL_NAMES[53], the NameIdCollectionViewModel name.
     */
    public final ViewModelFactory provider53;
    /**
     * Paired with VIEW_MODEL_NAMES[54], the NotificationDetailsViewModel name.
     */
    public final ViewModelFactory provider54;
    /**
     * Paired with VIEW_MODEL_NAMES[55], the NotificationViewModel name.
     */
    public final ViewModelFactory provider55;
    /**
     * Paired with VIEW_MODEL_NAMES[56], the OtpScreenViewModel name.
     */
    public final ViewModelFactory provider56;
    /**
     * Paired with VIEW_MODEL_NAMES[57], the PA_DH_DashboardViewModel name.
     */
    public final ViewModelFactory provider57;
    /**
     * Paired with VIEW_MODEL_NAMES[58], the PaDhHomeViewModel name.
     */
    public final ViewModelFactory provider58;
    /**
     * Paired with VIEW_MODEL_NAMES[59], the PaidPaymentViewModel name.
     */
    public final ViewModelFactory provider59;
    /**
     * Paired with VIEW_MODEL_NAMES[6], the AddressInformationChangeRequestViewModel name.
     */
    public final ViewModelFactory provider6;
    /**
     * Paired with VIEW_MODEL_NAMES[60], the PaperlessScreenViewModel name.
     */
    public final ViewModelFactory provider60;
    /**
     * Paired with VIEW_MODEL_NAMES[61], the PaymentAccountViewModel name.
     */
    public final ViewModelFactory provider61;
    /**
     * Paired with VIEW_MODEL_NAMES[62], the PaymentDashboardViewModel name.
     */
    public final ViewModelFactory provider62;
    /**
     * Paired with VIEW_MODEL_NAMES[63], the PaymentHistoryViewModel name.
     */
    public final ViewModelFactory provider63;
    /**
     * Paired with VIEW_MODEL_NAMES[64], the PaymentMethodViewModel name.
     */
    public final ViewModelFactory provider64;
    /**
     * Paired with VIEW_MODEL_NAMES[65], the PinAuthScreenViewModel name.
     */
    public final ViewModelFactory provider65;
    /**
     * Paired with VIEW_MODEL_NAMES[66], the PrivacyPolicyViewModel name.
     */
    public final ViewModelFactory provider66;
    /**
     * Paired with VIEW_MODEL_NAMES[67], the ProfileAndPreferenceViewModel name.
     */
    public final ViewModelFactory provider67;
    /**
     * Paired with VIEW_MODEL_NAMES[68], the ReplaceCardNewViewModel name.
     */
    public final ViewModelFactory provider68;
    /**
     * Paired with VIEW_MODEL_NAMES[69], the ReplaceCardViewModel name.
     */
    public final ViewModelFactory provider69;
    /**
     * Paired with VIEW_MODEL_NAMES[7], the ApplyContactInfoToCardViewModel name.
     */
    public final ViewModelFactory provider7;
    /**
     * Paired with VIEW_MODEL_NAMES[70], the ResetPinViewModel name.
     */
    public final ViewModelFactory provider70;
    /**
     * Paired with VIEW_MODEL_NAMES[71], the ReviewTransactionsViewModel name.
     */
    public final ViewModelFactory provider71;
    /**
     * Paired with VIEW_MODEL_NAMES[72], the SavedTravelViewModel name.
     */
    public final ViewModelFactory provider72;
    /**
     * Paired with VIEW_MODEL_NAMES[73], the ScheduledPaymentViewModel name.
     */
    public final ViewModelFactory provider73;
    /**
     * Paired with VIEW_MODEL_NAMES[74], the SearchCountryCodeViewModel name.
     */
    public final ViewModelFactory provider74;
    /**
     * Paired with VIEW_MODEL_NAMES[75], the SelectCardViewModel name.
     */
    public final ViewModelFactory provider75;
    /**
     * Paired with VIEW_MODEL_NAMES[76], the SelectExpenseTypeViewModel name.
     */
    public final ViewModelFactory provider76;
    /**
     * Paired with VIEW_MODEL_NAMES[77], the ShareFeedbackViewModel name.
     */
    public final ViewModelFactory provider77;
    /**
     * Paired with VIEW_MODEL_NAMES[78], the SpendingLimitChangeViewModel name.
     */
    public final ViewModelFactory provider78;
    /**
     * Paired with VIEW_MODEL_NAMES[79], the SpendingLimitViewModel name.
     */
    public final ViewModelFactory provider79;
    /**
     * Paired with VIEW_MODEL_NAMES[8], the ApplyForOtherCardsViewModel name.
     */
    public final ViewModelFactory provider8;
    /**
     * Paired with VIEW_MODEL_NAMES[80], the SplashScreenViewModel name.
     */
    public final ViewModelFactory provider80;
    /**
     * Paired with VIEW_MODEL_NAMES[81], the SplitDetailsViewModel name.
     */
    public final ViewModelFactory provider81;
    /**
     * Paired with VIEW_MODEL_NAMES[82], the StatementsAndDocumentsViewModel name.
     */
    public final ViewModelFactory provider82;
    /**
     * Paired with VIEW_MODEL_NAMES[83], the StatementsViewModel name.
     */
    public final ViewModelFactory provider83;
    /**
     * Paired with VIEW_MODEL_NAMES[84], the SubmitExpensesViewModel name.
     */
    public final ViewModelFactory provider84;
    /**
     * Paired with VIEW_MODEL_NAMES[85], the SummaryViewModel name.
     */
    public final ViewModelFactory provider85;
    /**
     * Paired with VIEW_MODEL_NAMES[86], the SummayAccountViewModel name.
     */
    public final ViewModelFactory provider86;
    /**
     * Paired with VIEW_MODEL_NAMES[87], the SystemMessageViewModel name.
     */
    public final ViewModelFactory provider87;
    /**
     * Paired with VIEW_MODEL_NAMES[88], the TermsConditionViewModel name.
     */
    public final ViewModelFactory provider88;
    /**
     * Paired with VIEW_MODEL_NAMES[89], the TermsConditionViewModel_New name.
     */
    public final ViewModelFactory provider89;
    /**
     * Paired with VIEW_MODEL_NAMES[9], the AutoPayViewModel name.
     */
    public final ViewModelFactory provider9;
    /**
     * Paired with VIEW_MODEL_NAMES[90], the TransactionViewModel name.
     */
    public final ViewModelFactory provider90;
    /**
     * Paired with VIEW_MODEL_NAMES[91], the TravelPlanModel name.
     */
    public final ViewModelFactory provider91;
    /**
     * Paired with VIEW_MODEL_NAMES[92], the TxnAuthorizationViewModel name.
     */
    public final ViewModelFactory provider92;
    /**
     * Paired with VIEW_MODEL_NAMES[93], the UpdateContactInformationViewModel name.
     */
    public final ViewModelFactory provider93;
    /**
     * Paired with VIEW_MODEL_NAMES[94], the UpdateProfileInformationViewModel name.
     */
    public final ViewModelFactory provider94;
    /**
     * Paired with VIEW_MODEL_NAMES[95], the UsersViewModel name.
     */
    public final ViewModelFactory provider95;
    /**
     * Paired with VIEW_MODEL_NAMES[96], the ViewCardNumberDetailsViewModel name.
     */
    public final ViewModelFactory provider96;
    /**
     * Paired with VIEW_MODEL_NAMES[97], the ViewVirtualCardViewModel name.
     */
    public final ViewModelFactory provider97;
    /**
     * Paired with VIEW_MODEL_NAMES[98], the VirtualCardMainViewModel name.
     */
    public final ViewModelFactory provider98;
    /**
     * Paired with VIEW_MODEL_NAMES[99], the VirtualCardReviewViewModel name.
     */
    public final ViewModelFactory provider99;

    /**
     * Every factory is created up front with the app component, this component and the id matching
     * its field number, so all 102 exist before getHiltViewModelMap is first called.
     */
    public ViewModelComponentImpl(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.appComponent = appComponentImpl;
        // Ids run from 0 to 101 without gaps, matching positions in VIEW_MODEL_NAMES. Adding a
        // view model needs a new field, a new id here, a new slot in the map's array and a name at
        // the same index.
        this.provider0 = new ViewModelFactory(appComponentImpl, this, 0);
        this.provider1 = new ViewModelFactory(appComponentImpl, this, 1);
        this.provider2 = new ViewModelFactory(appComponentImpl, this, 2);
        this.provider3 = new ViewModelFactory(appComponentImpl, this, 3);
        this.provider4 = new ViewModelFactory(appComponentImpl, this, 4);
        this.provider5 = new ViewModelFactory(appComponentImpl, this, 5);
        this.provider6 = new ViewModelFactory(appComponentImpl, this, 6);
        this.provider7 = new ViewModelFactory(appComponentImpl, this, 7);
        this.provider8 = new ViewModelFactory(appComponentImpl, this, 8);
        this.provider9 = new ViewModelFactory(appComponentImpl, this, 9);
        this.provider10 = new ViewModelFactory(appComponentImpl, this, 10);
        this.provider11 = new ViewModelFactory(appComponentImpl, this, 11);
        this.provider12 = new ViewModelFactory(appComponentImpl, this, 12);
        this.provider13 = new ViewModelFactory(appComponentImpl, this, 13);
        this.provider14 = new ViewModelFactory(appComponentImpl, this, 14);
        this.provider15 = new ViewModelFactory(appComponentImpl, this, 15);
        this.provider16 = new ViewModelFactory(appComponentImpl, this, 16);
        this.provider17 = new ViewModelFactory(appComponentImpl, this, 17);
        this.provider18 = new ViewModelFactory(appComponentImpl, this, 18);
        this.provider19 = new ViewModelFactory(appComponentImpl, this, 19);
        this.provider20 = new ViewModelFactory(appComponentImpl, this, 20);
        this.provider21 = new ViewModelFactory(appComponentImpl, this, 21);
        this.provider22 = new ViewModelFactory(appComponentImpl, this, 22);
        this.provider23 = new ViewModelFactory(appComponentImpl, this, 23);
        this.provider24 = new ViewModelFactory(appComponentImpl, this, 24);
        this.provider25 = new ViewModelFactory(appComponentImpl, this, 25);
        this.provider26 = new ViewModelFactory(appComponentImpl, this, 26);
        this.provider27 = new ViewModelFactory(appComponentImpl, this, 27);
        this.provider28 = new ViewModelFactory(appComponentImpl, this, 28);
        this.provider29 = new ViewModelFactory(appComponentImpl, this, 29);
        this.provider30 = new ViewModelFactory(appComponentImpl, this, 30);
        this.provider31 = new ViewModelFactory(appComponentImpl, this, 31);
        this.provider32 = new ViewModelFactory(appComponentImpl, this, 32);
        this.provider33 = new ViewModelFactory(appComponentImpl, this, 33);
        this.provider34 = new ViewModelFactory(appComponentImpl, this, 34);
        this.provider35 = new ViewModelFactory(appComponentImpl, this, 35);
        this.provider36 = new ViewModelFactory(appComponentImpl, this, 36);
        this.provider37 = new ViewModelFactory(appComponentImpl, this, 37);
        this.provider38 = new ViewModelFactory(appComponentImpl, this, 38);
        this.provider39 = new ViewModelFactory(appComponentImpl, this, 39);
        this.provider40 = new ViewModelFactory(appComponentImpl, this, 40);
        this.provider41 = new ViewModelFactory(appComponentImpl, this, 41);
        this.provider42 = new ViewModelFactory(appComponentImpl, this, 42);
        this.provider43 = new ViewModelFactory(appComponentImpl, this, 43);
        this.provider44 = new ViewModelFactory(appComponentImpl, this, 44);
        this.provider45 = new ViewModelFactory(appComponentImpl, this, 45);
        this.provider46 = new ViewModelFactory(appComponentImpl, this, 46);
        this.provider47 = new ViewModelFactory(appComponentImpl, this, 47);
        this.provider48 = new ViewModelFactory(appComponentImpl, this, 48);
        this.provider49 = new ViewModelFactory(appComponentImpl, this, 49);
        this.provider50 = new ViewModelFactory(appComponentImpl, this, 50);
        this.provider51 = new ViewModelFactory(appComponentImpl, this, 51);
        this.provider52 = new ViewModelFactory(appComponentImpl, this, 52);
        this.provider53 = new ViewModelFactory(appComponentImpl, this, 53);
        this.provider54 = new ViewModelFactory(appComponentImpl, this, 54);
        this.provider55 = new ViewModelFactory(appComponentImpl, this, 55);
        this.provider56 = new ViewModelFactory(appComponentImpl, this, 56);
        this.provider57 = new ViewModelFactory(appComponentImpl, this, 57);
        this.provider58 = new ViewModelFactory(appComponentImpl, this, 58);
        this.provider59 = new ViewModelFactory(appComponentImpl, this, 59);
        this.provider60 = new ViewModelFactory(appComponentImpl, this, 60);
        this.provider61 = new ViewModelFactory(appComponentImpl, this, 61);
        this.provider62 = new ViewModelFactory(appComponentImpl, this, 62);
        this.provider63 = new ViewModelFactory(appComponentImpl, this, 63);
        this.provider64 = new ViewModelFactory(appComponentImpl, this, 64);
        this.provider65 = new ViewModelFactory(appComponentImpl, this, 65);
        this.provider66 = new ViewModelFactory(appComponentImpl, this, 66);
        this.provider67 = new ViewModelFactory(appComponentImpl, this, 67);
        this.provider68 = new ViewModelFactory(appComponentImpl, this, 68);
        this.provider69 = new ViewModelFactory(appComponentImpl, this, 69);
        this.provider70 = new ViewModelFactory(appComponentImpl, this, 70);
        this.provider71 = new ViewModelFactory(appComponentImpl, this, 71);
        this.provider72 = new ViewModelFactory(appComponentImpl, this, 72);
        this.provider73 = new ViewModelFactory(appComponentImpl, this, 73);
        this.provider74 = new ViewModelFactory(appComponentImpl, this, 74);
        this.provider75 = new ViewModelFactory(appComponentImpl, this, 75);
        this.provider76 = new ViewModelFactory(appComponentImpl, this, 76);
        this.provider77 = new ViewModelFactory(appComponentImpl, this, 77);
        this.provider78 = new ViewModelFactory(appComponentImpl, this, 78);
        this.provider79 = new ViewModelFactory(appComponentImpl, this, 79);
        this.provider80 = new ViewModelFactory(appComponentImpl, this, 80);
        this.provider81 = new ViewModelFactory(appComponentImpl, this, 81);
        this.provider82 = new ViewModelFactory(appComponentImpl, this, 82);
        this.provider83 = new ViewModelFactory(appComponentImpl, this, 83);
        this.provider84 = new ViewModelFactory(appComponentImpl, this, 84);
        this.provider85 = new ViewModelFactory(appComponentImpl, this, 85);
        this.provider86 = new ViewModelFactory(appComponentImpl, this, 86);
        this.provider87 = new ViewModelFactory(appComponentImpl, this, 87);
        this.provider88 = new ViewModelFactory(appComponentImpl, this, 88);
        this.provider89 = new ViewModelFactory(appComponentImpl, this, 89);
        this.provider90 = new ViewModelFactory(appComponentImpl, this, 90);
        this.provider91 = new ViewModelFactory(appComponentImpl, this, 91);
        this.provider92 = new ViewModelFactory(appComponentImpl, this, 92);
        this.provider93 = new ViewModelFactory(appComponentImpl, this, 93);
        this.provider94 = new ViewModelFactory(appComponentImpl, this, 94);
        this.provider95 = new ViewModelFactory(appComponentImpl, this, 95);
        this.provider96 = new ViewModelFactory(appComponentImpl, this, 96);
        this.provider97 = new ViewModelFactory(appComponentImpl, this, 97);
        this.provider98 = new ViewModelFactory(appComponentImpl, this, 98);
        this.provider99 = new ViewModelFactory(appComponentImpl, this, 99);
        this.provider100 = new ViewModelFactory(appComponentImpl, this, 100);
        // 101 is the last id, equal to VIEW_MODEL_NAMES.length minus one.
        this.provider101 = new ViewModelFactory(appComponentImpl, this, 101);
    }

    /**
     * Static and given the component explicitly. Every call builds a new AccountRewardsRepository
     * from the context, the session from sessionContextProvider, the results of buildRouter and
     * buildDatabaseService, two helper values and the LocalDataStore from databaseServiceProvider.
     */
    public static AccountRewardsRepository createClientPresenter(ViewModelComponentImpl viewModelComponentImpl) {
        Context context = viewModelComponentImpl.appComponent.applicationModule.context;
        // Throws NullPointerException if the application context is null, before any dependency is
        // fetched.
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        AccountRewardsRepository accountRewardsRepository = new AccountRewardsRepository(context, (SessionContext) viewModelComponentImpl.appComponent.sessionContextProvider.get(), viewModelComponentImpl.appComponent.buildRouter(), viewModelComponentImpl.appComponent.buildDatabaseService(), AppComponentImpl.buildAuthRepository(viewModelComponentImpl.appComponent), AppComponentImpl.provideCurrentClientInfo(viewModelComponentImpl.appComponent), (LocalDataStore) viewModelComponentImpl.appComponent.databaseServiceProvider.get());
        return accountRewardsRepository;
    }

    public static ExpenseReceiptManager createExpensePresenter(ViewModelComponentImpl viewModelComponentImpl) {
        Context context = viewModelComponentImpl.appComponent.applicationModule.context;
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        // Same pattern as createClientPresenter, but it takes the RequestManager from
        // networkProvider and no LocalDataStore, and makes a new ExpenseReceiptManager per call.
        ExpenseReceiptManager expenseReceiptManager = new ExpenseReceiptManager(context, (RequestManager) viewModelComponentImpl.appComponent.networkProvider.get(), viewModelComponentImpl.appComponent.buildDatabaseService(), viewModelComponentImpl.appComponent.buildRouter(), (SessionContext) viewModelComponentImpl.appComponent.sessionContextProvider.get(), AppComponentImpl.provideCurrentClientInfo(viewModelComponentImpl.appComponent));
        return expenseReceiptManager;
    }

    /**
     * Instance counterpart of the two static builders: it makes a new CardProfileUpdater per call,
     * reading the component through this.appComponent.
     */
    public final CardProfileUpdater createDataSource() {
        Context context = this.appComponent.applicationModule.context;
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        CardProfileUpdater cardProfileUpdater = new CardProfileUpdater(context, (RequestManager) this.appComponent.networkProvider.get(), this.appComponent.buildDatabaseService(), this.appComponent.buildRouter(), (SessionContext) this.appComponent.sessionContextProvider.get(), AppComponentImpl.provideCurrentClientInfo(this.appComponent), AppComponentImpl.buildAuthRepository(this.appComponent));
        return cardProfileUpdater;
    }

    /**
     * The provider of each view model, by its class name.
     */
    @Override
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // A factory's position in this array must equal its id, because the loop below uses the
        // same index for VIEW_MODEL_NAMES.
        ViewModelFactory[] providers = {
            provider0, provider1, provider2, provider3, provider4, provider5, provider6,
            provider7, provider8, provider9, provider10, provider11, provider12, provider13,
            provider14, provider15, provider16, provider17, provider18, provider19,
            provider20, provider21, provider22, provider23, provider24, provider25,
            provider26, provider27, provider28, provider29, provider30, provider31,
            provider32, provider33, provider34, provider35, provider36, provider37,
            provider38, provider39, provider40, provider41, provider42, provider43,
            provider44, provider45, provider46, provider47, provider48, provider49,
            provider50, provider51, provider52, provider53, provider54, provider55,
            provider56, provider57, provider58, provider59, provider60, provider61,
            provider62, provider63, provider64, provider65, provider66, provider67,
            provider68, provider69, provider70, provider71, provider72, provider73,
            provider74, provider75, provider76, provider77, provider78, provider79,
            provider80, provider81, provider82, provider83, provider84, provider85,
            provider86, provider87, provider88, provider89, provider90, provider91,
            provider92, provider93, provider94, provider95, provider96, provider97,
            provider98, provider99, provider100, provider101
        };
        // LinkedHashMap keeps insertion order, so iteration yields the names in id order 0 to 101;
        // a new map is built on every call.
        Map<String, Provider<ViewModel>> map = new LinkedHashMap<>();
        // The bound is providers.length, 102, and VIEW_MODEL_NAMES has exactly 102 entries, so
        // each index has a name.
        for (int id = 0; id < providers.length; id++) {
            // Held in an effectively final local because the loop counter id cannot be captured by
            // the lambda.
            ViewModelFactory provider = providers[id];
            // The lambda defers provider.get() until the map's user asks for the view model, then
            // casts the result; for example, id 49 is stored under the MakePaymentViewModel name.
            // Two equal names would make the later put replace the earlier entry, but the two
            // ExpenseViewModel names differ by package, so both stay.
            map.put(VIEW_MODEL_NAMES[id], () -> (ViewModel) provider.get());
        }
        return map;
    }
}
