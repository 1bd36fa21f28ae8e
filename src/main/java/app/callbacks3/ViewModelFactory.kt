/*
 * Builds view model objects on demand from an integer id, implementing Dagger's Provider so that
 * each get() call returns a new instance typed only as Any. The id is split by integer division by
 * 100 into a block selector, and then matched exactly inside that block: ids 0 to 99 use the first
 * block, and 100 and 101 use the second. Any id without a branch ends in an AssertionError that
 * carries the id. Most branches pull collaborators from the application component, such as the
 * router, payment service, session context and auth repository, and some also take presenters or
 * data sources from the view model component. Each branch passes these values in the constructor's
 * own parameter order, which often differs from the order they were fetched in. A factory is bound
 * to one id for its whole life, because id is a constructor value.
 */
package app.callbacks3

import androidx.lifecycle.MutableLiveData

import com.renlavex.data.model.ProvisioningAccountStates
import com.renlavex.data.model.SelectActiveAccountStates
import com.renlavex.ui.dashboard.home.BalanceAndPaymentsViewModel
import com.renlavex.ui.dashboard.home.HomeViewModel
import com.renlavex.ui.dashboard.home.PA_DH_DashboardViewModel
import com.renlavex.ui.dashboard.home.PaDhHomeViewModel
import com.renlavex.ui.dashboard.home.SummayAccountViewModel
import com.renlavex.ui.dashboard.home.SystemMessageViewModel
import com.renlavex.ui.dashboard.home.TransactionViewModel
import com.renlavex.ui.dashboard.home.cardholders.CardholderViewModel
import com.renlavex.ui.dashboard.home.cardholders.VirtualCardViewModel
import com.renlavex.ui.dashboard.home.cardholders.cardholderpaview.GarbeLiaViewViewModel
import com.renlavex.ui.dashboard.home.cardholders.createcardholder.CreateCardHolderViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.VirtualCardMainViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.createaccount.CreateAccountVcViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.createaccount.DropDownItemViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.transactionview.VirtualCardTransactionHostViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.ActiveFundingAccountsViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.CreateVirtualCardViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.MerchantCategoryCodeViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.NameIdCollectionViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.UsersViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.virtucalcarddetails.ViewCardNumberDetailsViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.virtucalcarddetails.ViewVirtualCardViewModel
import com.renlavex.ui.dashboard.home.payment.AutoPayViewModel
import com.renlavex.ui.dashboard.home.payment.MakePaymentFragmentViewModel
import com.renlavex.ui.dashboard.home.payment.MakePaymentViewModel
import com.renlavex.ui.dashboard.home.payment.PaymentDashboardViewModel
import com.renlavex.ui.dashboard.home.payment.PaymentMethodViewModel
import com.renlavex.ui.dashboard.home.payment.paymenthistory.PaidPaymentViewModel
import com.renlavex.ui.dashboard.home.payment.paymenthistory.PaymentHistoryViewModel
import com.renlavex.ui.dashboard.home.payment.paymenthistory.ScheduledPaymentViewModel
import com.renlavex.ui.dashboard.home.payment.paymenthistory.accounts.PaymentAccountViewModel
import com.renlavex.ui.dashboard.home.payment.paymenthistory.addPayer.AddPayerViewModel
import com.renlavex.ui.dashboard.home.statements.StatementsAndDocumentsViewModel
import com.renlavex.ui.dashboard.home.statements.StatementsViewModel
import com.renlavex.ui.dashboard.home.subviews.SummaryViewModel
import com.renlavex.ui.dashboard.management.ShareFeedbackViewModel
import com.renlavex.ui.dashboard.management.cardActivation.ActivateCardViewModel
import com.renlavex.ui.dashboard.management.welvemex.CategoryGroupsViewModel
import com.renlavex.ui.dashboard.management.cardprofile.AddressInformationChangeRequestViewModel
import com.renlavex.ui.dashboard.management.cardprofile.ApplyForOtherCardsViewModel
import com.renlavex.ui.dashboard.management.cardprofile.CardProfileViewModel
import com.renlavex.ui.dashboard.management.cardprofile.ContactInfoChangeRequestViewModel
import com.renlavex.ui.dashboard.management.cardprofile.CorrespondenceAddressChangeRequestViewModel
import com.renlavex.ui.dashboard.management.expense.AddExpenseViewModel
import com.renlavex.ui.dashboard.management.expense.CardHolderSubmittedApprovedViewModel
import com.renlavex.ui.dashboard.management.expense.ExpenseLibraryTabViewModel
import com.renlavex.ui.dashboard.management.expense.ExpenseMgmtViewModel
import com.renlavex.ui.dashboard.management.expense.ExpensePendingTabViewModel
import com.renlavex.ui.dashboard.management.expense.ExpenseViewModel
import com.renlavex.ui.dashboard.management.expense.FilterViewModel
import com.renlavex.ui.dashboard.management.expense.SplitDetailsViewModel
import com.renlavex.ui.dashboard.management.expense.SubmitExpensesViewModel
import com.renlavex.ui.dashboard.management.expense.viewmodel.AddExpenseTypeViewModel
import com.renlavex.ui.dashboard.management.expense.viewmodel.ChooseReportViewModel
import com.renlavex.ui.dashboard.management.expense.viewmodel.CreateExpenseReportDetailsViewModel
import com.renlavex.ui.dashboard.management.expense.viewmodel.CreateExpenseReportViewModel
import com.renlavex.ui.dashboard.management.expense.viewmodel.EditExpenseReportDetailsViewModel
import com.renlavex.ui.dashboard.management.expense.viewmodel.ExpenseReportViewModel
import com.renlavex.ui.dashboard.management.expense.viewmodel.SelectExpenseTypeViewModel
import com.renlavex.ui.dashboard.management.limits.MyCardLimitsViewModel
import com.renlavex.ui.dashboard.management.limits.creditlimit.CreditLimitViewModel
import com.renlavex.ui.dashboard.management.limits.creditlimit.editcdeditlimit.EditCreditLimitViewModel
import com.renlavex.ui.dashboard.management.limits.spendinglimit.SpendingLimitViewModel
import com.renlavex.ui.dashboard.management.limits.spendinglimit.editspendinglimits.EditSpendingViewModel
import com.renlavex.ui.dashboard.management.limits.spendinglimit.refactored.SpendingLimitChangeViewModel
import com.renlavex.ui.dashboard.management.managecard.ManageCardViewModel
import com.renlavex.ui.dashboard.management.replacecard.LostOrStolenCardReportingViewModel
import com.renlavex.ui.dashboard.management.replacecard.LostOrStolenCardViewModel
import com.renlavex.ui.dashboard.management.replacecard.ReplaceCardNewViewModel
import com.renlavex.ui.dashboard.management.replacecard.ReplaceCardViewModel
import com.renlavex.ui.dashboard.management.resetpin.ResetPinViewModel
import com.renlavex.ui.dashboard.management.selectcard.SelectCardViewModel
import com.renlavex.ui.dashboard.management.travelPlan.SavedTravelViewModel
import com.renlavex.ui.dashboard.management.travelPlan.TravelPlanModel
import com.renlavex.ui.dashboard.management.walletProvision.AddToGoogleWalletViewModel
import com.renlavex.ui.dashboard.more.profileandpreference.ApplyContactInfoToCardViewModel
import com.renlavex.ui.dashboard.more.profileandpreference.ProfileAndPreferenceViewModel
import com.renlavex.ui.dashboard.more.profileandpreference.UpdateContactInformationViewModel
import com.renlavex.ui.dashboard.more.profileandpreference.UpdateProfileInformationViewModel
import com.renlavex.ui.dashboard.notification.FraudAlertDetailViewModel
import com.renlavex.ui.dashboard.notification.NotificationDetailsViewModel
import com.renlavex.ui.dashboard.notification.NotificationViewModel
import com.renlavex.ui.dashboard.notification.bravidex.TxnAuthorizationViewModel
import com.renlavex.ui.dashboard.notification.virtualcardreview.VirtualCardReviewViewModel
import com.renlavex.ui.dashboard.transactions.ReviewTransactionsViewModel
import com.renlavex.ui.dashboard.viewmodels.DashboardViewModel
import com.evravex.renlavex.SearchCountryCodeViewModel
import com.evravex.renlavex.biometric.BiometricLoginViewModel
import com.evravex.renlavex.biometric.BiometricScreenViewModel
import com.evravex.renlavex.changepassword.ChangePasswordViewModel
import com.evravex.renlavex.createpassword.CreatePasswordScreenViewModel
import com.evravex.renlavex.forgotpassword.ForgotPasswordExpiredLinkViewModel
import com.evravex.renlavex.forgotpassword.ForgotPasswordSecurityQuesViewModel
import com.evravex.renlavex.login.LoginScreenViewModel
import com.evravex.renlavex.otp.OtpScreenViewModel
import com.evravex.renlavex.paperless.PaperlessScreenViewModel
import com.evravex.renlavex.pinsetup.PinAuthScreenViewModel
import com.evravex.renlavex.privacy.PrivacyPolicyViewModel
import com.evravex.renlavex.splash.SplashScreenViewModel
import com.evravex.renlavex.termsandconditions.TermsConditionViewModel
import com.evravex.renlavex.termsandconditions.TermsConditionViewModel_New

import checks.NullChecks
import dagger.internal.Provider
import androidx.compose.runtime.mutableStateOf

/**
 * Creates the view model selected by [id]; dependencies are fetched in a fixed order.
 */
class ViewModelFactory(
  @JvmField val appComponentImpl: AppComponentImpl,
  @JvmField val viewModelComponentImpl: ViewModelComponentImpl,
  @JvmField val id: Int
) : Provider<Any> {

  /**
   * Resolves the concrete model in two steps: the hundreds part of the id picks a block, then the
   * exact id picks a branch. For example, id 27 gives 27 / 100 = 0, so the first block matches 27
   * and builds CreateVirtualCardViewModel. Each successful call constructs a fresh model object.
   * The caller gets it back as Any, so only the id decides which concrete type comes out.
   */
  override fun get(): Any {
    // Reads the property once into a local that shadows it for the rest of the method, so both
    // levels of the when and every AssertionError see the same number.
    val id = this.id
    // Kotlin integer division truncates toward zero, so every id from -99 to 99 yields 0 and
    // enters the first block, where only 0 to 99 have branches. For example, -5 / 100 = 0 and
    // falls to that block's else, while 250 / 100 = 2 falls to the outer else.
    return when (id / 100) {
      // Each id in this block maps to exactly one class, so renumbering a branch changes which
      // model any holder of that id receives.
      0 -> when (id) {
        // Fetches four collaborators through the static access helpers that take the component as
        // an argument; branches from id 5 onward use the instance provide methods instead. The
        // constructor takes them as (authRepository, router, sessionContext, paymentService),
        // which is not the order they are fetched in.
        0 -> { // com.renlavex.ui.dashboard.management.cardActivation.ActivateCardViewModel
          val router = AppComponentImpl.accessRouter(appComponentImpl)
          val paymentService = AppComponentImpl.accessPaymentService(appComponentImpl)
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          // The session context is resolved through a provider's get() at this moment, so the
          // model holds whatever instance that provider yields for this call.
          val sessionContext = AppComponentImpl.accessSessionContextProvider(appComponentImpl).get()
          ActivateCardViewModel(authRepository, router, sessionContext, paymentService)
        }

        // Builds a five-argument model that takes a data fetcher in place of the payment service,
        // which this branch never fetches; the constructor order is (authRepository, router,
        // currentClientInfo, sessionContext, dataFetcher).
        1 -> { // com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.ActiveFundingAccountsViewModel
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          val currentClientInfo = AppComponentImpl.provideCurrentClientInfo(appComponentImpl)
          val router = AppComponentImpl.accessRouter(appComponentImpl)
          // The data fetcher comes from a provider field read directly off the component instance,
          // not from a static access helper, and is resolved here with get().
          val dataFetcher = appComponentImpl.provideDataFetcherProvider.get()
          val sessionContext = AppComponentImpl.accessSessionContextProvider(appComponentImpl).get()
          ActiveFundingAccountsViewModel(authRepository, router, currentClientInfo, sessionContext, dataFetcher)
        }

        // No-argument constructor, so neither component is consulted for this id.
        2 -> AddExpenseTypeViewModel() // com.renlavex.ui.dashboard.management.expense.viewmodel.AddExpenseTypeViewModel

        // Draws from both components: the expense and client presenters come from the view model
        // component, and the other five values come from the application component. All seven are
        // passed as (clientPresenter, authRepository, router, currentClientInfo, expensePresenter,
        // sessionContext, paymentService).
        3 -> { // com.renlavex.ui.dashboard.management.expense.AddExpenseViewModel
          val expensePresenter = ViewModelComponentImpl.createExpensePresenter(viewModelComponentImpl)
          val paymentService = AppComponentImpl.accessPaymentService(appComponentImpl)
          val router = AppComponentImpl.accessRouter(appComponentImpl)
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          val sessionContext = AppComponentImpl.accessSessionContextProvider(appComponentImpl).get()
          val currentClientInfo = AppComponentImpl.provideCurrentClientInfo(appComponentImpl)
          val clientPresenter = ViewModelComponentImpl.createClientPresenter(viewModelComponentImpl)
          AddExpenseViewModel(clientPresenter, authRepository, router, currentClientInfo, expensePresenter, sessionContext, paymentService)
        }

        // Same four collaborators as id 0, fetched in a different order but passed in the same
        // constructor order (authRepository, router, sessionContext, paymentService).
        4 -> { // com.renlavex.ui.dashboard.home.payment.paymenthistory.addPayer.AddPayerViewModel
          val sessionContext = AppComponentImpl.accessSessionContextProvider(appComponentImpl).get()
          val paymentService = AppComponentImpl.accessPaymentService(appComponentImpl)
          val router = AppComponentImpl.accessRouter(appComponentImpl)
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          AddPayerViewModel(authRepository, router, sessionContext, paymentService)
        }

        // Takes the application context as its first constructor argument, followed by seven more
        // collaborators, ending with the local data store, for eight in all.
        5 -> { // com.renlavex.ui.dashboard.management.walletProvision.AddToGoogleWalletViewModel
          // The context is read straight from a field of the app context module rather than from a
          // provider, so its value at call time is the one handed to the model.
          val appContext = appComponentImpl.appContextModule.context
          // Runs before any provider in this branch is touched, so if this call throws, none of
          // the later lookups are made.
          NullChecks.requireProvided(appContext)
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val router = appComponentImpl.provideRouter()
          val navigationState = AppComponentImpl.provideNavigationState(appComponentImpl)
          val paymentService = appComponentImpl.providePaymentService()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          val currentClientInfo = AppComponentImpl.provideCurrentClientInfo(appComponentImpl)
          val localDataStore = appComponentImpl.provideLocalDataStoreProvider.get()
          AddToGoogleWalletViewModel(appContext, sessionContext, router, navigationState, paymentService, authRepository, currentClientInfo, localDataStore)
        }

        // Five collaborators passed as (authRepository, router, currentClientInfo, sessionContext,
        // paymentService). The same shape recurs at ids 8, 14, 17, 32, 33, 44, 55, 68, 75, 87, 92,
        // 97 and 101.
        6 -> { // com.renlavex.ui.dashboard.management.cardprofile.AddressInformationChangeRequestViewModel
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val paymentService = appComponentImpl.providePaymentService()
          val router = appComponentImpl.provideRouter()
          val currentClientInfo = AppComponentImpl.provideCurrentClientInfo(appComponentImpl)
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          AddressInformationChangeRequestViewModel(authRepository, router, currentClientInfo, sessionContext, paymentService)
        }

        // Construction needs only the four-argument set (authRepository, router, sessionContext,
        // paymentService); the card-profile helpers are supplied afterwards through a property.
        7 -> { // com.renlavex.ui.dashboard.more.profileandpreference.ApplyContactInfoToCardViewModel
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val paymentService = appComponentImpl.providePaymentService()
          val router = appComponentImpl.provideRouter()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          val model = ApplyContactInfoToCardViewModel(authRepository, router, sessionContext, paymentService)
          // Set only after the constructor returns, so any init block in the model runs before
          // this branch fills the property. The model is returned on the next step, once the value
          // is in place.
          model.cardProfileHelpers = viewModelComponentImpl.createDataSource()
          model
        }

        // Uses the same five-argument shape and order as id 6; only the fetch sequence differs.
        8 -> { // com.renlavex.ui.dashboard.management.cardprofile.ApplyForOtherCardsViewModel
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val paymentService = appComponentImpl.providePaymentService()
          val router = appComponentImpl.provideRouter()
          val currentClientInfo = AppComponentImpl.provideCurrentClientInfo(appComponentImpl)
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          ApplyForOtherCardsViewModel(authRepository, router, currentClientInfo, sessionContext, paymentService)
        }

        // Eight values: the context first, then the router, payment service, session context,
        // navigation state, client presenter and account data loader, and the auth repository
        // last. PaymentDashboardViewModel at id 62 takes the same eight in the same order.
        9 -> { // com.renlavex.ui.dashboard.home.payment.AutoPayViewModel
          val appContext = appComponentImpl.appContextModule.context
          // Called on the context before the other lookups in this branch, so a throw here leaves
          // them unrun.
          NullChecks.requireProvided(appContext)
          val router = appComponentImpl.provideRouter()
          val paymentService = appComponentImpl.providePaymentService()
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val navigationState = AppComponentImpl.provideNavigationState(appComponentImpl)
          val clientPresenter = ViewModelComponentImpl.createClientPresenter(viewModelComponentImpl)
          val accountDataLoader = appComponentImpl.provideAccountDataLoaderProvider.get()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          AutoPayViewModel(appContext, router, paymentService, sessionContext, navigationState, clientPresenter, accountDataLoader, authRepository)
        }

        // Seven collaborators passed as (clientPresenter, authRepository, accountDataLoader,
        // router, navigationState, sessionContext, paymentService). SummayAccountViewModel at id
        // 86 takes the same seven in the same order.
        10 -> { // com.renlavex.ui.dashboard.home.BalanceAndPaymentsViewModel
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val paymentService = appComponentImpl.providePaymentService()
          val router = appComponentImpl.provideRouter()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          val navigationState = AppComponentImpl.provideNavigationState(appComponentImpl)
          val clientPresenter = ViewModelComponentImpl.createClientPresenter(viewModelComponentImpl)
          // The account data loader is resolved from its provider field at this point, after the
          // client presenter has been created from the view model component.
          val accountDataLoader = appComponentImpl.provideAccountDataLoaderProvider.get()
          BalanceAndPaymentsViewModel(clientPresenter, authRepository, accountDataLoader, router, navigationState, sessionContext, paymentService)
        }

        // Five arguments with the router before the context: (router, appContext, sessionContext,
        // localDataStore, paymentService). Among the branches that pass the context, only this one
        // and SplashScreenViewModel at id 80 do not put it first.
        11 -> { // com.evravex.renlavex.biometric.BiometricLoginViewModel
          val appContext = appComponentImpl.appContextModule.context
          // Runs before the router and the other providers are touched, so a throw here stops the
          // branch before any of them.
          NullChecks.requireProvided(appContext)
          val router = appComponentImpl.provideRouter()
          val paymentService = appComponentImpl.providePaymentService()
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val localDataStore = appComponentImpl.provideLocalDataStoreProvider.get()
          BiometricLoginViewModel(router, appContext, sessionContext, localDataStore, paymentService)
        }

        // Six arguments with the context first, ending with a FIDO repository taken from its own
        // provider field: (appContext, router, paymentService, sessionContext, localDataStore,
        // fidoRepository).
        12 -> { // com.evravex.renlavex.biometric.BiometricScreenViewModel
          val appContext = appComponentImpl.appContextModule.context
          NullChecks.requireProvided(appContext)
          val router = appComponentImpl.provideRouter()
          val paymentService = appComponentImpl.providePaymentService()
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val localDataStore = appComponentImpl.provideLocalDataStoreProvider.get()
          val fidoRepository = appComponentImpl.provideFidoRepositoryProvider.get()
          BiometricScreenViewModel(appContext, router, paymentService, sessionContext, localDataStore, fidoRepository)
        }

        // Same seven collaborators and the same constructor order as AddExpenseViewModel at id 3;
        // only the sequence of lookups differs.
        13 -> { // com.renlavex.ui.dashboard.management.expense.CardHolderSubmittedApprovedViewModel
          val expensePresenter = ViewModelComponentImpl.createExpensePresenter(viewModelComponentImpl)
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val paymentService = appComponentImpl.providePaymentService()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          val router = appComponentImpl.provideRouter()
          val currentClientInfo = AppComponentImpl.provideCurrentClientInfo(appComponentImpl)
          val clientPresenter = ViewModelComponentImpl.createClientPresenter(viewModelComponentImpl)
          CardHolderSubmittedApprovedViewModel(clientPresenter, authRepository, router, currentClientInfo, expensePresenter, sessionContext, paymentService)
        }

        // Standard five-argument shape (authRepository, router, currentClientInfo, sessionContext,
        // paymentService), with the client info fetched before the router.
        14 -> { // com.renlavex.ui.dashboard.management.cardprofile.CardProfileViewModel
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val paymentService = appComponentImpl.providePaymentService()
          val currentClientInfo = AppComponentImpl.provideCurrentClientInfo(appComponentImpl)
          val router = appComponentImpl.provideRouter()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          CardProfileViewModel(authRepository, router, currentClientInfo, sessionContext, paymentService)
        }

        // Four-argument shape (authRepository, router, sessionContext, paymentService), shared
        // with ids 0, 4, 19, 26, 49, 52, 59, 61, 64, 66, 83, 84, 88, 89 and 100.
        15 -> { // com.renlavex.ui.dashboard.home.cardholders.cardholderpaview.GarbeLiaViewViewModel
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val router = appComponentImpl.provideRouter()
          val paymentService = appComponentImpl.providePaymentService()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          GarbeLiaViewViewModel(authRepository, router, sessionContext, paymentService)
        }

        // Six arguments, adding navigation state third to the five-argument shape:
        // (authRepository, router, navigationState, currentClientInfo, sessionContext,
        // paymentService). Ids 31, 67 and 99 use the same order.
        16 -> { // com.renlavex.ui.dashboard.home.cardholders.CardholderViewModel
          val paymentService = appComponentImpl.providePaymentService()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          val currentClientInfo = AppComponentImpl.provideCurrentClientInfo(appComponentImpl)
          val router = appComponentImpl.provideRouter()
          val navigationState = AppComponentImpl.provideNavigationState(appComponentImpl)
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          CardholderViewModel(authRepository, router, navigationState, currentClientInfo, sessionContext, paymentService)
        }

        // Standard five-argument shape, with the session context fetched first and the client info
        // last.
        17 -> { // com.renlavex.ui.dashboard.management.welvemex.CategoryGroupsViewModel
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val router = appComponentImpl.provideRouter()
          val paymentService = appComponentImpl.providePaymentService()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          val currentClientInfo = AppComponentImpl.provideCurrentClientInfo(appComponentImpl)
          CategoryGroupsViewModel(authRepository, router, currentClientInfo, sessionContext, paymentService)
        }

        // Eight arguments with the context first: (appContext, router, paymentService,
        // sessionContext, localDataStore, fidoCredentialManager, sessionManager, authRepository).
        18 -> { // com.evravex.renlavex.changepassword.ChangePasswordViewModel
          val appContext = appComponentImpl.appContextModule.context
          // Checked before the router and the other lookups, so if it throws, no provider in this
          // branch is called.
          NullChecks.requireProvided(appContext)
          val router = appComponentImpl.provideRouter()
          val paymentService = appComponentImpl.providePaymentService()
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val localDataStore = appComponentImpl.provideLocalDataStoreProvider.get()
          val fidoCredentialManager = appComponentImpl.provideFidoCredentialManagerProvider.get()
          // The session manager is built through an instance method rather than read from a
          // provider field. Only ids 18, 27 and 54 ask for one.
          val sessionManager = appComponentImpl.buildSessionManager()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          ChangePasswordViewModel(appContext, router, paymentService, sessionContext, localDataStore, fidoCredentialManager, sessionManager, authRepository)
        }

        // Four-argument shape (authRepository, router, sessionContext, paymentService), with the
        // router fetched first.
        19 -> { // com.renlavex.ui.dashboard.management.expense.viewmodel.ChooseReportViewModel
          val router = appComponentImpl.provideRouter()
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val paymentService = appComponentImpl.providePaymentService()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          ChooseReportViewModel(authRepository, router, sessionContext, paymentService)
        }

        // Five constructor arguments in their own order: (sessionContext, paymentService, router,
        // authRepository, stateStoreProvider).
        20 -> { // com.renlavex.ui.dashboard.management.cardprofile.ContactInfoChangeRequestViewModel
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val paymentService = appComponentImpl.providePaymentService()
          val router = appComponentImpl.provideRouter()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          // The state store provider is itself obtained by calling get() on a provider field, so
          // the model receives the resolved object, not the provider field.
          val stateStoreProvider = appComponentImpl.provideStateStoreProviderProvider.get()
          val model = ContactInfoChangeRequestViewModel(sessionContext, paymentService, router, authRepository, stateStoreProvider)
          viewModelComponentImpl.createDataSource()
          model
        }

        // Only two constructor arguments, (sessionContext, authRepository); the card-profile
        // helpers are supplied afterwards, as at id 7.
        21 -> { // com.renlavex.ui.dashboard.management.cardprofile.CorrespondenceAddressChangeRequestViewModel
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          val model = CorrespondenceAddressChangeRequestViewModel(sessionContext, authRepository)
          // Assigned after construction, so the model's own initialisation cannot rely on this
          // property having been set by this branch.
          model.cardProfileHelpers = viewModelComponentImpl.createDataSource()
          model
        }

        22 -> { // com.renlavex.ui.dashboard.home.cardholders.virtualcard.createaccount.CreateAccountVcViewModel
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          appComponentImpl.provideRouter()
          appComponentImpl.providePaymentService()
          AppComponentImpl.buildAuthRepository(appComponentImpl)
          val model = CreateAccountVcViewModel()
          mutableStateOf(ProvisioningAccountStates())
          mutableStateOf(false)
          MutableLiveData(false)
          sessionContext.controlAccountList?.isEmpty()
          model
        }

        23 -> { // com.renlavex.ui.dashboard.home.cardholders.createcardholder.CreateCardHolderViewModel
          appComponentImpl.providePaymentService()
          AppComponentImpl.provideCurrentClientInfo(appComponentImpl)
          AppComponentImpl.buildAuthRepository(appComponentImpl)
          appComponentImpl.provideSessionContextProvider.get()
          appComponentImpl.provideStateStoreProviderProvider.get()
          val model = CreateCardHolderViewModel()
          MutableLiveData<Any?>()
          MutableLiveData<Any?>()
          MutableLiveData<Any?>()
          MutableLiveData<Any?>()
          model
        }

        // Six arguments: the five-argument shape with the expense presenter inserted before the
        // session context, as (authRepository, router, currentClientInfo, expensePresenter,
        // sessionContext, paymentService). Ids 29 and 38 use the same order.
        24 -> { // com.renlavex.ui.dashboard.management.expense.viewmodel.CreateExpenseReportDetailsViewModel
          // The expense presenter comes from the view model component and is requested before any
          // application-level dependency in this branch.
          val expensePresenter = ViewModelComponentImpl.createExpensePresenter(viewModelComponentImpl)
          val router = appComponentImpl.provideRouter()
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val paymentService = appComponentImpl.providePaymentService()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          val currentClientInfo = AppComponentImpl.provideCurrentClientInfo(appComponentImpl)
          CreateExpenseReportDetailsViewModel(authRepository, router, currentClientInfo, expensePresenter, sessionContext, paymentService)
        }

        // No-argument constructor; neither component is consulted.
        25 -> CreateExpenseReportViewModel() // com.renlavex.ui.dashboard.management.expense.viewmodel.CreateExpenseReportViewModel

        // Four-argument shape (authRepository, router, sessionContext, paymentService), with the
        // router fetched first.
        26 -> { // com.evravex.renlavex.createpassword.CreatePasswordScreenViewModel
          val router = appComponentImpl.provideRouter()
          val paymentService = appComponentImpl.providePaymentService()
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          CreatePasswordScreenViewModel(authRepository, router, sessionContext, paymentService)
        }

        // Six arguments that start with the session context rather than the auth repository:
        // (sessionContext, router, paymentService, authRepository, sessionManager,
        // navigationState).
        27 -> { // com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.CreateVirtualCardViewModel
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val router = appComponentImpl.provideRouter()
          val paymentService = appComponentImpl.providePaymentService()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          val sessionManager = appComponentImpl.buildSessionManager()
          val navigationState = AppComponentImpl.provideNavigationState(appComponentImpl)
          CreateVirtualCardViewModel(sessionContext, router, paymentService, authRepository, sessionManager, navigationState)
        }

        // Only the session context and navigation state are fetched and passed, in that order;
        // this branch looks up no router, payment service or auth repository.
        28 -> { // com.renlavex.ui.dashboard.management.limits.creditlimit.CreditLimitViewModel
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val navigationState = AppComponentImpl.provideNavigationState(appComponentImpl)
          CreditLimitViewModel(sessionContext, navigationState)
        }

        // Same six collaborators and order as id 24: the expense presenter is fetched first and
        // passed fourth.
        29 -> { // com.renlavex.ui.dashboard.viewmodels.DashboardViewModel
          val expensePresenter = ViewModelComponentImpl.createExpensePresenter(viewModelComponentImpl)
          val router = appComponentImpl.provideRouter()
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val paymentService = appComponentImpl.providePaymentService()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          val currentClientInfo = AppComponentImpl.provideCurrentClientInfo(appComponentImpl)
          DashboardViewModel(authRepository, router, currentClientInfo, expensePresenter, sessionContext, paymentService)
        }

        30 -> { // com.renlavex.ui.dashboard.home.cardholders.virtualcard.createaccount.DropDownItemViewModel
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val model = DropDownItemViewModel()
          sessionContext.availableAccountListForLoggedInUser
          model
        }

        // Six arguments in the order (authRepository, router, navigationState, currentClientInfo,
        // sessionContext, paymentService), the same order as id 16.
        31 -> { // com.renlavex.ui.dashboard.management.limits.creditlimit.editcdeditlimit.EditCreditLimitViewModel
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val paymentService = appComponentImpl.providePaymentService()
          val currentClientInfo = AppComponentImpl.provideCurrentClientInfo(appComponentImpl)
          val router = appComponentImpl.provideRouter()
          val navigationState = AppComponentImpl.provideNavigationState(appComponentImpl)
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          EditCreditLimitViewModel(authRepository, router, navigationState, currentClientInfo, sessionContext, paymentService)
        }

        // Standard five-argument shape; no presenter or navigation state is involved.
        32 -> { // com.renlavex.ui.dashboard.management.expense.viewmodel.EditExpenseReportDetailsViewModel
          val router = appComponentImpl.provideRouter()
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val paymentService = appComponentImpl.providePaymentService()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          val currentClientInfo = AppComponentImpl.provideCurrentClientInfo(appComponentImpl)
          EditExpenseReportDetailsViewModel(authRepository, router, currentClientInfo, sessionContext, paymentService)
        }

        // Standard five-argument shape (authRepository, router, currentClientInfo, sessionContext,
        // paymentService).
        33 -> { // com.renlavex.ui.dashboard.management.limits.spendinglimit.editspendinglimits.EditSpendingViewModel
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val paymentService = appComponentImpl.providePaymentService()
          val currentClientInfo = AppComponentImpl.provideCurrentClientInfo(appComponentImpl)
          val router = appComponentImpl.provideRouter()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          EditSpendingViewModel(authRepository, router, currentClientInfo, sessionContext, paymentService)
        }

        // Five arguments with the payment service first and no auth repository fetched:
        // (paymentService, expensePresenter, router, sessionContext, currentClientInfo).
        34 -> { // com.renlavex.ui.dashboard.management.expense.ExpenseLibraryTabViewModel
          val paymentService = appComponentImpl.providePaymentService()
          val expensePresenter = ViewModelComponentImpl.createExpensePresenter(viewModelComponentImpl)
          val router = appComponentImpl.provideRouter()
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val currentClientInfo = AppComponentImpl.provideCurrentClientInfo(appComponentImpl)
          ExpenseLibraryTabViewModel(paymentService, expensePresenter, router, sessionContext, currentClientInfo)
        }

        35 -> { // com.renlavex.ui.dashboard.management.expense.ExpenseMgmtViewModel
          appComponentImpl.providePaymentService()
          appComponentImpl.provideRouter()
          AppComponentImpl.buildAuthRepository(appComponentImpl)
          appComponentImpl.provideSessionContextProvider.get()
          ExpenseMgmtViewModel()
        }

        // Five arguments (authRepository, router, navigationState, sessionContext,
        // paymentService), with no client info. ExpenseReportViewModel at id 37 and
        // ScheduledPaymentViewModel at id 73 take the same order.
        36 -> { // com.renlavex.ui.dashboard.management.expense.ExpensePendingTabViewModel
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val paymentService = appComponentImpl.providePaymentService()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          val router = appComponentImpl.provideRouter()
          val navigationState = AppComponentImpl.provideNavigationState(appComponentImpl)
          ExpensePendingTabViewModel(authRepository, router, navigationState, sessionContext, paymentService)
        }

        // Same five collaborators and order as id 36.
        37 -> { // com.renlavex.ui.dashboard.management.expense.viewmodel.ExpenseReportViewModel
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val paymentService = appComponentImpl.providePaymentService()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          val router = appComponentImpl.provideRouter()
          val navigationState = AppComponentImpl.provideNavigationState(appComponentImpl)
          ExpenseReportViewModel(authRepository, router, navigationState, sessionContext, paymentService)
        }

        // Same six-argument shape as id 24, with the expense presenter passed fourth, between the
        // client info and the session context.
        38 -> { // com.renlavex.ui.dashboard.management.expense.ExpenseViewModel
          val expensePresenter = ViewModelComponentImpl.createExpensePresenter(viewModelComponentImpl)
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val paymentService = appComponentImpl.providePaymentService()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          val router = appComponentImpl.provideRouter()
          val currentClientInfo = AppComponentImpl.provideCurrentClientInfo(appComponentImpl)
          ExpenseViewModel(authRepository, router, currentClientInfo, expensePresenter, sessionContext, paymentService)
        }

        39 -> { // com.renlavex.ui.dashboard.notification.ExpenseViewModel
          appComponentImpl.provideSessionContextProvider.get()
          appComponentImpl.providePaymentService()
          AppComponentImpl.buildAuthRepository(appComponentImpl)
          // Fully qualified because the simple name ExpenseViewModel is already imported from the
          // expense management package, which id 38 uses; without the qualifier this would build
          // the other class.
          val model = com.renlavex.ui.dashboard.notification.ExpenseViewModel()
          MutableLiveData<Any?>()
          MutableLiveData<Any?>()
          MutableLiveData<Any?>()
          MutableLiveData<Any?>()
          model
        }

        // No-argument constructor; nothing is looked up.
        40 -> FilterViewModel() // com.renlavex.ui.dashboard.management.expense.FilterViewModel

        // Four arguments (router, paymentService, authRepository, networkProvider); no session
        // context is fetched, and the network provider is resolved from its provider field.
        41 -> { // com.evravex.renlavex.forgotpassword.ForgotPasswordExpiredLinkViewModel
          val router = appComponentImpl.provideRouter()
          val paymentService = appComponentImpl.providePaymentService()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          val networkProvider = appComponentImpl.provideNetworkProviderProvider.get()
          ForgotPasswordExpiredLinkViewModel(router, paymentService, authRepository, networkProvider)
        }

        // Six arguments with the context first: (appContext, router, paymentService,
        // authRepository, fidoCredentialManager, sessionContext).
        42 -> { // com.evravex.renlavex.forgotpassword.ForgotPasswordSecurityQuesViewModel
          val appContext = appComponentImpl.appContextModule.context
          // Runs ahead of every provider lookup in this branch, so if it throws, none of them are
          // made.
          NullChecks.requireProvided(appContext)
          val router = appComponentImpl.provideRouter()
          val paymentService = appComponentImpl.providePaymentService()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          val fidoCredentialManager = appComponentImpl.provideFidoCredentialManagerProvider.get()
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          ForgotPasswordSecurityQuesViewModel(appContext, router, paymentService, authRepository, fidoCredentialManager, sessionContext)
        }

        // Three arguments only, (authRepository, router, paymentService). ShareFeedbackViewModel
        // at id 77 takes the same three in the same order.
        43 -> { // com.renlavex.ui.dashboard.notification.FraudAlertDetailViewModel
          val router = appComponentImpl.provideRouter()
          val paymentService = appComponentImpl.providePaymentService()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          FraudAlertDetailViewModel(authRepository, router, paymentService)
        }

        // Standard five-argument shape (authRepository, router, currentClientInfo, sessionContext,
        // paymentService).
        44 -> { // com.renlavex.ui.dashboard.home.HomeViewModel
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val paymentService = appComponentImpl.providePaymentService()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          val router = appComponentImpl.provideRouter()
          val currentClientInfo = AppComponentImpl.provideCurrentClientInfo(appComponentImpl)
          HomeViewModel(authRepository, router, currentClientInfo, sessionContext, paymentService)
        }

        // Seven arguments with the context first: (appContext, router, paymentService,
        // sessionContext, localDataStore, authRepository, networkProvider).
        45 -> { // com.evravex.renlavex.login.LoginScreenViewModel
          val appContext = appComponentImpl.appContextModule.context
          // Called before the router and the remaining lookups, so they run only if this call
          // returns normally.
          NullChecks.requireProvided(appContext)
          val router = appComponentImpl.provideRouter()
          val paymentService = appComponentImpl.providePaymentService()
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val localDataStore = appComponentImpl.provideLocalDataStoreProvider.get()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          val networkProvider = appComponentImpl.provideNetworkProviderProvider.get()
          LoginScreenViewModel(appContext, router, paymentService, sessionContext, localDataStore, authRepository, networkProvider)
        }

        46 -> { // com.renlavex.ui.dashboard.management.replacecard.LostOrStolenCardReportingViewModel
          appComponentImpl.providePaymentService()
          appComponentImpl.provideRouter()
          AppComponentImpl.provideCurrentClientInfo(appComponentImpl)
          AppComponentImpl.buildAuthRepository(appComponentImpl)
          val model = LostOrStolenCardReportingViewModel()
          // Each new model gets its own fresh LiveData holder with no initial value. Until
          // something sets a value, getValue() returns null and observers are not called.
          model.message = MutableLiveData()
          // A separate holder from message, created the same way, so the two never share state.
          model.cardAutomaticallyShipped = MutableLiveData()
          model
        }

        47 -> { // com.renlavex.ui.dashboard.management.replacecard.LostOrStolenCardViewModel
          appComponentImpl.providePaymentService()
          appComponentImpl.provideRouter()
          AppComponentImpl.provideCurrentClientInfo(appComponentImpl)
          AppComponentImpl.buildAuthRepository(appComponentImpl)
          val model = LostOrStolenCardViewModel()
          // Like id 46, the holder starts without a value, so observers of this model stay silent
          // until a value is posted or set.
          model.lostOrStolenCard = MutableLiveData()
          model
        }

        // Nine arguments with the context first: (appContext, sessionContext, router,
        // navigationState, paymentService, currentClientInfo, authRepository, accountDataLoader,
        // clientPresenter).
        48 -> { // com.renlavex.ui.dashboard.home.payment.MakePaymentFragmentViewModel
          val appContext = appComponentImpl.appContextModule.context
          // Evaluated before any provider in this branch, so if it throws, none of the nine
          // dependencies are fetched.
          NullChecks.requireProvided(appContext)
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val router = appComponentImpl.provideRouter()
          val navigationState = AppComponentImpl.provideNavigationState(appComponentImpl)
          val paymentService = appComponentImpl.providePaymentService()
          val currentClientInfo = AppComponentImpl.provideCurrentClientInfo(appComponentImpl)
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          val accountDataLoader = appComponentImpl.provideAccountDataLoaderProvider.get()
          val clientPresenter = ViewModelComponentImpl.createClientPresenter(viewModelComponentImpl)
          MakePaymentFragmentViewModel(appContext, sessionContext, router, navigationState, paymentService, currentClientInfo, authRepository, accountDataLoader, clientPresenter)
        }

        // Four-argument shape (authRepository, router, sessionContext, paymentService).
        49 -> { // com.renlavex.ui.dashboard.home.payment.MakePaymentViewModel
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val paymentService = appComponentImpl.providePaymentService()
          val router = appComponentImpl.provideRouter()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          MakePaymentViewModel(authRepository, router, sessionContext, paymentService)
        }

        // Nine arguments with the context first, ending with the local data store and the state
        // store provider: (appContext, sessionContext, router, navigationState, paymentService,
        // authRepository, currentClientInfo, localDataStore, stateStoreProvider).
        50 -> { // com.renlavex.ui.dashboard.management.managecard.ManageCardViewModel
          val appContext = appComponentImpl.appContextModule.context
          // Checked before the session context and the other lookups, so if it throws, no provider
          // in this branch runs.
          NullChecks.requireProvided(appContext)
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val router = appComponentImpl.provideRouter()
          val navigationState = AppComponentImpl.provideNavigationState(appComponentImpl)
          val paymentService = appComponentImpl.providePaymentService()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          val currentClientInfo = AppComponentImpl.provideCurrentClientInfo(appComponentImpl)
          val localDataStore = appComponentImpl.provideLocalDataStoreProvider.get()
          val stateStoreProvider = appComponentImpl.provideStateStoreProviderProvider.get()
          ManageCardViewModel(appContext, sessionContext, router, navigationState, paymentService, authRepository, currentClientInfo, localDataStore, stateStoreProvider)
        }

        // Six arguments that start with the data fetcher and include the network provider but no
        // payment service: (dataFetcher, authRepository, currentClientInfo, router,
        // sessionContext, networkProvider).
        51 -> { // com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.MerchantCategoryCodeViewModel
          val dataFetcher = appComponentImpl.provideDataFetcherProvider.get()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          val currentClientInfo = AppComponentImpl.provideCurrentClientInfo(appComponentImpl)
          val router = appComponentImpl.provideRouter()
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val networkProvider = appComponentImpl.provideNetworkProviderProvider.get()
          MerchantCategoryCodeViewModel(dataFetcher, authRepository, currentClientInfo, router, sessionContext, networkProvider)
        }

        // Four-argument shape (authRepository, router, sessionContext, paymentService).
        52 -> { // com.renlavex.ui.dashboard.management.limits.MyCardLimitsViewModel
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val router = appComponentImpl.provideRouter()
          val paymentService = appComponentImpl.providePaymentService()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          MyCardLimitsViewModel(authRepository, router, sessionContext, paymentService)
        }

        53 -> { // com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.NameIdCollectionViewModel
          appComponentImpl.provideSessionContextProvider.get()
          val model = NameIdCollectionViewModel()
          // Both lists start as the same empty list object. Code that replaces one
          // field does not affect the other, but anything that compares the two by identity sees
          // them as equal until one is reassigned.
          model.names = emptyList()
          model.ids = emptyList()
          model
        }

        // Ten arguments: (sessionContext, paymentService, authRepository, router, navigationState,
        // sessionManager, clientPresenter, currentClientInfo, accountDataLoader,
        // stateStoreProvider).
        54 -> { // com.renlavex.ui.dashboard.notification.NotificationDetailsViewModel
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val paymentService = appComponentImpl.providePaymentService()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          val router = appComponentImpl.provideRouter()
          val navigationState = AppComponentImpl.provideNavigationState(appComponentImpl)
          val sessionManager = appComponentImpl.buildSessionManager()
          // The client presenter is the only value here taken from the view model component; the
          // other nine come from the application component.
          val clientPresenter = ViewModelComponentImpl.createClientPresenter(viewModelComponentImpl)
          val currentClientInfo = AppComponentImpl.provideCurrentClientInfo(appComponentImpl)
          val accountDataLoader = appComponentImpl.provideAccountDataLoaderProvider.get()
          val stateStoreProvider = appComponentImpl.provideStateStoreProviderProvider.get()
          NotificationDetailsViewModel(sessionContext, paymentService, authRepository, router, navigationState, sessionManager, clientPresenter, currentClientInfo, accountDataLoader, stateStoreProvider)
        }

        // Standard five-argument shape (authRepository, router, currentClientInfo, sessionContext,
        // paymentService).
        55 -> { // com.renlavex.ui.dashboard.notification.NotificationViewModel
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val paymentService = appComponentImpl.providePaymentService()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          val router = appComponentImpl.provideRouter()
          val currentClientInfo = AppComponentImpl.provideCurrentClientInfo(appComponentImpl)
          NotificationViewModel(authRepository, router, currentClientInfo, sessionContext, paymentService)
        }

        // Seven arguments with the context first: (appContext, router, paymentService,
        // sessionContext, fidoCredentialManager, authRepository, localDataStore).
        // PinAuthScreenViewModel at id 65 takes the same seven in the same order.
        56 -> { // com.evravex.renlavex.otp.OtpScreenViewModel
          val appContext = appComponentImpl.appContextModule.context
          // Runs before the FIDO credential manager and the other providers are resolved, so a
          // throw here stops the branch first.
          NullChecks.requireProvided(appContext)
          val router = appComponentImpl.provideRouter()
          val paymentService = appComponentImpl.providePaymentService()
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val fidoCredentialManager = appComponentImpl.provideFidoCredentialManagerProvider.get()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          val localDataStore = appComponentImpl.provideLocalDataStoreProvider.get()
          OtpScreenViewModel(appContext, router, paymentService, sessionContext, fidoCredentialManager, authRepository, localDataStore)
        }

        // Seven arguments that start with the session context: (sessionContext, paymentService,
        // router, authRepository, currentClientInfo, accountDataLoader, navigationState).
        57 -> { // com.renlavex.ui.dashboard.home.PA_DH_DashboardViewModel
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val paymentService = appComponentImpl.providePaymentService()
          val router = appComponentImpl.provideRouter()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          val currentClientInfo = AppComponentImpl.provideCurrentClientInfo(appComponentImpl)
          val accountDataLoader = appComponentImpl.provideAccountDataLoaderProvider.get()
          val navigationState = AppComponentImpl.provideNavigationState(appComponentImpl)
          PA_DH_DashboardViewModel(sessionContext, paymentService, router, authRepository, currentClientInfo, accountDataLoader, navigationState)
        }

        58 -> { // com.renlavex.ui.dashboard.home.PaDhHomeViewModel
          appComponentImpl.provideSessionContextProvider.get()
          appComponentImpl.providePaymentService()
          appComponentImpl.provideRouter()
          AppComponentImpl.buildAuthRepository(appComponentImpl)
          PaDhHomeViewModel()
        }

        // Four-argument shape (authRepository, router, sessionContext, paymentService), with the
        // payment service fetched first.
        59 -> { // com.renlavex.ui.dashboard.home.payment.paymenthistory.PaidPaymentViewModel
          val paymentService = appComponentImpl.providePaymentService()
          val router = appComponentImpl.provideRouter()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          PaidPaymentViewModel(authRepository, router, sessionContext, paymentService)
        }

        // Five arguments with the context first: (appContext, router, paymentService,
        // sessionContext, authRepository).
        60 -> { // com.evravex.renlavex.paperless.PaperlessScreenViewModel
          val appContext = appComponentImpl.appContextModule.context
          NullChecks.requireProvided(appContext)
          val router = appComponentImpl.provideRouter()
          val paymentService = appComponentImpl.providePaymentService()
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          PaperlessScreenViewModel(appContext, router, paymentService, sessionContext, authRepository)
        }

        // Same four-argument shape as id 59, fetched in the same sequence.
        61 -> { // com.renlavex.ui.dashboard.home.payment.paymenthistory.accounts.PaymentAccountViewModel
          val paymentService = appComponentImpl.providePaymentService()
          val router = appComponentImpl.provideRouter()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          PaymentAccountViewModel(authRepository, router, sessionContext, paymentService)
        }

        // Same eight values and the same constructor order as AutoPayViewModel at id 9.
        62 -> { // com.renlavex.ui.dashboard.home.payment.PaymentDashboardViewModel
          val appContext = appComponentImpl.appContextModule.context
          NullChecks.requireProvided(appContext)
          val router = appComponentImpl.provideRouter()
          val paymentService = appComponentImpl.providePaymentService()
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val navigationState = AppComponentImpl.provideNavigationState(appComponentImpl)
          val clientPresenter = ViewModelComponentImpl.createClientPresenter(viewModelComponentImpl)
          val accountDataLoader = appComponentImpl.provideAccountDataLoaderProvider.get()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          PaymentDashboardViewModel(appContext, router, paymentService, sessionContext, navigationState, clientPresenter, accountDataLoader, authRepository)
        }

        // No-argument constructor; neither component is consulted.
        63 -> PaymentHistoryViewModel() // com.renlavex.ui.dashboard.home.payment.paymenthistory.PaymentHistoryViewModel

        // Four-argument shape (authRepository, router, sessionContext, paymentService).
        64 -> { // com.renlavex.ui.dashboard.home.payment.PaymentMethodViewModel
          val paymentService = appComponentImpl.providePaymentService()
          val router = appComponentImpl.provideRouter()
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          PaymentMethodViewModel(authRepository, router, sessionContext, paymentService)
        }

        // Same seven dependencies, fetch sequence and constructor order as OtpScreenViewModel at
        // id 56.
        65 -> { // com.evravex.renlavex.pinsetup.PinAuthScreenViewModel
          val appContext = appComponentImpl.appContextModule.context
          NullChecks.requireProvided(appContext)
          val router = appComponentImpl.provideRouter()
          val paymentService = appComponentImpl.providePaymentService()
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val fidoCredentialManager = appComponentImpl.provideFidoCredentialManagerProvider.get()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          val localDataStore = appComponentImpl.provideLocalDataStoreProvider.get()
          PinAuthScreenViewModel(appContext, router, paymentService, sessionContext, fidoCredentialManager, authRepository, localDataStore)
        }

        // Four-argument shape (authRepository, router, sessionContext, paymentService).
        66 -> { // com.evravex.renlavex.privacy.PrivacyPolicyViewModel
          val router = appComponentImpl.provideRouter()
          val paymentService = appComponentImpl.providePaymentService()
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          PrivacyPolicyViewModel(authRepository, router, sessionContext, paymentService)
        }

        // Six arguments in the navigation-state order (authRepository, router, navigationState,
        // currentClientInfo, sessionContext, paymentService) shared with ids 16, 31 and 99.
        67 -> { // com.renlavex.ui.dashboard.more.profileandpreference.ProfileAndPreferenceViewModel
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val router = appComponentImpl.provideRouter()
          val navigationState = AppComponentImpl.provideNavigationState(appComponentImpl)
          val paymentService = appComponentImpl.providePaymentService()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          val currentClientInfo = AppComponentImpl.provideCurrentClientInfo(appComponentImpl)
          ProfileAndPreferenceViewModel(authRepository, router, navigationState, currentClientInfo, sessionContext, paymentService)
        }

        // Standard five-argument shape, with the session context fetched last but passed fourth.
        68 -> { // com.renlavex.ui.dashboard.management.replacecard.ReplaceCardNewViewModel
          val paymentService = appComponentImpl.providePaymentService()
          val router = appComponentImpl.provideRouter()
          val currentClientInfo = AppComponentImpl.provideCurrentClientInfo(appComponentImpl)
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          ReplaceCardNewViewModel(authRepository, router, currentClientInfo, sessionContext, paymentService)
        }

        69 -> { // com.renlavex.ui.dashboard.management.replacecard.ReplaceCardViewModel
          appComponentImpl.providePaymentService()
          appComponentImpl.provideRouter()
          AppComponentImpl.provideCurrentClientInfo(appComponentImpl)
          AppComponentImpl.buildAuthRepository(appComponentImpl)
          val model = ReplaceCardViewModel()
          MutableLiveData<Any?>()
          MutableLiveData<Any?>()
          model
        }

        // Four arguments with the payment service first and no session context: (paymentService,
        // router, currentClientInfo, authRepository). TravelPlanModel at id 91 takes the same four
        // in the same order.
        70 -> { // com.renlavex.ui.dashboard.management.resetpin.ResetPinViewModel
          val paymentService = appComponentImpl.providePaymentService()
          val router = appComponentImpl.provideRouter()
          val currentClientInfo = AppComponentImpl.provideCurrentClientInfo(appComponentImpl)
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          ResetPinViewModel(paymentService, router, currentClientInfo, authRepository)
        }

        // Six arguments that start with the payment service and include the client presenter:
        // (paymentService, router, currentClientInfo, authRepository, clientPresenter,
        // sessionContext).
        71 -> { // com.renlavex.ui.dashboard.transactions.ReviewTransactionsViewModel
          val paymentService = appComponentImpl.providePaymentService()
          val router = appComponentImpl.provideRouter()
          val currentClientInfo = AppComponentImpl.provideCurrentClientInfo(appComponentImpl)
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          val clientPresenter = ViewModelComponentImpl.createClientPresenter(viewModelComponentImpl)
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          ReviewTransactionsViewModel(paymentService, router, currentClientInfo, authRepository, clientPresenter, sessionContext)
        }

        72 -> { // com.renlavex.ui.dashboard.management.travelPlan.SavedTravelViewModel
          appComponentImpl.providePaymentService()
          appComponentImpl.provideRouter()
          AppComponentImpl.provideCurrentClientInfo(appComponentImpl)
          AppComponentImpl.buildAuthRepository(appComponentImpl)
          val model = SavedTravelViewModel()
          MutableLiveData<Any?>()
          MutableLiveData<Any?>()
          MutableLiveData<Any?>()
          model
        }

        // Same five collaborators and order as id 36: (authRepository, router, navigationState,
        // sessionContext, paymentService).
        73 -> { // com.renlavex.ui.dashboard.home.payment.paymenthistory.ScheduledPaymentViewModel
          val paymentService = appComponentImpl.providePaymentService()
          val router = appComponentImpl.provideRouter()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val navigationState = AppComponentImpl.provideNavigationState(appComponentImpl)
          ScheduledPaymentViewModel(authRepository, router, navigationState, sessionContext, paymentService)
        }

        // No-argument constructor; no component lookup happens for this id.
        74 -> SearchCountryCodeViewModel() // com.evravex.renlavex.SearchCountryCodeViewModel

        // Standard five-argument shape (authRepository, router, currentClientInfo, sessionContext,
        // paymentService).
        75 -> { // com.renlavex.ui.dashboard.management.selectcard.SelectCardViewModel
          val router = appComponentImpl.provideRouter()
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val paymentService = appComponentImpl.providePaymentService()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          val currentClientInfo = AppComponentImpl.provideCurrentClientInfo(appComponentImpl)
          SelectCardViewModel(authRepository, router, currentClientInfo, sessionContext, paymentService)
        }

        76 -> { // com.renlavex.ui.dashboard.management.expense.viewmodel.SelectExpenseTypeViewModel
          appComponentImpl.providePaymentService()
          appComponentImpl.provideRouter()
          AppComponentImpl.provideCurrentClientInfo(appComponentImpl)
          appComponentImpl.provideSessionContextProvider.get()
          SelectExpenseTypeViewModel()
        }

        // Three arguments (authRepository, router, paymentService), the same as
        // FraudAlertDetailViewModel at id 43.
        77 -> { // com.renlavex.ui.dashboard.management.ShareFeedbackViewModel
          val paymentService = appComponentImpl.providePaymentService()
          val router = appComponentImpl.provideRouter()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          ShareFeedbackViewModel(authRepository, router, paymentService)
        }

        78 -> { // com.renlavex.ui.dashboard.management.limits.spendinglimit.refactored.SpendingLimitChangeViewModel
          appComponentImpl.provideRouter()
          appComponentImpl.providePaymentService()
          appComponentImpl.provideSessionContextProvider.get()
          AppComponentImpl.buildAuthRepository(appComponentImpl)
          AppComponentImpl.provideCurrentClientInfo(appComponentImpl)
          val model = SpendingLimitChangeViewModel()
          MutableLiveData<Any?>()
          model
        }

        // Three arguments (sessionContext, paymentService, router), with no auth repository
        // fetched.
        79 -> { // com.renlavex.ui.dashboard.management.limits.spendinglimit.SpendingLimitViewModel
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val paymentService = appComponentImpl.providePaymentService()
          val router = appComponentImpl.provideRouter()
          SpendingLimitViewModel(sessionContext, paymentService, router)
        }

        // Same five arguments and order as BiometricLoginViewModel at id 11, with the router
        // before the context: (router, appContext, sessionContext, localDataStore,
        // paymentService).
        80 -> { // com.evravex.renlavex.splash.SplashScreenViewModel
          val appContext = appComponentImpl.appContextModule.context
          // Runs before the local data store is resolved, so if it throws, no provider in this
          // branch is reached.
          NullChecks.requireProvided(appContext)
          val localDataStore = appComponentImpl.provideLocalDataStoreProvider.get()
          val paymentService = appComponentImpl.providePaymentService()
          val router = appComponentImpl.provideRouter()
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          SplashScreenViewModel(router, appContext, sessionContext, localDataStore, paymentService)
        }

        // No-argument constructor; nothing is looked up.
        81 -> SplitDetailsViewModel() // com.renlavex.ui.dashboard.management.expense.SplitDetailsViewModel

        82 -> { // com.renlavex.ui.dashboard.home.statements.StatementsAndDocumentsViewModel
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          appComponentImpl.provideRouter()
          AppComponentImpl.provideNavigationState(appComponentImpl)
          appComponentImpl.providePaymentService()
          AppComponentImpl.buildAuthRepository(appComponentImpl)
          AppComponentImpl.provideCurrentClientInfo(appComponentImpl)
          val model = StatementsAndDocumentsViewModel()
          MutableLiveData<Any?>()
          // Starts at false for each new model, so getValue() returns false rather than null
          // before anything changes it, and an observer that becomes active receives false at
          // once.
          model.bulkEnabled = MutableLiveData(false)
          sessionContext.loggedInUser
          // The session context's metaConfig becomes the billing account, once, at creation. If the session
          // context later assigns a new value to its own metaConfig, this model keeps the
          // reference it got here.
          sessionContext.metaConfig?.let { model.billingAccount = it }
          model
        }

        // Four-argument shape (authRepository, router, sessionContext, paymentService).
        83 -> { // com.renlavex.ui.dashboard.home.statements.StatementsViewModel
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val paymentService = appComponentImpl.providePaymentService()
          val router = appComponentImpl.provideRouter()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          StatementsViewModel(authRepository, router, sessionContext, paymentService)
        }

        // Four-argument shape, with the payment service fetched first and the session context
        // last.
        84 -> { // com.renlavex.ui.dashboard.management.expense.SubmitExpensesViewModel
          val paymentService = appComponentImpl.providePaymentService()
          val router = appComponentImpl.provideRouter()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          SubmitExpensesViewModel(authRepository, router, sessionContext, paymentService)
        }

        // Six arguments with the context first and no router or auth repository: (appContext,
        // sessionContext, navigationState, paymentService, clientPresenter, accountDataLoader).
        85 -> { // com.renlavex.ui.dashboard.home.subviews.SummaryViewModel
          val appContext = appComponentImpl.appContextModule.context
          // Called before the session context and the other lookups, so if it throws, none of them
          // run.
          NullChecks.requireProvided(appContext)
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val navigationState = AppComponentImpl.provideNavigationState(appComponentImpl)
          val paymentService = appComponentImpl.providePaymentService()
          val clientPresenter = ViewModelComponentImpl.createClientPresenter(viewModelComponentImpl)
          val accountDataLoader = appComponentImpl.provideAccountDataLoaderProvider.get()
          SummaryViewModel(appContext, sessionContext, navigationState, paymentService, clientPresenter, accountDataLoader)
        }

        // Same seven collaborators and constructor order as BalanceAndPaymentsViewModel at id 10.
        86 -> { // com.renlavex.ui.dashboard.home.SummayAccountViewModel
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val paymentService = appComponentImpl.providePaymentService()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          val accountDataLoader = appComponentImpl.provideAccountDataLoaderProvider.get()
          val clientPresenter = ViewModelComponentImpl.createClientPresenter(viewModelComponentImpl)
          val navigationState = AppComponentImpl.provideNavigationState(appComponentImpl)
          val router = appComponentImpl.provideRouter()
          SummayAccountViewModel(clientPresenter, authRepository, accountDataLoader, router, navigationState, sessionContext, paymentService)
        }

        // Standard five-argument shape (authRepository, router, currentClientInfo, sessionContext,
        // paymentService).
        87 -> { // com.renlavex.ui.dashboard.home.SystemMessageViewModel
          val router = appComponentImpl.provideRouter()
          val paymentService = appComponentImpl.providePaymentService()
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          val currentClientInfo = AppComponentImpl.provideCurrentClientInfo(appComponentImpl)
          SystemMessageViewModel(authRepository, router, currentClientInfo, sessionContext, paymentService)
        }

        // Four-argument shape (authRepository, router, sessionContext, paymentService).
        88 -> { // com.evravex.renlavex.termsandconditions.TermsConditionViewModel
          val router = appComponentImpl.provideRouter()
          val paymentService = appComponentImpl.providePaymentService()
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          TermsConditionViewModel(authRepository, router, sessionContext, paymentService)
        }

        // Wired exactly like id 88: the same four lookups in the same sequence, passed in the same
        // order.
        89 -> { // com.evravex.renlavex.termsandconditions.TermsConditionViewModel_New
          val router = appComponentImpl.provideRouter()
          val paymentService = appComponentImpl.providePaymentService()
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          TermsConditionViewModel_New(authRepository, router, sessionContext, paymentService)
        }

        // Nine arguments that start with the expense presenter and use both presenters from the
        // view model component: (expensePresenter, sessionContext, paymentService, authRepository,
        // router, navigationState, clientPresenter, accountDataLoader, currentClientInfo).
        90 -> { // com.renlavex.ui.dashboard.home.TransactionViewModel
          val expensePresenter = ViewModelComponentImpl.createExpensePresenter(viewModelComponentImpl)
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val paymentService = appComponentImpl.providePaymentService()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          val router = appComponentImpl.provideRouter()
          val navigationState = AppComponentImpl.provideNavigationState(appComponentImpl)
          val clientPresenter = ViewModelComponentImpl.createClientPresenter(viewModelComponentImpl)
          val accountDataLoader = appComponentImpl.provideAccountDataLoaderProvider.get()
          val currentClientInfo = AppComponentImpl.provideCurrentClientInfo(appComponentImpl)
          TransactionViewModel(expensePresenter, sessionContext, paymentService, authRepository, router, navigationState, clientPresenter, accountDataLoader, currentClientInfo)
        }

        // Same four arguments and order as ResetPinViewModel at id 70.
        91 -> { // com.renlavex.ui.dashboard.management.travelPlan.TravelPlanModel
          val paymentService = appComponentImpl.providePaymentService()
          val router = appComponentImpl.provideRouter()
          val currentClientInfo = AppComponentImpl.provideCurrentClientInfo(appComponentImpl)
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          TravelPlanModel(paymentService, router, currentClientInfo, authRepository)
        }

        // Standard five-argument shape, with the session context fetched last.
        92 -> { // com.renlavex.ui.dashboard.notification.bravidex.TxnAuthorizationViewModel
          val router = appComponentImpl.provideRouter()
          val paymentService = appComponentImpl.providePaymentService()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          val currentClientInfo = AppComponentImpl.provideCurrentClientInfo(appComponentImpl)
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          TxnAuthorizationViewModel(authRepository, router, currentClientInfo, sessionContext, paymentService)
        }

        // Three arguments (sessionContext, authRepository, stateStoreProvider); no router or
        // payment service is fetched.
        93 -> { // com.renlavex.ui.dashboard.more.profileandpreference.UpdateContactInformationViewModel
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          val stateStoreProvider = appComponentImpl.provideStateStoreProviderProvider.get()
          UpdateContactInformationViewModel(sessionContext, authRepository, stateStoreProvider)
        }

        // Five arguments (sessionContext, paymentService, router, authRepository,
        // accountDataLoader).
        94 -> { // com.renlavex.ui.dashboard.more.profileandpreference.UpdateProfileInformationViewModel
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val paymentService = appComponentImpl.providePaymentService()
          val router = appComponentImpl.provideRouter()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          val accountDataLoader = appComponentImpl.provideAccountDataLoaderProvider.get()
          UpdateProfileInformationViewModel(sessionContext, paymentService, router, authRepository, accountDataLoader)
        }

        // Same five arguments and order as ActiveFundingAccountsViewModel at id 1:
        // (authRepository, router, currentClientInfo, sessionContext, dataFetcher).
        95 -> { // com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.UsersViewModel
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          val currentClientInfo = AppComponentImpl.provideCurrentClientInfo(appComponentImpl)
          val router = appComponentImpl.provideRouter()
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val dataFetcher = appComponentImpl.provideDataFetcherProvider.get()
          UsersViewModel(authRepository, router, currentClientInfo, sessionContext, dataFetcher)
        }

        96 -> { // com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.virtucalcarddetails.ViewCardNumberDetailsViewModel
          appComponentImpl.provideSessionContextProvider.get()
          appComponentImpl.provideRouter()
          appComponentImpl.providePaymentService()
          AppComponentImpl.buildAuthRepository(appComponentImpl)
          val model = ViewCardNumberDetailsViewModel()
          model.cardNumber = ""
          model
        }

        // Standard five-argument shape (authRepository, router, currentClientInfo, sessionContext,
        // paymentService).
        97 -> { // com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.virtucalcarddetails.ViewVirtualCardViewModel
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val router = appComponentImpl.provideRouter()
          val paymentService = appComponentImpl.providePaymentService()
          val currentClientInfo = AppComponentImpl.provideCurrentClientInfo(appComponentImpl)
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          ViewVirtualCardViewModel(authRepository, router, currentClientInfo, sessionContext, paymentService)
        }

        98 -> { // com.renlavex.ui.dashboard.home.cardholders.virtualcard.VirtualCardMainViewModel
          appComponentImpl.provideRouter()
          appComponentImpl.provideSessionContextProvider.get()
          appComponentImpl.providePaymentService()
          AppComponentImpl.buildAuthRepository(appComponentImpl)
          AppComponentImpl.provideCurrentClientInfo(appComponentImpl)
          val model = VirtualCardMainViewModel()
          mutableStateOf(SelectActiveAccountStates())
          MutableLiveData<Any?>()
          model
        }

        // Six arguments in the navigation-state order (authRepository, router, navigationState,
        // currentClientInfo, sessionContext, paymentService), the same as id 16.
        99 -> { // com.renlavex.ui.dashboard.notification.virtualcardreview.VirtualCardReviewViewModel
          val router = appComponentImpl.provideRouter()
          val paymentService = appComponentImpl.providePaymentService()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          val navigationState = AppComponentImpl.provideNavigationState(appComponentImpl)
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val currentClientInfo = AppComponentImpl.provideCurrentClientInfo(appComponentImpl)
          VirtualCardReviewViewModel(authRepository, router, navigationState, currentClientInfo, sessionContext, paymentService)
        }

        else -> throw AssertionError(id)
      }

      // Every id from 100 to 199 lands here, since 100 / 100 and 199 / 100 both give 1. Only 100
      // and 101 have branches; any other id in that range, such as 150, reaches this block's else.
      1 -> when (id) {
        // Four-argument shape (authRepository, router, sessionContext, paymentService), with the
        // session context fetched first.
        100 -> { // com.renlavex.ui.dashboard.home.cardholders.virtualcard.transactionview.VirtualCardTransactionHostViewModel
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val router = appComponentImpl.provideRouter()
          val paymentService = appComponentImpl.providePaymentService()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          VirtualCardTransactionHostViewModel(authRepository, router, sessionContext, paymentService)
        }

        // Standard five-argument shape (authRepository, router, currentClientInfo, sessionContext,
        // paymentService).
        101 -> { // com.renlavex.ui.dashboard.home.cardholders.VirtualCardViewModel
          val router = appComponentImpl.provideRouter()
          val sessionContext = appComponentImpl.provideSessionContextProvider.get()
          val paymentService = appComponentImpl.providePaymentService()
          val authRepository = AppComponentImpl.buildAuthRepository(appComponentImpl)
          val currentClientInfo = AppComponentImpl.provideCurrentClientInfo(appComponentImpl)
          VirtualCardViewModel(authRepository, router, currentClientInfo, sessionContext, paymentService)
        }

        else -> throw AssertionError(id)
      }

      else -> throw AssertionError(id)
    }
  }
}
