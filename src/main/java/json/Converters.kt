package json

import com.evravex.renlavex.data.RuleDefinitionList
import com.google.gson.Gson
import org.json.JSONObject

/** Gson conversions of the request bodies of card rule changes. */
object Converters {
    private val gson = Gson()

    /** The object as a JSON object, with the field names Gson gives it. */
    fun toJson(value: Any?): JSONObject = JSONObject(gson.toJson(value))

    /** A rule definition as it reads back from its JSON form (only its serialized fields kept). */
    fun ruleDefinitionToJson(rule: RuleDefinitionList): RuleDefinitionList =
        gson.fromJson(gson.toJson(rule), RuleDefinitionList::class.java)
}
