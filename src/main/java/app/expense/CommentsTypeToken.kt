/*
 * Declares a Gson TypeToken for the Comments type, so its generic type can be captured at runtime.
 */
package app.expense

import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.Comments

class CommentsTypeToken : TypeToken<Comments>()
