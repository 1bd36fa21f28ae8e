/*
 * Writes a notification's status into the details binding. The title text gets text and background
 * colours from two colour resources and shows the raw status text. The status line then receives
 * one of three texts. A known final status gets the formatted date appended. "More info" is
 * replaced by a label derived from the first approval step's action, plus the date. Any other
 * status is copied unchanged.
 */
package app.notification

import app.util.ActionLabels
import com.renlavex.clearspendviews.RenlaVexTextView
import com.renlavex.data.model.ApprovalStepDetails
import com.renlavex.ui.dashboard.notification.NotificationDetailsActivity
import com.evravex.renlavex.databinding.ActivityNotificationDetailsBinding

/**
 * Styles the status title on the details binding (position 0).
 */
class StatusTextLambda : (Any?) -> Unit {
    /**
     * The only constructor sets this to 0, so `invoke` always takes the styling branch.
     */
    val position: Int
    val direction: Any?
    val activity: Any?
    val statusIndex: Any?
    val index: Int
    val align: Int

    /**
     * Arguments land in fields named differently from their use. `statusIndex` holds the activity,
     * `direction` the numeric date string and `activity` the status text, while `index` and
     * `align` are the text and background colour resources.
     */
    constructor(
        index: Int,
        align: Int,
        statusIndex: NotificationDetailsActivity,
        direction: String?,
        activity: String?
    ) {
        this.position = 0
        this.direction = direction
        this.activity = activity
        this.statusIndex = statusIndex
        this.index = index
        this.align = align
    }

    override fun invoke(bindingI: Any?) {
        when (this.position) {
            0 -> {
                val detailsActivityBinding = bindingI as ActivityNotificationDetailsBinding
                val notificationDetailsActivity = this@StatusTextLambda.statusIndex as NotificationDetailsActivity
                val color = notificationDetailsActivity.getColor(this@StatusTextLambda.index)
                val titleText: RenlaVexTextView = detailsActivityBinding.titleText
                titleText.setTextColor(color)
                titleText.setBackgroundColor(
                    notificationDetailsActivity.getColor(this@StatusTextLambda.align)
                )
                var statusText = this@StatusTextLambda.activity as String
                titleText.text = statusText
                var uSDCode: String? = null
                val date = this@StatusTextLambda.direction as String?
                var value: String? = if (date != null) {
                    // A non-numeric date string makes `toLong` throw NumberFormatException.
                    app.util.DateViewHelpers.formatDate(notificationDetailsActivity, date.toLong(), null)
                } else {
                    null
                }
                if (value == null) {
                    value = ""
                }

                val listOf = listOf("DECLINED", "APPROVED", "A", "TIMEDOUT", "PARTLY_APPROVED")

                // The match ignores case. A matching status goes on the status line (tvStatus; it
                // went on the Approve button, which then no longer read Approve) with the
                // formatted value appended, for example "APPROVED " plus the date. With no date
                // only a trailing space is added.
                if (listOf.any { it.equals(statusText, true) }) {
                    statusText = "$statusText $value"
                    detailsActivityBinding.tvStatus.text = statusText
                    return
                }
                // This check is exact and case-sensitive. With no account list, step or action,
                // the label is empty, so with no date the line reads just " ".
                if (statusText == "More info") {
                    val list = notificationDetailsActivity.accountList
                    if (list != null) {
                        val approvalStepDetails = list.firstOrNull() as ApprovalStepDetails?
                        if (approvalStepDetails != null) {
                            val obj: String? = approvalStepDetails.getmAction()
                            if (obj != null) {
                                uSDCode = ActionLabels.toLabel(obj)
                            }
                        }
                    }
                    statusText = "${uSDCode.orEmpty()} $value"
                }
                // Statuses outside the list and other than "More info" reach the status line
                // unchanged, with no date.
                detailsActivityBinding.tvStatus.text = statusText
            }
        }
    }
}
