/*
 * Enumerates seven intent types, most paired with a matching _RESULT type.
 */
package io.soldedor.fidouafclient.client.msg.client

enum class UAFIntentType {
    DISCOVER,
    DISCOVER_RESULT,
    CHECK_POLICY,
    CHECK_POLICY_RESULT,
    UAF_OPERATION,
    UAF_OPERATION_RESULT,
    UAF_OPERATION_COMPLETION_STATUS,
}
