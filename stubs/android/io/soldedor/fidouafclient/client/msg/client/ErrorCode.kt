// Stand-in for the UAF client error codes that the vendored io.soldedor.fidouafclient lacks: the
// codes the app and the client stand-ins use, with the ids of the FIDO UAF specification.
package io.soldedor.fidouafclient.client.msg.client

enum class ErrorCode(val id: Short) {
    USER_CANCELLED(0x03),
    NO_SUITABLE_AUTHENTICATOR(0x05),
    USER_LOCKOUT(0x10),
    USER_NOT_ENROLLED(0x11),
}
