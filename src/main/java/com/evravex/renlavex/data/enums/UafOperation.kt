/*
 * Three operation kinds with no data: Registration, Login, TxnAuthentication.
 */
package com.evravex.renlavex.data.enums

enum class UafOperation {
     Registration,
     Login,
     TxnAuthentication
}
