// Stand-in for LastAdapter's typed item type (com.github.nitrico.lastadapter.Type<B>), which no
// registry serves: the same item type as ItemType, named with its binding class.
package com.github.nitrico.lastadapter

@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias Type<B> = ItemType
