/*
 * Packs several small callbacks into one single-argument function object, where an integer kind
 * chosen at construction picks the behaviour and three captured fields supply its inputs. Each
 * constructor fills the same four fields in a different argument order. On invoke, the argument
 * and the captured values are cast to the types the chosen branch expects. The branch then changes
 * a window flag, fills a binding's views, configures a bottom sheet, or registers a list listener.
 * Kind 0 also writes true into a caller-held BooleanRef, and that is how the caller learns the
 * callback ran.
 */
package app.dashboard.callbacks

import android.app.Activity
import android.text.Html
import app.bottomsheet.BottomSheetController
import app.bottomsheet.ContentMode
import com.renlavex.clearspendviews.RenlaVexCheckBox
import com.renlavex.clearspendviews.RenlaVexTextView
import com.renlavex.data.ObservableList
import com.renlavex.ui.dashboard.home.statements.StatementAndDocumentsFragment
import com.renlavex.ui.dashboard.management.cardprofile.ContactInfoChangeRequestFragment
import com.renlavex.ui.dashboard.more.profileandpreference.UpdateContactInformationFragment
import com.renlavex.ui.dashboard.more.profileandpreference.UpdateContactInformationViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.CountryCodes
import com.evravex.renlavex.data.FieldLabel
import com.evravex.renlavex.data.VirtualAccount
import com.evravex.renlavex.data.WebNotificationData
import com.evravex.renlavex.databinding.ActivityContactInfoChangeRequestBinding
import com.evravex.renlavex.databinding.FragmentStatementsAndDocumentsBinding
import com.evravex.renlavex.databinding.FragmentSystemMessageBinding
import com.evravex.renlavex.databinding.FragmentUpdateContactInformationFragmentBinding
import com.evravex.renlavex.utils.SharedResources
import androidx.core.content.ContextCompat
import app.fido2.FidoRepository
import app.fido2.ItemsChangeListener
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.dashboard.callbacks2.SwitchCheckedListener
import app.dashboard.handlers.SystemMessageFragment
import app.cardholder.actions.VirtualCardFragment
import app.cardholder.actions.CardMoreMenuBinder as VirtualCardHolder

/**
 * Function object shared by several call sites: [kind] selects the behaviour, while [code],
 * [extra] and [subject] hold the values captured by the call site.
 */
class ActionLambda : Lambda<Any?>, (Any?) -> Any? {
    /**
     * Fixed at construction and read only by invoke; any value other than 0, 3 and 5 to 9 turns
     * invoke into a no-op.
     */
    @JvmField
    val kind: Int

    /**
     * Its meaning depends on kind: it is printed as the flag number for kind 0 and matched against
     * view ids for kinds 3 and 9. It is a zero-based message position for kind 5, a status
     * selector for kind 8, and is passed through to other objects for kinds 6 and 7.
     */
    @JvmField
    val code: Int

    /**
     * Holds a Pair, a fragment, a repository or a message String, depending on kind.
     */
    @JvmField
    val extra: Any?

    @JvmField
    val subject: Any?

    constructor(code: Int, subject: Any?, extra: Any?, kind: Int) : super(1) {
        this.kind = kind
        this.code = code
        this.subject = subject
        this.extra = extra
    }

    /**
     * Assigns the same four fields as the first constructor; only the order of the arguments
     * differs.
     */
    constructor(subject: Any?, code: Int, extra: Any?, kind: Int) : super(1) {
        this.kind = kind
        this.subject = subject
        this.code = code
        this.extra = extra
    }

    /**
     * Stores the fragment in extra, so the chosen kind must be one whose branch casts extra to
     * that fragment's exact class.
     */
    constructor(subject: Any?, fragment: BaseViewModelFragment<*, *>, code: Int, kind: Int) : super(1) {
        this.kind = kind
        this.subject = subject
        this.extra = fragment
        this.code = code
    }

    /**
     * Dispatches on [kind], and [arg1] must have the type that branch casts it to, or the cast
     * throws ClassCastException. Kinds 0, 3 and 5 to 9 have their own branches; any other kind
     * does nothing. Every branch returns Unit.
     */
    override fun invoke(arg1: Any?): Any? {
        when (kind) {
            0 -> {
                // The BooleanRef is set before extra is cast, so it reads true even if the Pair
                // cast then throws.
                val act = arg1 as Activity
                (subject as Ref.BooleanRef).element = true
                val pair = extra as Pair<*, *>
                // With code 3, pair.first true and an activity class named MainActivity, this
                // yields "Setting flag (3) to true on MainActivity".
                val string = "Setting flag (%d) to %b on %s".format(
                    code,
                    pair.first,
                    act.javaClass.kotlin.simpleName
                )
                SharedResources.log(string)
                // pair.first must be a Boolean; pair.second is never read. True sets bit 16 using
                // mask 16, and false clears only that bit.
                if (pair.first as Boolean) {
                    act.window.setFlags(16, 16)
                } else {
                    act.window.clearFlags(16)
                }
                return Unit
            }
            3 -> {
                // Kind 3 compares code with the ids of the three extension dropdowns in order.
                // Only the first match is updated, and a code matching none leaves the form
                // unchanged.
                val binding = arg1 as FragmentUpdateContactInformationFragmentBinding
                val id = binding.cellExtensionDropDown.id
                val updateContactInformationFragment = extra as UpdateContactInformationFragment
                val countryCodes = subject as CountryCodes
                if (code == id) {
                    // For example, a code equal to workCellExtensionDropDown.id skips this branch,
                    // writes the country code into the work dropdown and validates
                    // WORK_NUM_AND_EXT.
                    binding.cellExtensionDropDown.setText(countryCodes.countryCode.toString())
                    (updateContactInformationFragment.viewModel as UpdateContactInformationViewModel).validatePhone(FieldLabel.CELL_PHONE_NO)
                } else if (code == binding.workCellExtensionDropDown.id) {
                    binding.workCellExtensionDropDown.setText(countryCodes.countryCode.toString())
                    (updateContactInformationFragment.viewModel as UpdateContactInformationViewModel).validatePhone(FieldLabel.WORK_NUM_AND_EXT)
                } else if (code == binding.homeCellExtensionDropDown.id) {
                    binding.homeCellExtensionDropDown.setText(countryCodes.countryCode.toString())
                    (updateContactInformationFragment.viewModel as UpdateContactInformationViewModel).validatePhone(FieldLabel.HOME_PHONE_NO)
                }
                return Unit
            }
            5 -> {
                val binding2 = arg1 as FragmentSystemMessageBinding
                val webNotificationData = subject as WebNotificationData
                binding2.actionText.setText(webNotificationData.title)
                // Html.fromHtml turns the message's HTML markup into styled text before it is
                // shown.
                val spanned = Html.fromHtml(webNotificationData.message)
                binding2.titleText.setText(spanned)
                val systemMessageFragment = extra as SystemMessageFragment
                // The one-based count comes from code + 1. For example, code 0 with four messages
                // formats the string with 1 and 4.
                val string = systemMessageFragment.getString(R.string.system_message_count, code + 1, systemMessageFragment.messages.size)
                binding2.messageText.setText(string)
                val renlaVexCheckBox: RenlaVexCheckBox = binding2.checkBox
                // The reset happens before the new listener is attached, so it cannot trigger the
                // SwitchCheckedListener created below.
                renlaVexCheckBox.isChecked = false
                // The checkbox gets visibility value 0 when turnOffControlOption is true, and 4
                // otherwise.
                renlaVexCheckBox.visibility = if (webNotificationData.turnOffControlOption) 0 else 4
                renlaVexCheckBox.setOnCheckedChangeListener(SwitchCheckedListener(2, systemMessageFragment))
                return Unit
            }
            6 -> {
                // Only the second element of the Pair is used. The sheet's mode is set to Content
                // before its layout and binder are supplied.
                val pair2 = arg1 as Pair<*, *>
                val bottomSheetController = pair2.second as BottomSheetController
                bottomSheetController.dataRequest.config.mode = ContentMode.Content
                val virtualAccount = subject as VirtualAccount
                val virtualCardFragment = extra as VirtualCardFragment
                // The card-menu binder gets the account, the fragment and code, and is passed as
                // the binder for the more-menu layout.
                val holder = VirtualCardHolder(virtualAccount, virtualCardFragment, code)
                bottomSheetController.dataRequest.setResourceContent(R.layout.layout_cardholder_more_menu, null, holder)
                return Unit
            }
            7 -> {
                // The generic element type is not checked at runtime. Every invocation adds one
                // more listener, so invoking this twice on the same list registers two.
                val list = arg1 as ObservableList<String>
                val fidoRepository = extra as FidoRepository
                val ref = subject as Ref.BooleanRef
                list.addPropertyChangeListener(ItemsChangeListener(list, ref, code, fidoRepository))
                return Unit
            }
            8 -> {
                val binding3 = arg1 as FragmentStatementsAndDocumentsBinding
                val renlaVexTextView: RenlaVexTextView = binding3.topTextView
                // Codes 0 and 1 never read extra, and code 0 does not read subject either.
                if (code == 0) {
                    renlaVexTextView.visibility = 8
                } else if (code == 1) {
                    val statementsFragment = subject as StatementAndDocumentsFragment
                    renlaVexTextView.visibility = 0
                    renlaVexTextView.setText(statementsFragment.getString(R.string.statement_not_available))
                    renlaVexTextView.setBackgroundColor(ContextCompat.getColor(statementsFragment.requireContext(), R.color.selected))
                } else {
                    // For every other code, extra must be a non-null String, even for 5015 and the
                    // default case, which ignore it; a null extra throws here.
                    val statementsFragment = subject as StatementAndDocumentsFragment
                    val message = extra as String
                    // 5015 shows a fixed text on white, 5016 shows the message on the selected
                    // colour, and 5017 shows it on the error background. Any other code, such as
                    // 2, falls back to the same banner as code 1.
                    when (code) {
                        5015 -> {
                            renlaVexTextView.visibility = 0
                            renlaVexTextView.setText(statementsFragment.getString(R.string.statement_being_generated))
                            renlaVexTextView.setBackgroundColor(ContextCompat.getColor(statementsFragment.requireContext(), R.color.white))
                        }
                        5016 -> {
                            renlaVexTextView.visibility = 0
                            renlaVexTextView.setText(message)
                            renlaVexTextView.setBackgroundColor(ContextCompat.getColor(statementsFragment.requireContext(), R.color.selected))
                        }
                        5017 -> {
                            renlaVexTextView.visibility = 0
                            renlaVexTextView.setText(message)
                            renlaVexTextView.setBackgroundColor(ContextCompat.getColor(statementsFragment.requireContext(), R.color.status_error_background))
                        }
                        else -> {
                            renlaVexTextView.visibility = 0
                            renlaVexTextView.setText(statementsFragment.getString(R.string.statement_not_available))
                            renlaVexTextView.setBackgroundColor(ContextCompat.getColor(statementsFragment.requireContext(), R.color.selected))
                        }
                    }
                }
                return Unit
            }
            9 -> {
                // Kind 9 follows the same id matching as kind 3 but works on the change-request
                // binding. It notifies onPhoneChanged with the dropdown's editable text before
                // validating.
                val binding4 = arg1 as ActivityContactInfoChangeRequestBinding
                val id2 = binding4.cellExtensionDropDown.id
                val countryCodes2 = subject as CountryCodes
                val contactInfoChangeRequestFragment = extra as ContactInfoChangeRequestFragment
                if (code == id2) {
                    binding4.cellExtensionDropDown.setText(countryCodes2.countryCode.toString())
                    contactInfoChangeRequestFragment.onPhoneChanged.invoke(binding4.cellExtensionDropDown.editableText)
                    // The cell field uses validateCellPhone, while the work and home fields go
                    // through validatePhoneField with their labels.
                    contactInfoChangeRequestFragment.viewModel.validateCellPhone()
                } else if (code == binding4.cellExtensionDropDownWrkPhone.id) {
                    binding4.cellExtensionDropDownWrkPhone.setText(countryCodes2.countryCode.toString())
                    contactInfoChangeRequestFragment.onPhoneChanged.invoke(binding4.cellExtensionDropDownWrkPhone.editableText)
                    contactInfoChangeRequestFragment.viewModel.validatePhoneField(FieldLabel.WORK_NUM_AND_EXT)
                } else if (code == binding4.cellExtensionDropDownHomePhone.id) {
                    binding4.cellExtensionDropDownHomePhone.setText(countryCodes2.countryCode.toString())
                    contactInfoChangeRequestFragment.onPhoneChanged.invoke(binding4.cellExtensionDropDownHomePhone.editableText)
                    contactInfoChangeRequestFragment.viewModel.validatePhoneField(FieldLabel.HOME_PHONE_NO)
                }
                return Unit
            }
            else -> {
                // Unknown kinds, including 1, 2 and 4, never cast arg1, so they cannot throw a
                // cast exception.
                return Unit
            }
        }
    }
}
