/*
 * A Gson type token that keeps the nullable PaymentHistoryResponse type for deserialization.
 */
package app.autopay

import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.PaymentHistoryResponse

class PaymentHistoryResponseType : TypeToken<PaymentHistoryResponse?>() {

}
