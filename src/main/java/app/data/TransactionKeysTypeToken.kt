package app.data

import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.TransactionKeys

/**
 * Subclassing keeps TransactionKeys as a runtime type argument Gson can read.
 */
class TransactionKeysTypeToken : TypeToken<TransactionKeys>()
