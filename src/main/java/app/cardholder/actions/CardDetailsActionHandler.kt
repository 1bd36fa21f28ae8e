/*
 * Starts a card detail request on the fragment's VirtualCardViewModel and subscribes to the
 * LiveData that carries its answer. invoke casts the bound receiver to VirtualCardFragment and
 * calls fetchCardDetailsNumber with the CVV or full card number action and the card id. It then
 * wraps a result callback in a VersionGuardObserver seeded with the LiveData's current value hash
 * and version. That observer is tied to the fragment's viewLifecycleOwner, or registered forever
 * when there is none. handle is the integer entry point: it turns an icon code into an action type
 * and calls invoke.
 */
package app.cardholder.actions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.getValueVersion
import app.cards.ui.VersionGuardObserver
import com.renlavex.ui.dashboard.home.cardholders.VirtualCardViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.ViewCardDetails
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.ViewCardDetailsActionType
import com.evravex.renlavex.data.VirtualAccount
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref

/**
 * Handles the card detail actions of [VirtualCardFragment]: requests the CVV or the full card number
 * of a card and observes the matching result.
 */
class CardDetailsActionHandler(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function3<Int, ViewCardDetailsActionType, VirtualAccount, Any?> {
    /**
     * The receiver is the one bound through FunctionReferenceImpl; anything other than a
     * VirtualCardFragment makes the cast throw ClassCastException. Every call registers one more
     * observer on the chosen LiveData, and none is removed in this method.
     */
    override fun invoke(
        position: Int,
        actionType: ViewCardDetailsActionType,
        card: VirtualAccount
    ) = with(receiver as VirtualCardFragment) {
        // Only these four action types start a request; any other type falls to the empty else
        // branch, so nothing is fetched or observed.
        when (actionType) {
            // Viewing the CVV pairs the GET_CVV request with actionLiveData and a
            // CardActionObserver in variant 0, with guard tag 7.
            ViewCardDetailsActionType.CVV_CVC_NUMBER -> {
                (viewModel as VirtualCardViewModel).apply {
                    // A card without an id sends an empty string through orEmpty rather than
                    // failing here.
                    fetchCardDetailsNumber(
                        ViewCardDetails.GET_CVV.actionType,
                        card.data.id.orEmpty(),
                        actionType
                    )
                    val liveData = actionLiveData
                    // viewLifecycleOwner is held as nullable so the registration below can choose
                    // between a lifecycle-bound and a permanent subscription.
                    val owner: LifecycleOwner? = viewLifecycleOwner
                    val onChanged = CardActionObserver(this@with, actionType, 0)
                    // The observer holds a reference to itself through observerRef
                    val observerRef = Ref.ObjectRef<VersionGuardObserver>()
                    val observer = VersionGuardObserver(
                        observerRef,
                        liveData.value?.hashCode() ?: -1,
                        liveData,
                        liveData.getValueVersion(),
                        onChanged,
                        7
                    )
                    // The reference must be filled before observing, because LiveData may call the
                    // observer at once during registration when it is already active.
                    observerRef.element = observer
                    // With no owner the observer stays attached until it is removed explicitly;
                    // with an owner, LiveData detaches it when that lifecycle is destroyed.
                    if (owner == null) liveData.observeForever(observer) else liveData.observe(owner, observer)
                }
            }

            // Viewing the card number uses GET_FULL_CARD_NUMBER, detailsLiveData and
            // CardActionObserver variant 1, with guard tag 8.
            ViewCardDetailsActionType.CARD_NUMBER -> {
                (viewModel as VirtualCardViewModel).apply {
                    fetchCardDetailsNumber(
                        ViewCardDetails.GET_FULL_CARD_NUMBER.actionType,
                        card.data.id.orEmpty(),
                        actionType
                    )
                    val liveData = detailsLiveData
                    val owner: LifecycleOwner? = viewLifecycleOwner
                    val onChanged = CardActionObserver(this@with, actionType, 1)
                    val observerRef = Ref.ObjectRef<VersionGuardObserver>()
                    val observer = VersionGuardObserver(
                        observerRef,
                        liveData.value?.hashCode() ?: -1,
                        liveData,
                        liveData.getValueVersion(),
                        onChanged,
                        8
                    )
                    observerRef.element = observer
                    if (owner == null) liveData.observeForever(observer) else liveData.observe(owner, observer)
                }
            }

            // Copying the CVV sends the same GET_CVV request as viewing it. It watches
            // messageLiveData instead, with a VirtualAccountObserver that also gets the list
            // position and the card, and guard tag 9.
            ViewCardDetailsActionType.COPY_CVV -> {
                (viewModel as VirtualCardViewModel).apply {
                    fetchCardDetailsNumber(
                        ViewCardDetails.GET_CVV.actionType,
                        card.data.id.orEmpty(),
                        actionType
                    )
                    val liveData = messageLiveData
                    val owner: LifecycleOwner? = viewLifecycleOwner
                    val onChanged = VirtualAccountObserver(
                        position,
                        this@with,
                        card,
                        0
                    )
                    val observerRef = Ref.ObjectRef<VersionGuardObserver>()
                    val observer = VersionGuardObserver(
                        observerRef,
                        liveData.value?.hashCode() ?: -1,
                        liveData,
                        liveData.getValueVersion(),
                        onChanged,
                        9
                    )
                    observerRef.element = observer
                    if (owner == null) liveData.observeForever(observer) else liveData.observe(owner, observer)
                }
            }

            // Copying the number mirrors the copy-CVV path with GET_FULL_CARD_NUMBER,
            // resultLiveData, observer variant 1 and guard tag 10.
            ViewCardDetailsActionType.COPY_CARD_NUMBER -> {
                (viewModel as VirtualCardViewModel).apply {
                    fetchCardDetailsNumber(
                        ViewCardDetails.GET_FULL_CARD_NUMBER.actionType,
                        card.data.id.orEmpty(),
                        actionType
                    )
                    val liveData = resultLiveData
                    val owner: LifecycleOwner? = viewLifecycleOwner
                    val onChanged = VirtualAccountObserver(
                        position,
                        this@with,
                        card,
                        1
                    )
                    val observerRef = Ref.ObjectRef<VersionGuardObserver>()
                    val observer = VersionGuardObserver(
                        observerRef,
                        liveData.value?.hashCode() ?: -1,
                        liveData,
                        liveData.getValueVersion(),
                        onChanged,
                        10
                    )
                    observerRef.element = observer
                    if (owner == null) liveData.observeForever(observer) else liveData.observe(owner, observer)
                }
            }

            else -> {}
        }
    }

    /** The card list's detail icons by their code: 0 view CVV, 1 view number, 2 copy CVV, 3 copy number. */
    fun handle(position: Int, card: VirtualAccount, code: Int) = invoke(
        position,
        when (code) {
            0 -> ViewCardDetailsActionType.CVV_CVC_NUMBER
            1 -> ViewCardDetailsActionType.CARD_NUMBER
            // Any code other than 0, 1 or 2 lands here, so 3 but also 4 or -1 copy the card
            // number, and handle never reaches the empty else branch in invoke.
            2 -> ViewCardDetailsActionType.COPY_CVV
            else -> ViewCardDetailsActionType.COPY_CARD_NUMBER
        },
        card,
    )
}
