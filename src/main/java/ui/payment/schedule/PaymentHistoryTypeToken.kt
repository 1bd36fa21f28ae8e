/*
 * Captures PaymentHistoryResponse as a Gson TypeToken so its full type survives deserialization.
 */
package ui.payment.schedule

import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.PaymentHistoryResponse

class PaymentHistoryTypeToken : TypeToken<PaymentHistoryResponse>()
