/*
 * Captures the PayersResponse type for Gson so generic deserialization keeps it.
 */
package payments.accounts

import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.PayersResponse

class PayersResponseType : TypeToken<PayersResponse>() {}
