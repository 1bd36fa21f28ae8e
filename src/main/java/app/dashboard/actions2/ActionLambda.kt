package app.dashboard.actions2

import app.callbacks3.ScreenFactory
import app.dispatch.ActionRunnable
import app.profile.MultiActionLambda
import app.ui.actions.DisposeAction
import app.ui.actions.SwitchLambda
import app.ui.cardflow.ActionHandler
import app.backbutton.BackAction
import app.backbutton.QueryBuilder
import app.cardflow.CreateVirtualCardFragment
import app.cardflow.DelayedDismissCoroutine
import app.cardflow.VirtualCardStates
import app.dashboard.handlers.CategoryBreakdownFragment
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.backButtonImpl.BackAction_Dashboard
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.BalanceAndPaymentsViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.ActiveFundingAccountsViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.CreateVirtualCardViewModel
import com.renlavex.ui.dashboard.home.payment.MakePaymentFragmentViewModel
import com.renlavex.ui.dashboard.home.payment.PaymentDashboardViewModel
import com.renlavex.ui.dashboard.transactions.ReviewTransactionsViewModel
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.VirtualAccount
import com.evravex.renlavex.data.payment_config_meta.PaymentConfig
import com.evravex.renlavex.data.payment_config_meta.SinglePayment
import com.evravex.renlavex.data.summary_highlights.SummaryHighlight
import com.evravex.renlavex.databinding.DashboardtopBinding
import com.evravex.renlavex.databinding.FragmentAutoPayBinding
import com.evravex.renlavex.databinding.FragmentCategoryBreakdownBinding
import com.evravex.renlavex.databinding.FragmentHomeNewCollapsingBinding
import com.evravex.renlavex.databinding.FragmentMakePaymentBinding
import com.evravex.renlavex.databinding.FragmentSummaryViewAllTransactionsBinding
import android.widget.LinearLayout
import java.util.Stack
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature

/**
 * Single-argument function object whose behaviour is selected by [actionId];
 * each branch is an independent callback working on [target].
 */
class ActionLambda(
    val actionId: Int,
    val target: Any
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Each branch casts p1 and target to its own types, so invoking with a mismatched argument
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (this.actionId) {
            0 -> {
                val callable = p1 as E8.c_2
                val type = (callable.B0()[(target as H8.U_2).J] as H8.V_2).c()
                type
            }

            1 -> {
                val observer = target as V.v_2
                // The read-values holder is created lazily, stored in scopeMap.c and registered
                // through f.j only once; holding the lock on observer.f stops two concurrent calls
                // from each creating and registering their own holder.
                synchronized(observer.f) {
                    // Both h and its b must already be set when this branch runs; either being
                    // null throws NullPointerException here.
                    val scopeMap = observer.h!!
                    val scope = scopeMap.b!!
                    val token = scopeMap.d
                    val currentValues = scopeMap.c
                    val readValues = currentValues ?: s.l_2().also {
                        scopeMap.c = it
                        scopeMap.f.j(scope, it)
                    }
                    scopeMap.c(p1, token, scope, readValues)
                }
                Unit
            }

            2 -> {
                val backAction = (p1 as BackAction?)
                if (backAction != null) {
                    // The reload action is replaced before it is run, so the new SwitchLambda is
                    // what executes. A null argument does nothing.
                    backAction.reloadAction = SwitchLambda(target as ActionLambda, 20, backAction)
                    backAction.reloadAction.invoke()
                }
                Unit
            }

            3 -> {
                val query = p1 as QueryBuilder
                val pairs = target as Array<Pair<Any?, Any?>>
                for (pair in pairs) {
                    // Every pair's first element must be a String, which becomes the clause name;
                    // the second element is the value. A non-String first throws
                    // ClassCastException.
                    val first = pair.first as String
                    query.addClause(pair.second, first)
                }
                Unit
            }

            4 -> {
                // The cast only checks the target's type; the result depends on p1 alone.
                target as QueryBuilder
                QueryBuilder.toQueryValue(p1)
            }

            5 -> {
                // Collects the annotations of the class's methods, constructors and fields
                val kotlinClass = p1 as J8.b_2
                val loader = target as V8.d
                val annotationsMap = HashMap<Any?, Any?>()
                val constantsMap = HashMap<Any?, Any?>()
                val defaultsMap = HashMap<Any?, Any?>()
                val visitor = Q0.e(loader, annotationsMap, constantsMap)
                val klass = kotlinClass.a
                val methods = klass.declaredMethods
                for (method in methods) {
                    val methodName = c9.f_2.e(method.name)
                    // The signature has the shape "(" + each parameter type's descriptor + ")" +
                    // the return type's descriptor, so two overloads with different parameter
                    // types get different keys.
                    val descBuilder = StringBuilder("(")
                    val paramTypes = method.parameterTypes
                    for (paramType in paramTypes) {
                        descBuilder.append(K8.d.b(paramType))
                    }
                    descBuilder.append(")")
                    val returnType = method.returnType
                    val returnDesc = K8.d.b(returnType)
                    descBuilder.append(returnDesc)
                    val signature = descBuilder.toString()
                    val methodVisitor = visitor.G(methodName, signature)
                    val annotations = method.declaredAnnotations
                    for (annotation in annotations) {
                        val annotationClass = annotation.annotationClass.java
                        val classId = K8.d.a(annotationClass)
                        val source = J8.a_2(annotation)
                        val methodLoader = (methodVisitor.F as Q0.e).D as V8.d
                        val argumentVisitor = methodLoader.i(classId, source, methodVisitor.E as ArrayList<Any?>)
                        if (argumentVisitor != null) {
                            g5.a_2.O(argumentVisitor, annotation, annotationClass)
                        }
                    }
                    val paramAnnotations = method.parameterAnnotations
                    val paramIndices = paramAnnotations.indices
                    for (index in paramIndices) {
                        val annotationsOfParam = paramAnnotations[index]
                        for (paramAnnotation in annotationsOfParam) {
                            val paramAnnotationClass = paramAnnotation.annotationClass.java
                            val paramClassId = K8.d.a(paramAnnotationClass)
                            val paramSource = J8.a_2(paramAnnotation)
                            val paramVisitor = methodVisitor.B(index, paramClassId, paramSource)
                            if (paramVisitor != null) {
                                g5.a_2.O(paramVisitor, paramAnnotation, paramAnnotationClass)
                            }
                        }
                    }
                    // This runs only after both the method's own annotations and its parameter
                    // annotations have been passed to the visitor, so it must stay after both
                    // loops.
                    methodVisitor.h()
                }
                val constructors = klass.declaredConstructors
                for (constructor in constructors) {
                    val constructorName = c9.h.e
                    val ctorDescBuilder = StringBuilder("(")
                    val ctorParamTypes = constructor.parameterTypes
                    for (type in ctorParamTypes) {
                        ctorDescBuilder.append(K8.d.b(type))
                    }
                    // Constructors are always given a "V" return descriptor, and their name comes
                    // from c9.h.e rather than from the member, so every constructor shares one
                    // name and differs only by parameters.
                    ctorDescBuilder.append(")V")
                    val ctorSignature = ctorDescBuilder.toString()
                    val ctorVisitor = visitor.G(constructorName, ctorSignature)
                    val declaredAnnotations = constructor.declaredAnnotations
                    for (ctorAnnotation in declaredAnnotations) {
                        val ctorAnnotationClass = ctorAnnotation.annotationClass.java
                        val ctorClassId = K8.d.a(ctorAnnotationClass)
                        val ctorSource = J8.a_2(ctorAnnotation)
                        val ctorLoader = (ctorVisitor.F as Q0.e).D as V8.d
                        val ctorArgumentVisitor = ctorLoader.i(ctorClassId, ctorSource, ctorVisitor.E as ArrayList<Any?>)
                        if (ctorArgumentVisitor != null) {
                            g5.a_2.O(ctorArgumentVisitor, ctorAnnotation, ctorAnnotationClass)
                        }
                    }
                    val ctorParamAnnotations = constructor.parameterAnnotations
                    // When the constructor has no parameter annotation arrays, the whole parameter
                    // pass is skipped and no shift is computed.
                    if (ctorParamAnnotations.size != 0) {
                        // Synthetic leading parameters have no annotation entries
                        val indexShift = constructor.parameterTypes.size - ctorParamAnnotations.size
                        val ctorParamIndices = ctorParamAnnotations.indices
                        for (i in ctorParamIndices) {
                            val annotationsOfCtorParam = ctorParamAnnotations[i]
                            for (ctorParamAnnotation in annotationsOfCtorParam) {
                                val ctorParamAnnotationClass = ctorParamAnnotation.annotationClass.java
                                val ctorParamClassId = K8.d.a(ctorParamAnnotationClass)
                                val ctorParamSource = J8.a_2(ctorParamAnnotation)
                                val ctorParamVisitor = ctorVisitor.B(i + indexShift, ctorParamClassId, ctorParamSource)
                                if (ctorParamVisitor != null) {
                                    g5.a_2.O(ctorParamVisitor, ctorParamAnnotation, ctorParamAnnotationClass)
                                }
                            }
                        }
                    }
                    // As with methods, this runs only after the constructor and all of its
                    // parameter annotations have been visited.
                    ctorVisitor.h()
                }
                val declaredFields = klass.declaredFields
                for (field in declaredFields) {
                    val fieldName = c9.f_2.e(field.name)
                    val fieldDesc = K8.d.b(field.type)
                    val nameString = fieldName.b()
                    val fieldSignature = MemberSignature.Companion.a(nameString, fieldDesc)
                    val fieldAnnotations = ArrayList<Any?>()
                    val annotationsOfField = field.declaredAnnotations
                    for (fieldAnnotation in annotationsOfField) {
                        val fieldAnnotationClass = fieldAnnotation.annotationClass.java
                        val fieldClassId = K8.d.a(fieldAnnotationClass)
                        val fieldSource = J8.a_2(fieldAnnotation)
                        val fieldVisitor = (visitor.D as V8.d).i(fieldClassId, fieldSource, fieldAnnotations)
                        if (fieldVisitor != null) {
                            g5.a_2.O(fieldVisitor, fieldAnnotation, fieldAnnotationClass)
                        }
                    }
                    // Only fields with at least one annotation are recorded in visitor.E, keyed by
                    // name plus type descriptor; unannotated fields leave no entry.
                    if (fieldAnnotations.isNotEmpty()) {
                        val signatureMap = visitor.E as HashMap<Any?, Any?>
                        signatureMap[fieldSignature] = fieldAnnotations
                    }
                }
                // This branch never fills defaultsMap, so it is always passed empty.
                V8.c_2(annotationsMap, constantsMap, defaultsMap)
            }

            6 -> {
                val query = p1 as QueryBuilder
                val model = target as ReviewTransactionsViewModel
                val selectedClient = model.sessionContext.currentSelectedClient.value
                query.addClause(selectedClient?.client?.id, "data.clientId")
                val account = model.account
                // Control accounts are filtered by control account and group. Every other account,
                // including a null one, is filtered by account id and user id.
                if (account?.accountType == "ControlAccount") {
                    query.addClause(model.account?.id, "controlAccountId")
                    val currentClient = model.sessionContext.currentSelectedClient.value
                    val group = currentClient?.group
                    // When no group is selected, an empty string is sent instead of null.
                    query.addClause(group?.id ?: "", "meta.groups.id")
                } else {
                    query.addClause(model.account?.id, "data.accountId")
                    val userId = model.user?.id
                    query.addClause(userId, "data.userId")
                }
                query.addClause("%20", "data.statementDate")
                query.addClause(false, "isExpense")
                Unit
            }

            7 -> {
                val stack = p1 as Stack<Any?>
                stack.push(target as BackAction)
            }

            8 -> {
                val dashboard = p1 as BackAction_Dashboard
                val topbarView = dashboard.topbarView
                val binding = target as DashboardtopBinding
                val root = binding.root
                topbarView.invoke(root)
                val helpFaqIcon = dashboard.helpFaqIcon
                if (helpFaqIcon != null) {
                    // 0, 4 and 8 are View.VISIBLE, INVISIBLE and GONE. A null flag leaves that
                    // icon's visibility as it already was.
                    val helpVisibility = if (helpFaqIcon) 0 else 8
                    binding.ivHelpFaq.visibility = helpVisibility
                }
                val userIcon = dashboard.userIcon
                if (userIcon != null) {
                    val userVisibility = if (userIcon) 0 else {
                        val helpShown = dashboard.helpFaqIcon
                        // A hidden user icon is GONE when the help icon is shown and INVISIBLE
                        // otherwise, so it keeps its space. For example, userIcon=false with
                        // helpFaqIcon=true gives 8, and with helpFaqIcon null or false gives 4.
                        if (helpShown == true) 8 else 4
                    }
                    binding.ivUser.visibility = userVisibility
                }
                val downloadIcon = dashboard.downloadIcon
                if (downloadIcon != null) {
                    val downloadVisibility = if (downloadIcon) 0 else 8
                    val downloadView = binding.ivDownload
                    downloadView.visibility = downloadVisibility
                    downloadView.setOnClickListener(dashboard.downloadIconClick)
                }
                val buttonOrdinal = dashboard.buttonType.ordinal
                val backButton = binding.ivBack
                when (buttonOrdinal) {
                    // Ordinal 0 hides the back button but keeps its space; ordinals other than 0,
                    // 1 and 2 leave the button untouched.
                    0 -> backButton.visibility = 4
                    1 -> {
                        backButton.visibility = 0
                        backButton.setImageResource(2131230946)
                    }

                    2 -> {
                        backButton.visibility = 0
                        backButton.setImageResource(2131230983)
                    }
                }
                val title = dashboard.title
                val logoView = binding.ivLogo
                val titleView = binding.tvTitle
                // With no title the logo is shown in its place, so exactly one of the two views is
                // ever visible after this branch.
                if (title == null) {
                    logoView.visibility = 0
                    titleView.visibility = 8
                } else {
                    logoView.visibility = 8
                    titleView.visibility = 0
                    titleView.text = dashboard.title
                    titleView.length()
                }
                Unit
            }

            9 -> {
                // Copies the layer properties into the receiving scope
                val scope = p1 as c0.M_2
                val modifier = target as c0.Q_2
                scope.A = modifier.R
                scope.D = modifier.S
                scope.E = modifier.T
                scope.F = modifier.U
                scope.I = modifier.V
                scope.J = modifier.W
                scope.M = modifier.X
                scope.N = modifier.Y
                scope.O = modifier.Z
                scope.P = modifier.a0
                scope.Q = modifier.b0
                val shape = modifier.c0_3
                scope.R = shape
                scope.S = modifier.d0
                scope.K = modifier.e0
                scope.L = modifier.f0
                scope.T = modifier.g0
                Unit
            }

            10 -> {
                val highlight = p1 as SummaryHighlight
                val model = target as BalanceAndPaymentsViewModel
                // The loaded flag is set last, so anything reacting to it already finds balance,
                // available credit and limit updated.
                model.balance.value = highlight.balance
                model.availableCredit.value = highlight.availableCredit
                model.creditLimit.value = highlight.creditLimit
                model.isHighlightLoaded.value = true
                Unit
            }

            11 -> {
                val binding = p1 as FragmentCategoryBreakdownBinding
                val fragment = target as CategoryBreakdownFragment
                val showText = fragment.showBreakdownText
                val breakdownView = binding.categoryBreakdownView
                breakdownView.setShownBreakdownTextView(showText)
                breakdownView.selectedPeriod.value = fragment.period
                val response = fragment.summaryResponse
                if (response != null) {
                    val selectedClient = fragment.sessionContext.currentSelectedClient.value
                    val client = selectedClient?.client
                    // Without a selected client, the data is bound with an empty client id. A null
                    // summary response skips binding entirely.
                    val clientId = client?.id ?: ""
                    breakdownView.setData(response, clientId)
                }
                Unit
            }

            12 -> {
                val statusFlag = p1 as Boolean
                if (statusFlag) {
                    val binding = target as FragmentHomeNewCollapsingBinding
                    // The update is posted to the container's message queue instead of running
                    // inline, and only when the flag is true; false does nothing.
                    binding.contentContainer.post(ActionRunnable(13, binding))
                }
                Unit
            }

            13 -> {
                val statusText = p1 as String?
                val binding = target as FragmentSummaryViewAllTransactionsBinding
                binding.headerLayout.tvHeaderTitle.text = statusText
                Unit
            }

            14 -> {
                // The identity check stops a collection that contains itself from recursing
                // forever while building its string.
                if (p1 === (target as AbstractCollection<*>)) "(this Collection)" else p1.toString()
            }

            15 -> {
                val entry = p1 as Map.Entry<*, *>
                val map = target as AbstractMap<*, *>
                val builder = StringBuilder().apply {
                    val key = entry.key
                    // Key and value are both compared by identity with the map itself, so a
                    // self-referencing map prints "(this Map)" instead of recursing.
                    val keyStr = if (key === map) "(this Map)" else key.toString()
                    append(keyStr)
                    append('=')
                    val value = entry.value
                    val valStr = if (value !== map) value.toString() else "(this Map)"
                    append(valStr)
                }
                builder.toString()
            }

            16 -> {
                (target as MutableCollection<Any>).add(p1!!)
                Unit
            }

            17 -> {
                val receiver = p1 as e0.e
                (target as g0.C_2).b.a(receiver)
                Unit
            }

            18 -> {
                val state = target as L.r_2
                // This returns a new DisposeAction instead of Unit, and p1 is not used.
                DisposeAction(6, state)
            }

            19 -> {
                val module = p1 as E8.A_2
                val builtIns = module.k()
                builtIns.q(target as B8.k_2)
            }

            // The target is returned as is, and p1 is ignored.
            20 -> target as t9.u_2

            21 -> {
                val query = p1 as QueryBuilder
                val model = target as ActiveFundingAccountsViewModel
                val clientId = model.clientStore.clientId
                query.addClause(clientId, "data.clientId")
                val userStore = model.userStore
                val loggedInUser = userStore.loggedInUser
                val userId = loggedInUser?.id
                // A missing logged-in user sends an empty string for the user id, while the client
                // id is passed as it is, even when null.
                query.addClause(userId ?: "", "data.userId")
                Unit
            }

            22 -> {
                val virtualCardDetails = p1 as VirtualAccount
                val fragment = target as CreateVirtualCardFragment
                val activity = fragment.requireActivity()
                val viewModel = fragment.viewModel as CreateVirtualCardViewModel
                // The state must hold a VirtualCardStates; a null or other value throws before the
                // sheet is built.
                val cardState = viewModel.state.value as VirtualCardStates
                val fundingAccount = cardState.fundingAccount
                val profileViewModel = fragment.viewModel as CreateVirtualCardViewModel
                val userProfile = profileViewModel.userProfile
                val actionHandler = ActionHandler(fragment, activity, fundingAccount, virtualCardDetails, userProfile, 8)
                val sheet = ContentBottomSheet(1, actionHandler)
                // The sheet is stored on the fragment before it is shown, so the fragment can
                // reach it once it is visible.
                fragment.bottomSheet = sheet
                val ctx = fragment.requireActivity()
                sheet.show(ctx, null as String?)
                // Created-or-updated is flagged only after the sheet has been shown.
                fragment.sessionContext.virtualCardCreatedOrUpdated.value = true
                J9.z_2.t(J9.z_2.a(J9.G_2.a), null, 0, DelayedDismissCoroutine(activity, fragment, null), 3)
                Unit
            }

            23 -> {
                val scope = p1 as P0.e
                val parent = scope.c
                a.a_2.K(scope.d_2, parent.b, 16f, 4)
                F6.n0_2.A(scope.e, parent.c)
                F6.n0_2.A(scope.g, parent.e)
                val reference = target as P0.f_2
                a.a_2.K(scope.f, reference.b, 0.0f, 6)
                val dimension = P0.s_2()
                dimension.b = P0.q_2.D
                scope.b.add(MultiActionLambda(scope, 1, dimension))
                Unit
            }

            24 -> {
                val receiver = p1 as x0.i_2
                val value = target as P0.u_2
                val property = P0.w_2.a[0]
                P0.w_2.b.a(receiver, property, value)
                Unit
            }

            25 -> {
                // All four amount layouts are hidden first, and then only the types the chosen
                // plan supports are shown again. Unknown type strings leave their layout hidden,
                // and repeated types do no harm.
                val layouts = arrayOfNulls<LinearLayout>(4)
                val binding = p1 as FragmentAutoPayBinding
                val minimumAmountLayout = binding.llMinimumAmount
                layouts[0] = minimumAmountLayout
                val currentBalanceLayout = binding.llCurrentBalance
                layouts[1] = currentBalanceLayout
                val lastStatementLayout = binding.llLastStatement
                layouts[2] = lastStatementLayout
                val otherAmountLayout = binding.llOtherAmount
                layouts[3] = otherAmountLayout
                for (layout in listOf(*layouts)) {
                    (layout as LinearLayout).visibility = 8
                }
                val isChecked = binding.rbDueDate.isChecked
                val config = target as PaymentConfig
                // The checked due-date radio button selects the due-date recurring config;
                // otherwise the custom-date config is used.
                val supported = if (isChecked) {
                    val dueDateRecurring = config.dueDateRecurring
                    dueDateRecurring.supportedAmountTypes
                } else {
                    val customDateRecurring = config.customDateRecurring
                    customDateRecurring.supportedAmountTypes
                }
                supported.forEach { type ->
                    when (type) {
                        "Minimum_Due" -> minimumAmountLayout.visibility = 0
                        "Last_Statement_Balance" -> lastStatementLayout.visibility = 0
                        "Fixed_Amount" -> otherAmountLayout.visibility = 0
                        "Current_Balance" -> currentBalanceLayout.visibility = 0
                    }
                }
                Unit
            }

            26 -> {
                val binding = p1 as FragmentMakePaymentBinding
                val minimumAmountLayout = binding.llMinimumAmount
                val currentBalanceLayout = binding.llCurrentBalance
                val lastStatementLayout = binding.llLastStatement
                val otherAmountLayout = binding.llOtherAmount
                val dueDateLayout = binding.llDueDate
                val otherDateLayout = binding.llOtherDate
                val layouts = arrayOf(
                    minimumAmountLayout,
                    currentBalanceLayout,
                    lastStatementLayout,
                    otherAmountLayout,
                    dueDateLayout,
                    otherDateLayout
                )
                // The same hide-then-show pass is used here; the two date layouts also start
                // hidden, and each is shown only if some listed date type matches.
                for (layout in listOf(*layouts)) {
                    (layout as LinearLayout).visibility = 8
                }
                val payment = target as SinglePayment
                val supported = payment.supportedAmountTypes
                supported.forEach {
                    when (it) {
                        "Minimum_Due" -> minimumAmountLayout.visibility = 0
                        "Last_Statement_Balance" -> lastStatementLayout.visibility = 0
                        "Fixed_Amount" -> otherAmountLayout.visibility = 0
                        "Current_Balance" -> currentBalanceLayout.visibility = 0
                    }
                }
                val dates = payment.supportedDateTypes
                val result = dates.forEach {
                    if (it == "Custom") {
                        dueDateLayout.visibility = 0
                    } else if (it == "Due_Date") {
                        otherDateLayout.visibility = 0
                    }
                }
                // forEach returns Unit, so this branch returns Unit like the others.
                result
            }

            27 -> {
                val accounts = p1 as List<AccountResponse>
                val model = target as MakePaymentFragmentViewModel
                val name = "MakePaymentVM.setDataIntoView"
                BindingViewModel.log(name)
                // An empty list leaves every field unchanged. Only the first account is used, even
                // when several are passed.
                if (accounts.isNotEmpty()) {
                    val liveLastStatement = model.lastStatementBalance
                    val account = accounts[0]
                    val statementBalance = account.statementBalance
                    val fVal = model.amountFormatter
                    val statementStr = fVal.format(statementBalance)
                    liveLastStatement.value = statementStr
                    model.paymentDueDate.value = account.paymentDueDate

                    val minDue = account.minimumPaymentDue
                    val fv1 = model.amountFormatter
                    val minDueStr = fv1.format(minDue)
                    model.minimumPaymentDue.value = minDueStr

                    val delinq = account.delinquencyAmount
                    val fv2 = model.amountFormatter
                    val delinqStr = fv2.format(delinq)
                    model.delinquencyAmount.value = delinqStr

                    val balance = account.balanceAmount
                    val fv3 = model.amountFormatter
                    val balStr = fv3.format(balance)
                    model.currentBalance.value = balStr
                }
                Unit
            }

            28 -> {
                target as PaymentDashboardViewModel
                val name = "PaymentDashboardVM.getPayerList"
                BindingViewModel.log(name)
                Unit
            }

            else -> {
                // p1 must be a Boolean, and its value is not used; a null or non-Boolean throws
                // before the factory is called. Any action id without its own branch ends up here.
                p1 as Boolean
                val factory = target as ScreenFactory
                factory.invoke()
                Unit
            }
        }
    }
}
