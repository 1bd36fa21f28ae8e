/*
 * Four channel constants with no attached values, ordered as declared here.
 */
package com.evravex.renlavex.data

enum class channelType {
    EMAIL,
    PUSH,
    SMS,
    IN_APP
}
