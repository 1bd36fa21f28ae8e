/*
 * One row of a department and cardholder list: rowType sets the kind of row, and a title,
 * department or user fills it.
 */
package com.evravex.renlavex.data

import com.evravex.renlavex.data.enums.DeptCardHolderHeaderType
import java.io.Serializable

class DeptUsersModel(
    @JvmField var rowType: DeptCardHolderHeaderType = DeptCardHolderHeaderType.UNKNOWN,
    setup: DeptUsersModel.() -> Unit = {}
) : Serializable {
    @JvmField var strTitle: String? = null
    @JvmField var deptObj: Department? = null
    @JvmField var userObj: User? = null

    // The setup lambda runs after the three fields are set to null, so any values it assigns are
    // kept; the lambda itself is not stored in the object.
    init {
        setup()
    }
}
