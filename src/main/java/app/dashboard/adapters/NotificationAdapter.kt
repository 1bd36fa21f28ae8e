/*
 * Binds notification rows in a RecyclerView. Each row gets its subject, message, elapsed time,
 * read icon and a coloured status label from a NotificationData entry, and a click hands the entry
 * and its position to the listener passed in. Rows without an id show only the content layout.
 * Rows with an id are split by entity category and category symbol into transaction, bulk
 * statement, fraud alert and default layouts, then share the timestamp, icon, status and click
 * steps. The hosting activity supplies the session context, which gives the retention days and the
 * bank name, and it also resolves strings and colours.
 */
package app.dashboard.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.evravex.renlavex.R
import com.evravex.renlavex.data.NotificationData
import com.evravex.renlavex.data.NotificationStatus
import com.evravex.renlavex.databinding.LayoutNotificationItemBinding
import app.executors.ComposeModifierMerger.formatDate
import dates.parseDate
import app.text.getLocalizedString
import utils.removeExtraDetailsFromSubject
import app.text.toTitleCase
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class NotificationAdapter(
    private val dashboardActivity: DashboardActivity_New,
    var notificationList: ArrayList<NotificationData>,
    val listener: Function2<NotificationData, Int, Unit>
) :
    RecyclerView.Adapter<NotificationViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: LayoutNotificationItemBinding = LayoutNotificationItemBinding.inflate(inflater, parent, false)
        return NotificationViewHolder(binding)
    }

    /**
     * Suppresses the lint warning about setting text built by concatenation or from hard-coded
     * strings, as the status labels and the bulk statement line do.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val notification = notificationList[position]

        // A null or empty id shows only the content layout. The whole rest of the bind is skipped,
        // and the click listener is cleared.
        if (notification.id.isNullOrEmpty()) {
            // Cleared so a recycled holder does not keep the click handler of the row it showed
            // before.
            holder.binding.notificationLayout.setOnClickListener(null)
            holder.binding.actionLayout.visibility = View.GONE
            holder.binding.contentLayout.visibility = View.VISIBLE
        } else {
            holder.binding.actionLayout.visibility = View.VISIBLE
            holder.binding.contentLayout.visibility = View.GONE
            // This is an exact, case-sensitive match. A null entity category compares unequal, so
            // the row falls through to the category checks.
            if (notification.args?.entityCategory.equals(
                    "TRANSACTION", ignoreCase = false
                )
            ) {
                holder.nameView.text =
                    notification.args?.appSubject?.removeExtraDetailsFromSubject()?.toTitleCase()
                holder.requestTypeView.text = notification.args?.appMessage?.toTitleCase()
                // The extra text view appears only for notifications in the INBOX folder; every
                // other branch hides it.
                holder.textView.visibility = if (notification.inAppFolder.equals("INBOX", ignoreCase = false
                    )) View.VISIBLE else View.GONE
            } else if (notification.category?.symbol.equals("BULKSTATEMENT", ignoreCase = false)) {
                holder.textView.visibility = View.GONE
                // Step 1: Get statementDate and corresponding availableDate
                val statementDate = notification.args?.statementDate ?: ""
                // A missing or unparsable yyyy-MM value falls back to the current time, so the row
                // then shows the current month.
                val parsedStatementDate = parseDate(statementDate, "yyyy-MM", TimeZone.getDefault()) ?: Date()

                val formattedStatementDate: String = try {
                    // No locale is passed, so the month abbreviation follows the device's default
                    // locale.
                    val displayFormatter = SimpleDateFormat("MMM yyyy")
                    displayFormatter.timeZone = TimeZone.getDefault()
                    displayFormatter.format(parsedStatementDate)
                } catch (e: Exception) {
                    // A formatting failure yields null, which the elvis below turns into an empty
                    // string.
                    null
                } ?: ""

                val availableCal = Calendar.getInstance()
                // availableDate is read as epoch milliseconds. When it is null, the calendar keeps
                // the current time it was created with.
                availableCal.time =
                    Date(notification.args?.availableDate ?: availableCal.timeInMillis)

                // The statement stays available for the configured number of retention days
                val systemConfigData = dashboardActivity.sessionContext.metaConfig
                systemConfigData?.meta?.estatement?.RETENTION_DAYS?.let {
                    // Adds one day less than the configured count, so the available day itself
                    // counts as the first day. For example, a value of "30" moves the date 29 days
                    // forward. A non-numeric value leaves the date unchanged.
                    it.toIntOrNull()?.let { i -> availableCal.add(Calendar.DAY_OF_MONTH, i - 1)}
                }

                val context = holder.binding.root.context
                val availableDateText =
                    app.util.DateViewHelpers.formatDate(context, availableCal.timeInMillis, null)

                holder.nameView.text =
                    notification.args?.appSubject?.removeExtraDetailsFromSubject()?.toTitleCase()
                // Joins the statement month, the title-cased message and the last available date
                // with single spaces. A missing message leaves two spaces between the two dates.
                holder.requestTypeView.text = "$formattedStatementDate ${notification.args?.appMessage?.toTitleCase() ?: ""} $availableDateText"
            } else if (notification.category?.symbol.equals(
                    "FRAUD_ALERT",
                    ignoreCase = true
                )
            ) {
                holder.textView.visibility = View.GONE
                // The subject comes from a localized string resource, using the locale carried in
                // the notification's args.
                holder.nameView.text =
                    dashboardActivity.getLocalizedString(R.string.fraud_alert_subject, notification.args?.locale ?: "")
                // A blank or missing message falls back to a generic subtitle that names the
                // logged-in user's bank.
                if (notification.args?.appMessage?.trim().isNullOrEmpty()) {
                    val bankWithoutSpaces =
                        dashboardActivity.sessionContext.loggedInUser?.bank?.dsBankName?.removeExtraDetailsFromSubject()
                    holder.requestTypeView.text = dashboardActivity.getString(R.string.fraud_alert_subtitle,
                        bankWithoutSpaces,
                    )
                } else {
                    val appMessage = notification.args?.appMessage
                    appMessage?.trim()?.let { message ->
                        try {
                            when {
                                // Both markers must be present. If >> comes before <<, substring
                                // throws and the catch below shows the raw message.
                                message.contains(">>") && message.contains("<<") -> {
                                    // The text between << and >> is a timestamp in milliseconds
                                    val code = message.substring(message.indexOf("<<") + 2, message.indexOf(">>")).trim()
                                    // For a message such as "Paid <<123>>", code is "123". The
                                    // markers are removed, and every occurrence of "123" in the
                                    // remaining text is replaced by the formatted date.
                                    if (code.isNotEmpty()) {
                                        val messageWithoutMarkers = message.replace("<<", "").replace(">>", "")
                                        val context = holder.binding.root.context
                                        // A code that is not a whole number makes toLong throw,
                                        // which also ends in the catch with the message left
                                        // untouched.
                                        val time = Date(code.toLong())
                                        val pattern = context.getString(R.string.date_format_four_line)
                                        val formattedDate = formatDate(time, pattern, null)
                                        holder.requestTypeView.text = messageWithoutMarkers
                                            .replace(code, formattedDate).trim()
                                    } else {
                                            holder.requestTypeView.text = message
                                    }
                                }
                                else -> {
                                    holder.requestTypeView.text = message
                                }
                            }
                        } catch (e: Exception) {
                            // Any parsing or formatting failure shows the trimmed message with its
                            // markers still in place.
                            holder.requestTypeView.text = message
                        }
                    } ?: run {
                        holder.requestTypeView.text = appMessage?.trim()
                    }
                }
            } else {
                holder.textView.visibility = View.GONE
                // Unlike the other branches, nameView's text is not set directly here. Instead, an
                // EllipsizeLayoutListener built from the holder and the notification is attached
                // to it.
                holder.nameView.addOnLayoutChangeListener(
                    EllipsizeLayoutListener(
                        holder,
                        notification, 0
                    )
                )
                // A null subject is replaced by an empty string before cleanup and title casing.
                holder.requestTypeView.text =
                    (notification.args?.appSubject ?: "").removeExtraDetailsFromSubject().toTitleCase()
            }
            // From here on, the steps apply to every row that has an id, whichever branch set its
            // text.
            holder.binding.titleText.text = notification.timeElapsed
            // Set to the raw action status first; the mapping below replaces it whenever the label
            // is visible.
            holder.statusView.text = notification.args?.actionStatus
            // Read notifications get the open icon, and unread ones get the notification icon.
            if (notification.isRead)
                holder.binding.iconImage.setImageResource(R.drawable.ic_advisory_open)
            else
                holder.binding.iconImage.setImageResource(R.drawable.ic_notification)

            // In effect, the status shows whenever the category symbol is not NO_ACTION, ignoring
            // case. A null symbol counts as not NO_ACTION.
            val shouldShowStatus =
                !notification.category?.symbol.equals("NO_ACTION", ignoreCase = true) ||
                        (notification.category?.symbol.equals(
                            "TXN_AUTHORIZATION",
                            ignoreCase = true
                        ) && notification.args?.entityCategory.equals(
                            "TRANSACTION",
                            ignoreCase = true
                        ))
            // Fraud alerts never show a status label, whatever the result above.
            if (shouldShowStatus && !notification.category?.symbol.equals("FRAUD_ALERT", ignoreCase = true)) {
                holder.statusView.visibility = View.VISIBLE
                // INFO notifications outside the listed transaction and card categories, including
                // those with a null entity category, show the neutral More info label and skip the
                // status mapping.
                val displayMoreInfo = notification.type == "INFO" && !listOf("TRANSACTION", "TXN_AUTHORIZATION", "NEW_VIRTUAL_CARD", "UPDATE_VIRTUAL_CARD").contains(notification.args?.entityCategory)
                if (displayMoreInfo){
                    holder.statusView.setTextColor(dashboardActivity.getColor(R.color.black))
                    holder.statusView.setBackgroundColor(dashboardActivity.getColor(R.color.statusNeutral))
                    holder.statusView.text = "More info"
                }else{
                    // The parsed action status picks the label text and colours. Any status
                    // without its own branch shows Awaiting approval.
                    when (NotificationStatus.parse(notification.args?.actionStatus)) {
                        NotificationStatus.P, NotificationStatus.PARTLY_APPROVED -> {
                            // Pending statuses show Awaiting approval only on ACTIONABLE
                            // notifications. Other types get More info, the same result as the NEW
                            // branch.
                            if (notification.type == "ACTIONABLE"){
                                holder.statusView.setTextColor(dashboardActivity.getColor(R.color.brandPrimaryV4))
                                holder.statusView.setBackgroundColor(dashboardActivity.getColor(R.color.brandPrimaryV3))
                                holder.statusView.text = "Awaiting approval"
                            }else{
                                holder.statusView.setTextColor(dashboardActivity.getColor(R.color.black))
                                holder.statusView.setBackgroundColor(dashboardActivity.getColor(R.color.statusNeutral))
                                holder.statusView.text = "More info"
                            }
                        }
                        NotificationStatus.APPROVED, NotificationStatus.A -> {
                            holder.statusView.setTextColor(dashboardActivity.getColor(R.color.btnPrimaryText))
                            holder.statusView.setBackgroundColor(dashboardActivity.getColor(R.color.approvedDarkGreen))
                            holder.statusView.text = "Approved"
                        }
                        NotificationStatus.DECLINED, NotificationStatus.D -> {
                            // A declined transaction whose subject contains Timeout, matched
                            // case-sensitively, is labelled Timeout like a timed-out one instead
                            // of Declined.
                            if (notification.args?.entityCategory.equals(
                                    "TRANSACTION",
                                    ignoreCase = true
                                )&& notification.args?.appSubject?.contains("Timeout")==true){
                                holder.statusView.setTextColor(dashboardActivity.getColor(R.color.black))
                                holder.statusView.setBackgroundColor(dashboardActivity.getColor(R.color.statusNeutral))
                                holder.statusView.text = "Timeout"
                            }else {
                                holder.statusView.setTextColor(dashboardActivity.getColor(R.color.error))
                                holder.statusView.setBackgroundColor(dashboardActivity.getColor(R.color.errorLightPink))
                                holder.statusView.text = "Declined"
                            }
                        }
                        NotificationStatus.ESCALATED, NotificationStatus.E -> {
                            holder.statusView.setTextColor(dashboardActivity.getColor(R.color.brandPrimaryV4))
                            holder.statusView.setBackgroundColor(dashboardActivity.getColor(R.color.brandPrimaryV3))
                            holder.statusView.text = "Escalated"
                        }
                        NotificationStatus.F -> {
                            holder.statusView.setTextColor(dashboardActivity.getColor(R.color.error))
                            holder.statusView.setBackgroundColor(dashboardActivity.getColor(R.color.errorLightPink))
                            holder.statusView.text = "Failed"
                        }
                        NotificationStatus.TIMEDOUT -> {
                            holder.statusView.setTextColor(dashboardActivity.getColor(R.color.black))
                            holder.statusView.setBackgroundColor(dashboardActivity.getColor(R.color.statusNeutral))
                            holder.statusView.text = "Timeout"
                        }
                        NotificationStatus.N, NotificationStatus.NEW -> {
                            if (notification.type == "ACTIONABLE"){
                                holder.statusView.setTextColor(dashboardActivity.getColor(R.color.brandPrimaryV4))
                                holder.statusView.setBackgroundColor(dashboardActivity.getColor(R.color.brandPrimaryV3))
                                holder.statusView.text = "Awaiting approval"
                            }else{
                                holder.statusView.setTextColor(dashboardActivity.getColor(R.color.black))
                                holder.statusView.setBackgroundColor(dashboardActivity.getColor(R.color.statusNeutral))
                                holder.statusView.text = "More info"
                            }
                        }
                        else -> {
                            holder.statusView.setTextColor(dashboardActivity.getColor(R.color.brandPrimaryV4))
                            holder.statusView.setBackgroundColor(dashboardActivity.getColor(R.color.brandPrimaryV3))
                            holder.statusView.text = "Awaiting approval"
                        }
                    }
                }
            } else {
                holder.statusView.visibility = View.GONE
            }

            // The position is captured at bind time, so it is the adapter position this row had
            // when it was last bound.
            holder.binding.notificationLayout.setOnClickListener { listener(notification, position) }
        }
    }

    /**
     * Counts every entry, including rows without an id that show only the content layout.
     */
    override fun getItemCount(): Int = notificationList.size

}
