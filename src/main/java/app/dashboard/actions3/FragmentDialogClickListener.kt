/*
 * Click listener for a photo-source dialog. The fragment-first constructor (id 0) opens the
 * camera, and the dialog-first constructor (id 1) opens the gallery. Each opens only when the
 * fragment's permission check passes. The dialog is dismissed either way, after the camera call
 * but before the gallery call.
 */
package app.dashboard.actions3

import android.app.Dialog
import android.view.View
import com.renlavex.ui.dashboard.BaseFragment

class FragmentDialogClickListener (
    private val dialog: Dialog,
    private val fragment: BaseFragment,
    private val id: Int
) : View.OnClickListener {

    constructor(dialog: Dialog, fragment: BaseFragment) : this(
        dialog = dialog,
        fragment = fragment,
        id = 1
    )

    constructor(fragment: BaseFragment, dialog: Dialog) : this(
        dialog = dialog,
        fragment = fragment,
        id = 0
    )

    override fun onClick(v: View?) {
        when (id) {
            0 -> {
                if (fragment.checkPermission()) {
                    fragment.openCamera()
                }
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
                if (fragment.checkPermission()) {
                    fragment.choosePhotoFromGallary()
                }
            }
        }
    }
}
