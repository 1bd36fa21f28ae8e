/*
 * Gives a read-only view of the session's selected client. Every getter rereads sessionContext on
 * each access, so values follow changes of selection. They are null when no client is selected or
 * a nested part is missing.
 */
package com.renlavex.data.model

import com.evravex.renlavex.data.Group
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.data.UserClients

class CurrentClientInfo(val sessionContext: SessionContext) {

    val currentSelectedClient: UserClients?
        get() = sessionContext.currentSelectedClient.value

    val clientId:String?
    get() = currentSelectedClient?.client?.id
    val clientBankId:String?
        get() = currentSelectedClient?.client?.bank?.id

    val groupId: String? get() = currentSelectedClient?.group?.id
    val groupName: String? get() = currentSelectedClient?.group?.name

    val loggedInUserGroup: Group? get() = currentSelectedClient?.group

    /**
     * Taken from the session itself, so it can be set even when no client is selected.
     */
    val userId: String? get() = sessionContext.currentUserIDToBeUsed

}
