package com.evravex.renlavex.data

import java.io.Serializable

/** One city of a card rule's fixed location (FixedLocation.city); the app reads none of its fields. */
class City : Serializable
