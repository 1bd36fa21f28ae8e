/*
 * Reacts to a dialog being cancelled. Branches 0 and 1 both post CANCEL to the target LiveData.
 * Any other branch casts the target to AsmActivity and passes it, with the dialog, to
 * AsmActivity.cancel.
 */
package app.expense

import android.content.DialogInterface
import androidx.lifecycle.MutableLiveData
import com.renlavex.data.enums.ResponseResults
import io.soldedor.fidouafclient.asm.AsmActivity

class DialogCancelListener(val branch: Int,val target: Any): DialogInterface.OnCancelListener{

    override fun onCancel(dia: DialogInterface?) {
        when (branch) {
            0 -> {
                (target as MutableLiveData<ResponseResults>).value = ResponseResults.CANCEL
            }
            1 -> {
                (target as MutableLiveData<ResponseResults>).value = ResponseResults.CANCEL
            }
            else -> {
                AsmActivity.cancel(target as AsmActivity, dia)
            }
        }
    }

}
