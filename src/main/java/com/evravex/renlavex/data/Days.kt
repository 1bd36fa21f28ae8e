package com.evravex.renlavex.data

import java.io.Serializable

/** One day of a card rule's definition (RuleDefinitionList.days); the app reads none of its fields. */
class Days : Serializable
