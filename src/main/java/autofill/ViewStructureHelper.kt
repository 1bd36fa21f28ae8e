/*
 * Forwards each call one-to-one to the given ViewStructure.
 */
package autofill

import android.view.ViewStructure

/**
 * Thin wrappers around ViewStructure calls.
 */
object ViewStructureHelper {
    /**
     * Reserves room for more children and returns the index of the first new slot, which newChild
     * then fills.
     */
    fun addChildCount(
        structure: ViewStructure, num: Int
    ) = structure.addChildCount(num)

    fun newChild(structure: ViewStructure, index: Int): ViewStructure =
        structure.newChild(index)

    /**
     * left and top are relative to the parent, and scrollX and scrollY give this node's scroll
     * offset.
     */
    fun setDimens(
        structure: ViewStructure, left: Int, top: Int,
        scrollX: Int, scrollY: Int, width: Int, height: Int
    ) = structure.setDimens(left, top, scrollX, scrollY, width, height)

    fun setId(
        structure: ViewStructure,
        id: Int, packageName: String?, typeName: String?, entryName: String?
    ) = structure.setId(id, packageName, typeName, entryName)

}
