package app.dashboard.adapters

import android.view.View
import com.evravex.renlavex.data.AccountResponse

/**
 * Sends a row tap to one of the owner's callbacks and passes the row's AccountResponse.
 */
class AccountRowClickListener(
    private val owner: AccountListAdapter,
    private val response: AccountResponse,
    private val action: Int,
) : View.OnClickListener {

    /**
     * Defaults to action 0.
     */
    constructor(response: AccountResponse, owner: AccountListAdapter) : this(owner, response, 0)

    /*
     * action:
     *        0 runs the card action, only for data rows
     *        1 runs the account action
     *        otherwise runs the card action
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // For action 0, taps on rows that are not data rows do nothing.
                if (response.infoFlag.isDataRow())
                    owner.onCardAction.invoke(response)
            }

            1 -> {
                owner.onAccountAction.invoke(response)
            }

            else -> {
                owner.onCardAction.invoke(response)
            }
        }
    }
}
