/*
 * Gson type token that captures the Comments type for deserialization.
 */
package app.expense

import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.Comments

class CommentsTypeToken2 : TypeToken<Comments>()
