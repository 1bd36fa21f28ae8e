package com.evravex.renlavex.data

import java.io.Serializable

/**
 * One of a user's authorities, as the user details list them.
 */
class Authority : Serializable
