package app.fido

/** The new-passcode registration: the options answer launches the FIDO client (FidoRegistrationLauncher). */
typealias ChangePasscodeResponseHandler = FidoRegistrationLauncher
