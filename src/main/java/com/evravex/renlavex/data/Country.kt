package com.evravex.renlavex.data

import java.io.Serializable

/** One country of a card rule's fixed location (FixedLocation.country); the app reads none of its fields. */
class Country : Serializable
