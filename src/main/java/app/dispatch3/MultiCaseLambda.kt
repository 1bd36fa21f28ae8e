package app.dispatch3

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.annotations.AnnotationMapper
import app.binding.ViewBinding
import app.cardactivation.CardActivationFilter
import app.consent.ConsentSettings
import app.creditlimit.edit.VisibilitySetter
import app.dashboard.actions.LazyActionFunction
import app.descriptors.ClassDescriptor
import app.erasure.ErasureHelper
import app.erasure.ErasureOptions
import app.erasure.PlaceholderType
import app.dispatch3.StackVisibilityListener
import app.googlewallet.AddToGoogleWalletFragment
import app.javamodel.AnnotationDescriptor
import app.javamodel.ClassRef
import app.javamodel.MethodRef
import app.javamodel.ObjectRef
import app.javamodel.TypeParameterDescriptor
import app.lazyjava.DeferredContext
import app.lazyjava.DeferredResult
import app.lazyjava.LazyReflection
import app.lazyjava.TypeParameterRef
import app.lifecycle.Disposer
import app.names.FqName
import app.nameutils.NameUtils
import app.obroto.NetworkPolicy
import app.notification.FraudAlertConfirmationFragment
import app.notification.FraudAlertDetailFragment
import app.notification.FraudAlertDismissListener
import app.resolve.ContextExtensions
import app.statements.StatementFilter
import app.statements.TypeArgumentRef
import app.text.StringUtils
import app.typechecker.ArrayHelpers
import app.typechecker.TypeSystemContext
import app.typeinfo.DescriptorRegistry
import app.types.SimpleTypeRef
import app.types.TypeRef
import app.typesubst.TypeSubstitutor
import app.typesystem.TypeParameterLookup
import app.typesystem.TypeSubstitution
import app.virtualcard.flow.BottomSheetLauncher
import com.bumptech.glide.d
import com.renlavex.clearspendviews.expandableview.StackExpandableView
import com.renlavex.data.enums.ResponseResults
import com.renlavex.data.model.FraudAlertSettingResponse
import com.renlavex.ui.backButtonImpl.BackAction_Dashboard
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.more.profileandpreference.ApplyContactInfoToCardViewModel
import com.renlavex.ui.dashboard.more.profileandpreference.UpdateProfileInformationViewModel
import com.renlavex.ui.dashboard.more.settings.biometricsettings.BiometricSettingFragmentNew
import com.renlavex.ui.dashboard.more.settings.onlinepurchase.OnlinePurchaseSettingFragment
import com.renlavex.ui.dashboard.notification.FraudAlertConfirmationViewModel
import com.renlavex.ui.dashboard.notification.FraudAlertDetailActivity
import com.renlavex.ui.dashboard.notification.NotificationDetailsViewModel
import com.google.android.gms.internal.measurement.f1_2
import com.evravex.renlavex.R
import com.evravex.renlavex.data.ContactInfo
import com.evravex.renlavex.data.ErrorResponse
import com.evravex.renlavex.data.enums.TxnStatus
import com.evravex.renlavex.databinding.FragmentFraudAlertConfirmationBinding
import com.evravex.renlavex.databinding.FragmentGooglewalletWebViewBinding
import com.evravex.renlavex.databinding.FragmentNotificationDetailsBinding
import com.evravex.renlavex.databinding.FragmentNotificationsFilterBinding
import com.evravex.renlavex.databinding.FragmentProfilePreferenceNotificationsFragmentBinding
import java.lang.reflect.Method
import java.util.LinkedHashMap

/**
 * Single-argument function whose body is selected by [caseId]; [captured] is the value
 * the selected body works on.
 */
class MultiCaseLambda(
    private val caseId: Int, private val captured: Any?
) : (Any?) -> Any? {

    /**
     * Always selects case 24 with the class descriptor as the captured value; the other three
     * arguments are not kept.
     */
    constructor(
        classDescriptor: ClassDescriptor?,
        erasureHelper: ErasureHelper,
        simpleType: SimpleTypeRef,
        erasureOptions: ErasureOptions
    ) : this(24, classDescriptor)

    /**
     * Each case casts both value and captured to its own types, so a caseId paired with a captured
     * value of another type fails with ClassCastException. Cases run only for effect return Unit.
     */
    override fun invoke(value: Any?): Any? {
        return when (caseId) {
            0 -> {
                val layout = value as FrameLayout
                StackExpandableView.renderStack(
                    captured as StackExpandableView, layout
                )
                Unit
            }

            1 -> {
                val binding =
                    value as FragmentGooglewalletWebViewBinding
                val fragment =
                    captured as AddToGoogleWalletFragment
                val viewModel =
                    fragment.viewModel
                val string =
                    fragment.getString(R.string.addToGoogleWalletUrl)
                val authToken = viewModel.session.authToken
                val user = viewModel.loggedInUser
                val userId = user?.id
                val account =
                    viewModel.selectedAccount
                val accountId = account?.id
                val client =
                    viewModel.session.currentSelectedClient.value
                val url =
                    "$string/sso?jwt=$authToken&uId=$userId&aId=$accountId&wType=Google&clientId=${client?.id}"
                binding.webView.loadUrl(url)
                binding.webView.settings.javaScriptEnabled =
                    true
                binding.webView.webViewClient =
                    binding.webView.webViewClient
                Unit
            }

            2 -> {
                DescriptorRegistry.registeredNames.containsKey(d.r(captured as NetworkPolicy))
            }

            3 -> {
                val fqName = value as FqName
                val packages =
                    (captured as f1_2).D as Map<*, *>
                // Keep the entries registered for this name or for its parent.
                val matching = LinkedHashMap<FqName, Any?>()
                for (entry in packages.entries) {
                    val key = entry.key as FqName
                    // An entry is kept when its key equals fqName or fqName's parent. The root
                    // name has no parent, so for the root only an exact key matches.
                    if (fqName != key && (if (fqName.isRoot()) null else fqName.parent()) != key) {
                        continue
                    }
                    matching[key] = entry.value
                }
                // No match gives null. Otherwise the key whose form relative to fqName is shortest
                // wins, and on a tie the first in map order wins, because LinkedHashMap keeps the
                // iteration order of packages.
                matching
                    .takeIf { it.isNotEmpty() }
                    ?.entries
                    ?.minByOrNull { NameUtils.relativize(it.key, fqName).asString().length }
                    ?.value
            }

            4 -> {
                val results = value as ResponseResults
                val viewModel =
                    captured as ApplyContactInfoToCardViewModel
                // Only ordinals 0 and 3 act; any other result leaves the view model untouched.
                when (results.ordinal) {
                    0 -> {
                        viewModel.isSubmitting.postValue(true)
                        BindingViewModel.postError(
                            "CntctInfoChngeRqstViewModel.submitData"
                        )
                    }

                    // isSubmitting is cleared before error handling, and handleError runs only
                    // when the result carries a Volley error.
                    3 -> {
                        BindingViewModel.postError(
                            "CntctInfoChngeRqstViewModel.submitData"
                        )
                        viewModel.isSubmitting.postValue(false)
                        val volleyError =
                            results.asVolleyError
                        if (volleyError != null) {
                            viewModel.userNetworkUtils.handleError(
                                volleyError,
                                StackVisibilityListener.PROFILE
                            )
                        }
                    }
                }
                Unit
            }

            // Gives "<captured> - <value>"; for example, captured "Ext" and value "12" give "Ext -
            // 12".
            5 -> {
                val sequence = value as CharSequence
                val prefix =
                    captured as CharSequence
                "$prefix - $sequence"
            }

            6 -> {
                var phone =
                    value as CharSequence
                val contactInfo =
                    captured as ContactInfo
                val phoneNumberExt =
                    contactInfo.phoneNumberExt
                // The phone is captured by case 5, so it forms the prefix of the result. With no
                // extension, or when the transform gives null, the bare number is returned.
                if (phoneNumberExt != null) {
                    val withExt =
                        StringUtils.transformOrNull(
                            phoneNumberExt,
                            MultiCaseLambda(
                                5, phone
                            )
                        )
                    if (withExt != null) {
                        phone = withExt
                    }
                }
                phone
            }

            7 -> {
                val binding =
                    value as FragmentProfilePreferenceNotificationsFragmentBinding
                val response =
                    captured as FraudAlertSettingResponse?
                response != null && response.alertsEnabled == true
                binding.fraudAlertSection.visibility = View.VISIBLE
                Unit
            }

            8 -> {
                val results = value as ResponseResults
                val viewModel =
                    captured as UpdateProfileInformationViewModel
                val isLoading = viewModel.isLoading
                // This follows the same ordinal rules as case 4, with isLoading in place of
                // isSubmitting.
                when (results.ordinal) {
                    0 -> {
                        isLoading.postValue(true)
                        BindingViewModel.postError(
                            "UpdateProfileInformationViewModel.submitData"
                        )
                    }

                    3 -> {
                        BindingViewModel.postError(
                            "UpdateProfileInformationViewModel.submitData"
                        )
                        isLoading.postValue(false)
                        val volleyError =
                            results.asVolleyError
                        if (volleyError != null) {
                            viewModel.userNetworkUtils.handleError(
                                volleyError,
                                StackVisibilityListener.PROFILE
                            )
                        }
                    }
                }
                Unit
            }

            // The incoming value is ignored; only the captured action runs.
            9 -> {
                (captured as BottomSheetLauncher).invoke()
                Unit
            }

            10 -> {
                (captured as LazyActionFunction).invoke()
                Unit
            }

            11 -> {
                val backAction_Dashboard =
                    value as BackAction_Dashboard
                backAction_Dashboard.setTitle(
                    (captured as BiometricSettingFragmentNew)
                        .getString(
                            R.string.settings_biometrics_label
                        )
                )
                backAction_Dashboard.setHelpFaqIcon(false)
                backAction_Dashboard.setUserIcon(false)
                Unit
            }

            12 -> {
                val annotation =
                    value as AnnotationDescriptor
                val typeSubstitution = captured as TypeSubstitution
                AnnotationMapper.map(
                    typeSubstitution.context,
                    annotation,
                    typeSubstitution.owner
                )
            }

            13 -> {
                val typeParameter =
                    value as TypeParameterDescriptor
                val lookup =
                    captured as TypeParameterLookup
                val index =
                    lookup.indexes[typeParameter]
                // A type parameter missing from lookup.indexes yields null rather than a
                // reference.
                if (index != null) {
                    val context = lookup.context
                    val owner =
                        lookup.owner
                    val substitutedContext =
                        ContextExtensions.copyWithAnnotations(
                            TypeSubstitutor(
                                context.components,
                                lookup,
                                context.lazyState
                            ),
                            owner.annotations
                        )
                    // The stored index is shifted by the lookup's offset; for example, offset 2
                    // and index 1 give position 3.
                    val idx = lookup.indexOffset + index
                    TypeParameterRef(
                        substitutedContext,
                        typeParameter,
                        idx,
                        owner
                    )
                } else {
                    null
                }
            }

            14 -> {
                val backAction_Dashboard =
                    value as BackAction_Dashboard
                backAction_Dashboard.setTitle(
                    (captured as OnlinePurchaseSettingFragment)
                        .getString(
                            R.string.online_purchases
                        )
                )
                backAction_Dashboard.setUserIcon(false)
                backAction_Dashboard.setHelpFaqIcon(true)
                Unit
            }

            15 -> {
                val methodRef =
                    value as MethodRef
                val accepted =
                    (captured as LazyReflection).memberFilter(methodRef)
                // Methods refused by the member filter are dropped before any interface check.
                if (!accepted) {
                    false
                } else {
                    val clazz =
                        (methodRef.member as Method).declaringClass
                    val isInterface = clazz.isInterface
                    // Reject interface methods that only redeclare equals/hashCode/toString of Object.
                    !(isInterface && (when (methodRef
                            .name
                            .asString()) {
                        "hashCode" -> {
                            methodRef
                                .valueParameters
                                .isEmpty()
                        }

                        "equals" -> {
                            // For equals only the first parameter is inspected. It must be a class
                            // reference whose classifier is an ObjectRef named java.lang.Object;
                            // otherwise the method is kept.
                            val classRef =
                                methodRef.valueParameters.firstOrNull()?.type as? ClassRef
                            if (classRef == null) {
                                false
                            } else {
                                val classifier = classRef.classifier
                                classifier is ObjectRef &&
                                        classifier.fqName.asString() == "java.lang.Object"
                            }
                        }

                        "toString" -> {
                            methodRef
                                .valueParameters
                                .isEmpty()
                        }

                        else -> false
                    }))
                }
            }

            16 -> {
                val deferredContext = captured as DeferredContext
                // The boolean argument is true exactly when the context has an outer class.
                DeferredResult(
                    deferredContext.resolutionContext,
                    deferredContext,
                    deferredContext.jClass,
                    deferredContext.outerClass != null,
                    deferredContext.parentScope
                )
            }

            17 -> {
                (captured as Disposer).dispose()
                Unit
            }

            18 -> {
                val confirmationBinding =
                    value as FragmentFraudAlertConfirmationBinding
                val fragment =
                    captured as FraudAlertConfirmationFragment
                val viewModel =
                    fragment.viewModel as FraudAlertConfirmationViewModel
                // A null confirmed value counts as not confirmed, so the invalid state is shown.
                val verificationState =
                    viewModel.confirmed ==
                            true
                // Exactly one of the valid and invalid states is visible after this block.
                with(confirmationBinding) {
                    if (verificationState) {
                        this.validState.visibility =
                            View.VISIBLE
                        invalidState.visibility = View.GONE
                    } else {
                        this.validState.visibility =
                            View.GONE
                        invalidState.visibility =
                            View.VISIBLE
                    }
                    // The listener code tells the buttons apart: 0 for the primary button and 1
                    // for the secondary one.
                    primaryButton.setOnClickListener(
                        FraudAlertDismissListener(
                            fragment,
                            0
                        )
                    )
                    secondaryButton.setOnClickListener(
                        FraudAlertDismissListener(
                            fragment,
                            1
                        )
                    )
                }
                Unit
            }

            19 -> {
                val pair =
                    value as Pair<*, *>
                (captured as FraudAlertDetailActivity).withViewBinding(
                    VisibilitySetter(
                        pair,
                        11
                    )
                )
                Unit
            }

            20 -> {
                val isValid =
                    value as Boolean
                val fraudAlertDetailFragment =
                    captured as FraudAlertDetailFragment
                val activity =
                    fraudAlertDetailFragment.activity as FraudAlertDetailActivity
                val fragment =
                    FraudAlertConfirmationFragment()
                val args = Bundle()
                // The confirmation fragment reads its state from these "isValid" and "locale"
                // arguments. The locale is null when the notification or its args are absent.
                args.putBoolean(
                    "isValid",
                    isValid
                )
                args.putString(
                    "locale",
                    activity.notification?.args?.locale
                )
                // Arguments must be set before the fragment is added to the transaction.
                fragment.arguments = args
                val transaction =
                    androidx.fragment.app.a_2(activity.supportFragmentManager)
                transaction.d(
                    fragment,
                    R.id.modalBottomSheetContainer
                )
                transaction.f(false)
                Unit
            }

            21 -> {
                val s = value as String?
                (captured as FragmentNotificationDetailsBinding).transactionDetailsGroup.text =
                    s ?: ""
                Unit
            }

            22 -> {
                val response =
                    value as ErrorResponse
                // Only a timed-out status updates the transaction status; every other error
                // response is ignored.
                if (response.errorStatus == TxnStatus.TIMEDOUT) {
                    val viewModel =
                        captured as NotificationDetailsViewModel
                    viewModel.transactionStatus.value =
                        TxnStatus.TIMEDOUT.toString()
                }
                Unit
            }

            23 -> {
                val enabled =
                    value as Boolean
                val fragmentNotificationsFilterBinding =
                    captured as FragmentNotificationsFilterBinding
                fragmentNotificationsFilterBinding.applyBtn.setEnabled(
                    enabled
                )
                Unit
            }

            24 -> {
                val classDescriptor =
                    captured as ClassDescriptor?
                if (classDescriptor != null) {
                    CardActivationFilter.refine(
                        classDescriptor
                    )
                }
                null
            }

            // When no registry is attached, every value is treated as savable.
            25 -> {
                (captured as ViewBinding).registry
                    ?.canBeSaved(value)
                    ?: true
            }

            26 -> {
                // Non-integral numbers are truncated. The position indexes the RecyclerView's
                // attached child views, and ViewGroup.getChildAt gives null when it is out of
                // range.
                val position =
                    (value as Number).toInt()
                Pair(
                    position,
                    ((captured as ConsentSettings).target as RecyclerView).getChildAt(
                        position
                    )
                )
            }

            27 -> {
                val pair =
                    value as Pair<*, *>
                // True only when the view's globally visible rectangle lies wholly inside the
                // captured rectangle. pair.second must be a View.
                val rect =
                    Rect()
                (pair.second as View).getGlobalVisibleRect(
                    rect
                )
                (captured as Rect).contains(rect)
            }

            28 -> {
                val text =
                    value as String
                // Returns the new length only when the text is non-empty and its length differs
                // from the TextView's. For example, "abc" against a 5-character view gives 3, and
                // a 3-character view gives null.
                if (text.length != 0 && text.length != (captured as TextView).length()) {
                    text.length
                } else {
                    null
                }
            }

            else -> {
                // Every caseId not listed above, including unknown ones, ends here.
                val argument = value as TypeArgumentRef
                val filter = captured as StatementFilter
                val strict = filter.strictMode
                val type = argument.type
                // In strict mode a type that is not a TypeRef is rejected outright, and a
                // placeholder type ends the whole invoke with null.
                if (strict && type != null) {
                    if (type !is TypeRef) {
                        throw IllegalArgumentException(
                            "ClassicTypeSystemContext couldn't handle: $type, ${type::class}"
                        )
                    }
                    if (type is PlaceholderType) {
                        // This returns from invoke, not from the when branch.
                        return null
                    }
                }
                if (type != null) {
                    val constructor =
                        TypeSystemContext.typeConstructor(type)
                    // A type without a constructor yields null instead of an empty list.
                    if (constructor != null) {
                        val parameters =
                            constructor.parameters
                        if (type !is TypeRef) {
                            throw IllegalArgumentException(
                                "ClassicTypeSystemContext couldn't handle: $type, ${type::class}"
                            )
                        }
                        val arguments =
                            type.arguments
                        val iterator =
                            parameters.iterator()
                        val iterator2 = arguments.iterator()
                        // When either side is not a Collection, the capacity falls back to 10. The
                        // loop pairs parameters with arguments and stops at the shorter side, so 3
                        // parameters with 2 arguments give 2 entries and the last parameter is
                        // dropped.
                        val min =
                            minOf(
                                (parameters as? Collection<*>)?.size ?: 10,
                                (arguments as? Collection<*>)?.size ?: 10
                            )
                        val result =
                            ArrayList<TypeArgumentRef>(
                                min
                            )
                        while (iterator.hasNext() && iterator2.hasNext()) {
                            val parameter =
                                iterator.next()
                            val projection =
                                iterator2.next()
                            // The outer argument's attributes are reused for every produced
                            // argument.
                            val attributes =
                                argument.attributes
                            result.add(
                                if (ArrayHelpers.isStarProjection(projection)) {
                                    TypeArgumentRef(
                                        null,
                                        attributes,
                                        parameter
                                    )
                                } else {
                                    val projectedType =
                                        ArrayHelpers.typeOf(projection)
                                    // The filter's type context must be a TypeSubstitutor, or this
                                    // cast fails.
                                    val components =
                                        (filter.typeContext as TypeSubstitutor).components
                                    // A projected argument's attributes are merged with the
                                    // annotations of its own type.
                                    val translated =
                                        components.attributeTranslator.translate(
                                            attributes,
                                            projectedType.annotations
                                        )
                                    TypeArgumentRef(
                                        projectedType,
                                        translated,
                                        parameter
                                    )
                                }
                            )
                        }
                        result
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
        }
    }
}
