package app.ui.cardflow

import com.evravex.renlavex.data.AccountResponse
import com.renlavex.ui.dashboard.home.cardholders.CardholderFragment
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to one of the cardholder list's row actions on [receiver]: kind 3 its more
 * menu (onClickOfMoreMenu), any other kind its make-payment action (onMakePaymentClick).
 */
class ClickAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (AccountResponse) -> Any? {
    override fun invoke(account: AccountResponse): Any? {
        val fragment = boundReceiver as CardholderFragment
        if (kind == 3) fragment.onClickOfMoreMenu(account) else fragment.onMakePaymentClick(account)
        return Unit
    }
}
