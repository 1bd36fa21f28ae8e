/*
 * Carries the Rules type so Gson can parse update replies into it.
 */
package app.bravavia

import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.Rules

class RulesTypeToken : TypeToken<Rules>()
