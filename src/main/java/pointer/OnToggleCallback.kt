package pointer

import app.cardflow.MultiActionFunction
import android.app.Activity
import android.app.Dialog
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.View
import androidx.compose.ui.input.pointer.`PointerIcon$Companion`
import androidx.lifecycle.setSendValue
import animation.Vector4
import channels.SignalChannel
import colors.ColorFactory
import colors.ColorValue
import colorspace.ColorSpace
import colorspace.ColorSpaces
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.backButtonImpl.BackAction_Dashboard
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.statements.ViewStatementPDFFragment
import com.renlavex.ui.dashboard.management.welvemex.WelveMexRoot
import com.renlavex.ui.dashboard.management.welvemex.CategoryGroupsViewModel
import com.renlavex.ui.dashboard.management.cardprofile.CorrespondenceAddressChangeRequestViewModel
import com.renlavex.ui.dashboard.management.expense.AddExpenseViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.biometric.BioMetricSetUpActivity
import com.evravex.renlavex.biometric.BiometricLoginActivity
import com.evravex.renlavex.changepassword.ChangePasswordViewModel
import com.evravex.renlavex.data.ChangePasswordData
import com.evravex.renlavex.data.RuleDefinitionList
import com.evravex.renlavex.databinding.ActivityAddPayerBinding
import com.evravex.renlavex.databinding.ActivityBiometricLoginBinding
import com.evravex.renlavex.databinding.ActivityBiometricSetUpBinding
import com.evravex.renlavex.databinding.ActivityForgotPasswordExpiredLinkBinding
import com.evravex.renlavex.databinding.ActivityForgotPasswordSecurityQuesBinding
import com.evravex.renlavex.databinding.ChangepasswordBinding
import com.evravex.renlavex.databinding.FragmentChExpenseReportBottomSheetBinding
import com.evravex.renlavex.databinding.FragmentStatementsAndDocumentsBinding
import com.evravex.renlavex.forgotpassword.ForgotPasswordExpiredLinkActivity
import com.evravex.renlavex.forgotpassword.ForgotPasswordExpiredLinkViewModel
import com.evravex.renlavex.forgotpassword.ForgotPasswordSecurityQuesActivity
import com.evravex.renlavex.login.LoginScreenViewModel
import dates.DateFormats
import descriptors.PackageFragmentProviders
import descriptors.SourceElement
import descriptors.TypeParameter
import deserializer.ClassDeserializer
import deserializer.ClassKey
import deserializer.FragmentProvider
import deserializer.ProtoPackageFragment
import disposables.DisposableAction
import app.dispatch2.EffectScope
import erasure.ErasureAttributes
import errors.ErrorContext
import app.login.LoginDataHandler
import app.login.LoginResultHandler
import java.util.Date
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.`VersionRequirementTable$Companion`
import kotlin.reflect.jvm.internal.impl.types.`TypeConstructorSubstitution$Companion`
import layout.AlignmentLineKey
import layoutnode.AlignmentOwner
import layoutnode.AlignmentTracker
import app.statements.PdfDialogClickListener
import mathutil.Floats
import app.ui.layout.ModifierElement
import names.ClassIdentifier
import names.FqName
import nodes.MutableNodeList
import platform.ConsentErrorCallback
import platform.EffectHost
import platform.LayerObserver
import platform.PointerInputEventProcessor
import platform.SnapshotStateHolder
import projection.ProjectionFactory
import protomodel.ProtoClassModel
import protomodel.ProtoMemberScope
import refinement.TypeRefiner
import spans.SpanUtils
import tables.TypeTable
import app.text.StringUtils
import typeutil.TypeParameterCollector
import types.ConstructorSubstitution
import types.ErasureKey
import types.IntersectionConstructor
import types.Projections
import types.SupertypeOwner
import types.SupertypeState
import types.TypeParameterEraser
import types.TypeSubstitutor

/**
 * Single-argument callback that runs one of several behaviours, chosen by [kind];
 * [target] is the object the chosen behaviour works on.
 */
class OnToggleCallback(
    val kind: Int,
    val target: Any?,
) : (Any?) -> Any? {

    /**
     * Any kind outside 0..28, including negatives, falls to the last branch. Every branch casts p1
     * and target without checks, so a mismatched pair throws ClassCastException rather than being
     * ignored.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Falls back to the default icon when none is given
                val modifierPointerEvent = p1 as PointerEvent? ?: `PointerIcon$Companion`.b
                val owner = this.target as ConsentErrorCallback
                PointerInputEventProcessor.process(owner.hostView, modifierPointerEvent)
                return Unit
            }
            1 -> {
                // A null throwable still cancels the pending continuation.
                val throwable = p1 as Throwable?
                val scope = this.target as LayoutDensityScope
                scope.resumeContinuation?.cancel(throwable)
                // The reference is cleared after cancelling, so a later call finds nothing to
                // cancel.
                scope.resumeContinuation = null
                return Unit
            }
            2 -> {
                val state = p1 as Pair<Boolean, Any?>
                val binding = (this.target as BioMetricSetUpActivity)
                    .getViewBinding() as ActivityBiometricSetUpBinding
                binding.progressLoader.visibility = if (state.first) View.VISIBLE else View.GONE
                return Unit
            }
            3 -> {
                val state = p1 as Pair<Boolean, Any?>
                val binding = (this.target as BiometricLoginActivity)
                    .getViewBinding() as ActivityBiometricLoginBinding
                binding.progressBar.visibility = if (state.first) View.VISIBLE else View.GONE
                return Unit
            }
            4 -> {
                val binding = p1 as ActivityAddPayerBinding
                val editable = this.target as Editable
                // Only one of these two fields can match. The checks below run independently, and
                // each clears only the error for the field whose text changed.
                when (editable) {
                    binding.etABARouting.editableText -> binding.tlABARouting.error = null
                    binding.etBankAccount.editableText -> binding.tlBankAccount.error = null
                }
                if (editable == binding.etConfirmBank.editableText) {
                    binding.tlConfirmBankAccount.error = null
                }
                if (editable == binding.etAccountName.editableText) {
                    binding.tlAccountName.error = null
                }
                if (editable == binding.etAccountNickname.editableText) {
                    binding.tlAccountNickname.error = null
                }
                return Unit
            }
            5 -> {
                val isChecked = p1 as Boolean
                val binding = this.target as ActivityAddPayerBinding
                binding.cbDefault.isChecked = isChecked
                return Unit
            }
            6 -> {
                val binding = p1 as ChangepasswordBinding
                val forgotPasswordData = this.target as ChangePasswordData
                val newPwd = binding.etNewpwd.text.toString()
                forgotPasswordData.setNewPassword(newPwd)
                val currentPwd = binding.etCurrent.text.toString()
                forgotPasswordData.setPassword(currentPwd)
                return Unit
            }
            7 -> {
                val dialog = p1 as Dialog
                val viewModel = this.target as ChangePasswordViewModel
                val alertBuilder = viewModel.logoutHandler
                // Logout uses the dialog's context before navigation starts.
                val context = dialog.context
                alertBuilder.logout(context)
                val wr = viewModel.activityRef
                // The activity may be null here, and navigate receives it as is.
                val activity = wr.get() as Activity?
                viewModel.navigator.navigate(activity)
                return Unit
            }
            8 -> {
                val binding = p1 as FragmentStatementsAndDocumentsBinding
                val textView = binding.tvLinkText
                val spannableString = this.target as SpannableString
                textView.text = spannableString
                com.bumptech.glide.e.B(textView)
                // A zero highlight color is fully transparent, so tapping the link shows no
                // highlight.
                textView.highlightColor = 0
                return Unit
            }
            9 -> {
                val actions = p1 as BackAction_Dashboard
                val fragment = this.target as ViewStatementPDFFragment
                val context = fragment.requireContext()
                // This throws if the statement date has not been set before the toolbar is
                // configured.
                val timestamp = fragment.statementDateMillis!!
                val date = Date(timestamp)
                val title = context.getString(R.string.download_statement)
                val formattedDate = DateFormats.format(date, title, null)
                actions.setTitle(formattedDate)
                actions.setUserIcon(false)
                actions.setHelpFaqIcon(false)
                actions.setDownloadIcon(false)
                // The click listener is registered even though the download icon is hidden.
                val clickListener = PdfDialogClickListener(fragment, 2)
                actions.setDownloadIconClick(clickListener)
                return Unit
            }
            10 -> {
                val fqName = p1 as FqName
                val provider = this.target as FragmentProvider
                val fragment = provider.findFragment(fqName)
                // A fragment is initialized with the provider's components before it is returned.
                // Null is returned when no fragment exists for the name.
                fragment?.initialize(provider.components)
                return fragment
            }
            11 -> {
                val field = p1 as ClassKey
                val holder = this.target as ClassDeserializer
                val context = holder.components
                val classId = field.classId
                // Registered class factories take priority: the first non-null result is returned
                // before the exclusion set or any class data is looked at.
                for (factory in context.classFactories) {
                    val result = factory.createClass(classId)
                    if (result != null) return result
                }

                if (classId in ClassDeserializer.excludedClassIds) return null
                // Class data carried on the key is used before asking the finder. With neither,
                // there is nothing to deserialize and the result is null.
                val jValue = field.classData ?: context.classDataFinder.findClassData(classId) ?: return null
                val outerClassId = classId.outerClassId()
                val metadataVersion = jValue.metadataVersion
                val nameTable = jValue.nameTable
                val classProto = jValue.classProto

                val deserializationContext = if (outerClassId == null) {
                    val nameAsPath = classId.packageFqName
                    // A top-level class binds to the first package fragment that is not
                    // proto-based, or whose member scope lists the short class name. When no
                    // fragment matches, the class is not created.
                    val matchedFragment = PackageFragmentProviders.packageFragments(context.packageFragmentProvider, nameAsPath)
                        .firstOrNull {
                            it !is ProtoPackageFragment ||
                                (it.memberScope() as ProtoMemberScope).classNames().contains(classId.shortClassName)
                        }
                        ?: return null
                    val typeTable = TypeTable(classProto.typeTable)
                    val versionRequirements =
                        `VersionRequirementTable$Companion`.a(classProto.versionRequirementTable)
                    context.createContext(matchedFragment, nameTable, typeTable, versionRequirements, metadataVersion, null)
                } else {
                    // A nested class is resolved by first deserializing its outer class
                    // recursively. It reuses the outer class's context, but only if the outer
                    // scope actually declares the short name.
                    val matchedClazz = holder.deserializeClass(outerClassId, null) as? ProtoClassModel ?: return null
                    if (!matchedClazz.classScope().classNames().contains(classId.shortClassName)) return null
                    matchedClazz.context
                }
                return ProtoClassModel(deserializationContext, classProto, nameTable, metadataVersion, jValue.source)
            }
            12 -> {
                p1 as ClassIdentifier
                this.target as ProtoPackageFragment
                // Both arguments are only type-checked; the result is always NONE.
                return SourceElement.NONE
            }
            13 -> {
                p1 as Boolean?
                val activity = this.target as ForgotPasswordExpiredLinkActivity
                val viewModel = activity.getViewModel() as ForgotPasswordExpiredLinkViewModel
                // Only the first value split from the contact details decides which message layout
                // is used.
                val firstNumber = StringUtils.splitValues(viewModel.contactDetails).getOrNull(0) as String?

                if (StringUtils.hasValue(firstNumber)) {
                    val messageText = activity.getString(
                        R.string.forgot_password_success_msg_later_note,
                        activity.getString(R.string.forgot_password_expired_success_msg_later_in_30_minute),
                        activity.getString(R.string.forgot_password_expired_success_msg_later_contact_online_support)
                    )
                    val supportText = activity.getString(R.string.forgot_password_expired_success_msg_later_contact_online_support)
                    val textView = (activity.getViewBinding() as ActivityForgotPasswordExpiredLinkBinding).tvMessage
                    val helpText = SpannableString(messageText)
                    SpanUtils.addLink(helpText, activity, supportText, firstNumber)
                    textView.text = helpText
                } else {
                    val maskedPhone = viewModel.contactDetails.ifEmpty { "" }
                    // Without contact details the phone part is left empty, and the message is
                    // formatted with an empty string in its place.
                    val formattedPhone = if (maskedPhone.isNotEmpty()) {
                        activity.getString(R.string.forgot_password_expired_success_msg_later_in_the) + " " + maskedPhone
                    } else ""

                    val messageText = activity.getString(
                        R.string.forgot_password_success_msg_later_note,
                        activity.getString(R.string.forgot_password_expired_success_msg_later_in_30_minute),
                        formattedPhone
                    )

                    val textView = (activity.getViewBinding() as ActivityForgotPasswordExpiredLinkBinding).tvMessage
                    val spanBuilder = SpannableStringBuilder()
                    spanBuilder.append(messageText)
                    SpanUtils.addContactSpan(spanBuilder, activity, maskedPhone)
                    textView.text = SpannedString(spanBuilder)
                }
                com.bumptech.glide.e.B((activity.getViewBinding() as ActivityForgotPasswordExpiredLinkBinding).tvMessage)
                return Unit
            }
            14 -> {
                val title = p1 as String
                val hasTitle = title.isNotEmpty()
                val activity = this.target as ForgotPasswordSecurityQuesActivity
                // An empty string hides the error and restores the normal input background;
                // non-empty text is shown as the error.
                if (hasTitle) {
                    (activity.getViewBinding() as ActivityForgotPasswordSecurityQuesBinding).errormessage.visibility = View.VISIBLE
                    ForgotPasswordSecurityQuesActivity.setInputBackground(activity, R.drawable.invalid_otp_border_input)
                    (activity.getViewBinding() as ActivityForgotPasswordSecurityQuesBinding).errormessage.text = title
                } else {
                    (activity.getViewBinding() as ActivityForgotPasswordSecurityQuesBinding).errormessage.visibility = View.GONE
                    ForgotPasswordSecurityQuesActivity.setInputBackground(activity, R.drawable.et_forgot_password_security_ques_bg)
                }
                return Unit
            }
            15 -> {
                val action = p1 as AlignmentOwner
                // Unplaced owners contribute nothing. Children are laid out first when the lines
                // are dirty, so the values copied below are current.
                if (action.isPlaced()) {
                    if (action.alignmentLines().dirty) {
                        action.layoutChildren()
                    }
                    val tracker = this.target as AlignmentTracker
                    for (entry in action.alignmentLines().lineValues.entries) {
                        AlignmentTracker.addLine(
                            tracker,
                            entry.key as AlignmentLineKey,
                            (entry.value as Number).toInt(),
                            action.innerCoordinator()
                        )
                    }
                    // Walk up the wrapping coordinators until the tracker owner's inner one
                    var rootNode = action.innerCoordinator().wrappedBy!!
                    // Each step relies on wrappedBy being non-null. A chain that never reaches the
                    // owner's inner coordinator throws NullPointerException.
                    while (rootNode != (tracker.owner as AlignmentOwner).innerCoordinator()) {
                        for (line in tracker.linesFor(rootNode).keys) {
                            AlignmentTracker.addLine(tracker, line, tracker.valueFor(rootNode, line), rootNode)
                        }
                        rootNode = rootNode.wrappedBy!!
                    }
                }
                return Unit
            }
            16 -> {
                val element = p1 as ModifierElement
                (this.target as MutableNodeList).add(element)
                // This always reports true after adding the element.
                return true
            }
            17 -> {
                val interpolator = p1 as SnapshotStateHolder
                val context = this.target as LayerObserver
                // Observation starts only while the holder is still in its registry. Otherwise the
                // call does nothing.
                if (interpolator.registry.contains(interpolator)) {
                    val invalidator = context.ownerView.snapshotObserver
                    val customBounds = MultiActionFunction(interpolator, 10, context)
                    invalidator.observe(interpolator, context.onChange, customBounds)
                }
                return Unit
            }
            18 -> {
                p1 as EffectScope
                // The scope is only type-checked; each call returns a new disposable tied to the
                // host.
                return DisposableAction(8, this.target as EffectHost)
            }
            19 -> {
                (this.target as SignalChannel).emit(Unit)
                return Unit
            }
            20 -> {
                val viewModel = this.target as LoginScreenViewModel
                val liveData = viewModel.passwordData
                val accessToken = liveData.text.value as String?
                liveData.text.setSendValue("")
                val str = viewModel.config.baseUrl() + "/auth/password"
                // Both credentials are trimmed before sending.
                val username = viewModel.username().trim().toString()
                val password = accessToken?.let { it.trim().toString() }
                val title = viewModel.appContext.getString(R.string.error_unable_to_connect)
                val alertBuilder = viewModel.clientReference
                val successCallback = LoginDataHandler(viewModel, 1)
                val errorCallback = LoginResultHandler(viewModel, 0)
                viewModel.authService.login(str, username, password, title, alertBuilder, successCallback, errorCallback)
                return Unit
            }
            21 -> {
                val actions = p1 as BackAction_Dashboard
                val fragment = this.target as WelveMexRoot
                val title = fragment.getString(R.string.screen_title_cardflow)
                actions.setTitle(title)
                // The user icon is shown here, unlike the statement PDF screen.
                actions.setUserIcon(true)
                return Unit
            }
            22 -> {
                p1 as RuleDefinitionList
                // The rule list is ignored; the result only says whether a selection exists.
                return (this.target as CategoryGroupsViewModel).selection != null
            }
            23 -> {
                val state = p1 as SupertypeState
                val thisRef = this.target as SupertypeOwner
                // The loop check runs before supertypes are read.
                thisRef.loopChecker()
                // An empty supertype list falls back to the default supertype passed through t.
                // With no default either, the list is empty.
                val typeParams = state.allSupertypes.takeIf { it.isNotEmpty() }
                    ?: thisRef.defaultSupertype()?.let { listOf(it) }
                    ?: emptyList()
                val finalTypeParams = typeParams as? List<Any> ?: typeParams.toList()
                state.supertypes = thisRef.processSupertypes(finalTypeParams)
                return Unit
            }
            24 -> {
                val mapper = p1 as TypeRefiner
                val originalConfig = this.target as IntersectionConstructor
                var isChanged = false
                val transformedArgs = originalConfig.types.map { typeArg ->
                    typeArg.refine(mapper).also { isChanged = true }
                }
                val refinedConfig = if (isChanged) {
                    val baseSubstitutor = originalConfig.alternative?.refine(mapper)
                    IntersectionConstructor(IntersectionConstructor(transformedArgs).types).apply {
                        alternative = baseSubstitutor
                    }
                } else {
                    null
                }
                // The original constructor builds the type whenever no refined one was made.
                return (refinedConfig ?: originalConfig).createType()
            }
            25 -> {
                val member = p1 as ErasureKey
                val typeParameter = member.typeParameter
                val computer = this.target as TypeParameterEraser
                val context = member.attributes
                val ownerClass = context.visited
                // A type parameter already in the visited set is erased to the fallback type at
                // once. Without this, a self-referencing bound would recurse forever.
                val isSelfRecursive = ownerClass != null && ownerClass.contains(typeParameter.original())
                if (isSelfRecursive) {
                    return computer.fallbackType(context)
                }
                val replacements = typeParameter.defaultType
                val recursiveSet = LinkedHashSet<TypeParameter>()
                TypeParameterCollector.collectTypeParameters(replacements, replacements, recursiveSet, ownerClass)

                val substitutorMap = recursiveSet.associate { param ->
                    val recursiveArg = if (ownerClass != null && ownerClass.contains(param)) {
                        Projections.starProjection(param, context)
                    } else {
                        val visited = context.visited
                        ProjectionFactory.computeProjection(
                            param,
                            context,
                            computer,
                            computer.erasedUpperBound(
                                param,
                                ErasureAttributes.copyWith(
                                    context,
                                    null,
                                    false,
                                    if (visited != null) visited + typeParameter else setOf(typeParameter),
                                    null,
                                    47
                                )
                            )
                        )
                    }
                    param.typeConstructor() to recursiveArg
                }

                val substitutor = TypeSubstitutor.create(
                    `TypeConstructorSubstitution$Companion`.b(ConstructorSubstitution.Companion, substitutorMap)
                )
                val bounds = typeParameter.upperBounds
                val updatedUpperBound = computer.computeUpperBounds(substitutor, bounds, context)
                // At most one computed bound is accepted: several throw IllegalArgumentException,
                // and none gives the fallback type.
                return if (updatedUpperBound.isNotEmpty()) {
                    if (updatedUpperBound.size != 1) {
                        throw IllegalArgumentException("Should only be one computed upper bound if no need to intersect all bounds")
                    }
                    updatedUpperBound.first()
                } else {
                    computer.fallbackType(context)
                }
            }
            26 -> {
                val attrs = p1 as Vector4
                // Components are clamped before the Lab color is built. v2 and v1 go to 0..1, and
                // v3 and v4 go to -0.5..0.5; for example, v3 = 0.8 becomes 0.5 and v2 = -0.2
                // becomes 0. The Lab color is then converted into the target color space.
                val packedColor = ColorValue.convert(
                    ColorFactory.create(
                        Floats.clamp(attrs.v2, 0.0f, 1.0f),
                        Floats.clamp(attrs.v3, -0.5f, 0.5f),
                        Floats.clamp(attrs.v4, -0.5f, 0.5f),
                        Floats.clamp(attrs.v1, 0.0f, 1.0f),
                        ColorSpaces.labSpace
                    ),
                    this.target as ColorSpace
                )
                return ColorValue(packedColor)
            }
            27 -> {
                val responseResult = p1 as ResponseResults
                val callback = this.target as CorrespondenceAddressChangeRequestViewModel
                // The branch depends on the enum's declaration order; reordering ResponseResults
                // changes which results count as success. Ordinal 0 posts true, ordinal 3 posts
                // false, and all other results are ignored.
                when (responseResult.ordinal) {
                    0 -> {
                        BindingViewModel.trace("Crrspndnce.updateCardProfile")
                        callback.isUpdated.postValue(true)
                    }
                    3 -> {
                        BindingViewModel.trace("Crrspndnce.updateCardProfile")
                        callback.isUpdated.postValue(false)
                        val volleyError = responseResult.asVolleyError
                        // The error handler only runs when the failed result carries an error;
                        // otherwise only the false flag is posted.
                        if (volleyError != null) {
                            val alertBuilder = ErrorContext.CARD_PROFILE
                            callback.errorHandler.handle(volleyError, alertBuilder)
                        }
                    }
                    else -> {}
                }
                return Unit
            }
            28 -> {
                val accounts = p1 as List<Any?>
                val viewModel = this.target as AddExpenseViewModel
                // An empty list leaves the current selection unchanged, while the trace is
                // recorded either way.
                if (accounts.isNotEmpty()) {
                    viewModel.selectedAccount.setValue(accounts[0])
                }
                BindingViewModel.trace("AddExpenseVM.getAccountDetails")
                return Unit
            }
            else -> {
                val state = p1 as Pair<Boolean, Any?>
                val binding = (this.target as FragmentChExpenseReportBottomSheetBinding)
                binding.loader.visibility = if (state.first) View.VISIBLE else View.GONE
                return Unit
            }
        }
    }
}
