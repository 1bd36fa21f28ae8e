package app.fido2

/** A device that holds one of the user's FIDO credentials: its credential id, type and name. */
class RemovingItem(val id: String, val type: String, val name: String) {
    val credentialId get() = id
}

/** The same device, as the removal of all devices reads it. */
typealias AuthDevice = RemovingItem

/** The same device, as the report of one removal reads it. */
typealias FidoCredential = RemovingItem
