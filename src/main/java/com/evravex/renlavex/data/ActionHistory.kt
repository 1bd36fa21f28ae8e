/*
 * Records an action taken, the user id that took it and actionDtm as a Long, defaulting to empty
 * strings and zero.
 */
package com.evravex.renlavex.data

import java.io.Serializable

class ActionHistory(
    val actionTaken:String="",
    val actionByUserId:String="",
    val actionDtm:Long=0
):Serializable
