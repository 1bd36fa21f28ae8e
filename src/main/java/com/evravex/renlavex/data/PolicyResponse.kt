/*
 * Holds policies as a name-to-list-of-LinkedTreeMap map, empty by default.
 */
package com.evravex.renlavex.data

import com.google.gson.internal.LinkedTreeMap

class PolicyResponse {
    var policies: Map<String, List<LinkedTreeMap<String, List<String>>>> = emptyMap()
}
