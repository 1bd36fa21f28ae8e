/*
 * Fills each approval-flow row with the approver's full name, a status label and icon, and the
 * date the step was acted on. The step's action string goes through NotificationStatus.parse, and
 * the resulting status picks one of five label and icon pairs. Anything unmatched, null included,
 * reads "Awaiting approval" and shows no date. Dividers are hidden at the ends of the list so the
 * rows join into one vertical flow.
 */
package app.dashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.DateViewHelpers
import com.renlavex.data.model.ApprovalStepDetails
import com.evravex.renlavex.R
import com.evravex.renlavex.data.NotificationStatus
import com.evravex.renlavex.databinding.LayoutApprovalFlowStepsBinding

class ApprovalStepsAdapter(val context: Context, val approvalStepList: List<ApprovalStepDetails>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return approvalStepList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ApprovalFlowStepsViewHolder(
            LayoutApprovalFlowStepsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as ApprovalFlowStepsViewHolder) {
            val approvalStepDetails = approvalStepList[position]
            binding.secondLabel.text =
                approvalStepDetails.approverFirstName + " " + approvalStepDetails.approverLastName
            val status: NotificationStatus? =
                NotificationStatus.parse(approvalStepDetails.getmAction())
            var resId = 0
            var message = ""
            // REQUESTED shares the approved icon, so only the label tells it apart from an
            // approval.
            when (status) {
                NotificationStatus.ESCALATED -> {
                    message = "Escalated"; resId = R.drawable.ic_info_notification
                }

                NotificationStatus.DECLINED, NotificationStatus.D -> {
                    message = "Declined"; resId = R.drawable.ic_decline_notification
                }

                NotificationStatus.REQUESTED -> {
                    message = "Requested"; resId = R.drawable.approved_icon
                }

                NotificationStatus.APPROVED, NotificationStatus.PARTLY_APPROVED,
                NotificationStatus.A -> {
                    message = "Approved"; resId = R.drawable.approved_icon
                }

                else -> {
                    message = "Awaiting approval"; resId = R.drawable.ic_info_notification
                }
            }
            binding.firstLabel.text = message
            binding.statusIcon.setImageResource(resId)
            // The check reads back the label just set, so every status except the fallback gets a
            // formatted date.
            if (binding.firstLabel.text.toString() != "Awaiting approval") titleView.text =
                DateViewHelpers.formatDate(context, approvalStepDetails.actionDate.toLong(), null)
            else titleView.text = ""
            // In a three-row list, row 0 hides the upper divider, row 2 hides the lower one and
            // row 1 keeps both. A single row hides only the upper one, because the lower test also
            // needs a position other than 0.
            binding.firstDivider.visibility = if (position == 0) View.GONE else View.VISIBLE
            binding.secondDivider.visibility =
                if (position != 0 && position == approvalStepList.size - 1) View.GONE else View.VISIBLE
        }
    }
}
