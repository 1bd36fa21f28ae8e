package dynamicloader

import app.phone.PolicyFeature
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.data.VirtualAccount

/**
 * Whether the user may view and copy the virtual card's number and CVV: with the policy to view
 * others' card details, or with the one to view card details on a card of their own (the rule the
 * card details screen applies). Called as BiometricChecker.canViewCardDetails(account, session).
 */
fun BiometricChecker.canViewCardDetails(account: VirtualAccount, session: SessionContext): Boolean =
    session.checkFunctionAvailabilityByPolicy(PolicyFeature.VIEW_CONSTANTS_CARD_DETAILS_OTHERS)
        || (account.data.userId == session.loggedInUser?.id
        && session.checkFunctionAvailabilityByPolicy(PolicyFeature.VIEW_CONSTANTS_CARD_DETAILS))
