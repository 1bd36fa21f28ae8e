/*
 * Keeps policies whose first map has a "uiRules" key and maps each to that list; an empty policy
 * list makes first() throw.
 */
@file:JvmName("PolicyResponseKt")

package com.evravex.renlavex.data

import com.google.gson.internal.LinkedTreeMap

fun convertInResources(rules: Map<String, List<LinkedTreeMap<String, List<String>>>>): Map<String, List<String>> =
    rules.filter {
        it.value.first().containsKey("uiRules")
    }.mapValues {
        it.value[0].getValue("uiRules")
    }
