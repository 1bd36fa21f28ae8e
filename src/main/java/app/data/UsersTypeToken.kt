/*
 * Gives Gson the Users type that fetchUsers parses its response into.
 */
package app.data

import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.Users

class UsersTypeToken : TypeToken<Users>()
