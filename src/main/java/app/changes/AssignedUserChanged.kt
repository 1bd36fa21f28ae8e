/*
 * Form event carrying the newly chosen user's profile data.
 */
package app.changes

import com.evravex.renlavex.data.UserProfileData

data class AssignedUserChanged(val user:  UserProfileData) : FormEvent()
