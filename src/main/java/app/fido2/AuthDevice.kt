package app.fido2

/** A device that holds one of the user's FIDO credentials: its credential id, type and name. */
class RemovingItem(val id: String, val type: String, val name: String)

/** The same device, as the removal of all devices reads it. */
typealias AuthDevice = RemovingItem
