/*
 * Captures the PaymentHistoryResponse type so that Gson can deserialize a payment history reply.
 */
package app.dashboard.handlers

import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.PaymentHistoryResponse

class PaymentHistoryTypeToken : TypeToken<PaymentHistoryResponse>()
