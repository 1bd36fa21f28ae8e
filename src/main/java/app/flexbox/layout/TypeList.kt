/*
 * Holds a type table's types for lookup by index. The table's list is copied and changed only when
 * bit 0 of its flags is set; otherwise the table's own list is stored as it is.
 */
package app.flexbox.layout

import collections.CollectionUtils2
import metadata.Type2
import metadata.TypeTable
import protobuf.InvalidUnitException

class TypeList {
    lateinit var types: List<Type2>

    constructor(typeTable: TypeTable) {
        var result = typeTable.typeList
        if ((typeTable.bitField0 and 1) == 1) {
            val typeList = typeTable.firstNullable
            val mutableList = ArrayList<Type2>(CollectionUtils2.sizeHint(result))
            // Every type from the first nullable index on is rebuilt as nullable.
            result.forEachIndexed { index, item ->
                var type = item
                // With firstNullable 2 and four types, indices 2 and 3 are rebuilt while 0 and 1
                // are kept unchanged; a rebuilt type that is not initialized throws
                // InvalidUnitException.
                if (index >= typeList) {
                    val builder = Type2.newBuilder(type)
                    builder.nullable = true
                    builder.bitField0 = builder.bitField0 or 2
                    type = builder.build()
                    if (!type.isInitialized) {
                        throw InvalidUnitException()
                    }
                }
                mutableList.add(type)
            }
            result = mutableList
        }
        types = result
    }

    fun getType(t: Int): Type2 {
        return types[t]
    }

    /**
     * This constructor leaves types unassigned, so getType throws until types is set.
     */
    constructor()
}
