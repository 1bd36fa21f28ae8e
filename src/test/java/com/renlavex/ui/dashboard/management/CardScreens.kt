package com.renlavex.ui.dashboard.management

import app.callbacks3.ResourceCache
import org.json.JSONObject
import java.net.URL

/** What the card tests share: what the stand-in server holds. */
object CardScreens {
    /** The account as the stand-in server now holds it. */
    fun serverAccount(id: String) = JSONObject(URL(ResourceCache.stagingUrl + "/1001/users/0/accounts/" + id).readText())
}
