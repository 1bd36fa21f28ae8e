/*
 * Gson type token that captures the Comments type for JSON parsing.
 */
package app.expense

import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.Comments

class CommentsToken : TypeToken<Comments>()
