/*
 * Drives several unrelated lists from one adapter, with a viewType fixed by the chosen
 * constructor. That viewType decides how items are counted, which row holder is inflated and how
 * each row is bound. The untyped data and extra fields hold the list and its partner object, and
 * their meaning changes with viewType. So getItemCount, onCreateViewHolder and onBindViewHolder
 * must all apply matching casts. Most rows pass taps to listener objects built on this adapter,
 * and change-request rows format their dates through formatDate.
 */
package app.dashboard.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cards.ui.BaseBindingViewHolder
import app.cards.ui.ClickListener
import app.welvemex.CardControlViewHolder
import app.welvemex.CardControlItem as CardLimit
import app.holder.UiHelpers
import app.utils.DateParser as CardDetailsUtils
import com.renlavex.ui.dashboard.management.limits.refactored.MyCardLimitFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.data.ChangeRequested
import com.evravex.renlavex.data.MccCode
import com.evravex.renlavex.data.NotificationKeyValuePair
import com.evravex.renlavex.data.NotificationsFilter
import com.evravex.renlavex.data.Payers
import com.evravex.renlavex.databinding.CompanyItemRecyclerviewRowBinding
import com.evravex.renlavex.databinding.DifferentDateRowItemBinding
import com.evravex.renlavex.databinding.ExpenseFilterSelectedRowBinding
import com.evravex.renlavex.databinding.LayoutCurrentReqItemBinding
import com.evravex.renlavex.databinding.LayoutManageCardRecyclerViewItemBinding
import com.evravex.renlavex.databinding.PaymentAccountRowItemBinding
import com.evravex.renlavex.databinding.StringRowItemBinding
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.TimeZone

class MultiTypeRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set once by each constructor: 0 card limits, 1 MCC codes, 2 dates, 3 text rows, 4
     * notification keys, 5 notification filters, 6 payment accounts, 7 change requests. Any value
     * outside 0 to 6 takes the change-request branches.
     */
    val viewType: Int
    /**
     * Holds the item list for every type except 7, where it holds the Context used to format
     * dates.
     */
    var data: Any? = null
    /**
     * Holds the fragment or click callback for types 0, 1, 2, 4, 5 and 6, and the ChangeRequested
     * list for type 7. The no-argument constructor leaves both data and extra null.
     */
    var extra: Any? = null

    constructor(items: ArrayList<CardLimit>, fragment: MyCardLimitFragment) {
        this.viewType = 0
        this.data = items
        this.extra = fragment
    }

    /**
     * Payment accounts use type 6, and the row tap callback is kept in extra.
     */
    constructor(pamentAccounts: List<Payers>, onClickListener: (Payers) -> Unit) {
        this.viewType = 6
        this.data = pamentAccounts
        this.extra = onClickListener
    }

    /**
     * Notification filters use type 5, and the delete callback is kept in extra.
     */
    constructor(notificationFilters: ArrayList<NotificationsFilter>, onDelete: (NotificationsFilter) -> Unit) {
        this.viewType = 5
        this.data = notificationFilters
        this.extra = onDelete
    }

    // Shared by the MCC code (1), date (2) and notification key (4) lists.
    constructor(items: Iterable<*>, onItemClicked: (Nothing) -> Unit, viewType: Int) {
        // The caller's viewType is stored as given, so it also fixes which cast getItemCount and
        // binding apply to items.
        this.viewType = viewType
        this.data = items
        this.extra = onItemClicked
    }

    /**
     * Context goes into data and the request list goes into extra, which is why type 7 counts and
     * binds from extra.
     */
    constructor(context: Context, changeRequestedData: List<ChangeRequested>) {
        this.viewType = 7
        this.data = context
        this.extra = changeRequestedData
    }

    /**
     * Leaves data null, so a List of CharSequence must be assigned to data before the list is laid
     * out, because getItemCount casts it directly.
     */
    constructor() {
        this.viewType = 3
    }

    /**
     * Applies the cast each type's constructor implies. Type 2 accepts any Iterable and counts by
     * iterating it, so sizing walks the whole source there.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> (data as ArrayList<*>).size
            1 -> (data as ArrayList<*>).size
            2 -> (data as Iterable<*>).count()
            3 -> (data as List<*>).size
            4 -> (data as List<*>).size
            5 -> (data as ArrayList<*>).size
            6 -> (data as List<*>).size
            else -> (extra as List<*>).size
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                // Card limit rows bind through the holder's own bindData, given the raw item and
                // its position.
                viewHolder as BaseBindingViewHolder
                viewHolder.bindData((data as ArrayList<*>)[position], position)
            }
            1 -> {
                viewHolder as StringRowItemViewHolder
                // Items are cast per row, so an element of the wrong class throws only when that
                // row is bound.
                val code = (data as ArrayList<*>)[position] as MccCode
                viewHolder.binding.apply {
                    tvItem.text = code.description
                    // Each row kind gives ClickListener its own code with the item: 19 for MCC
                    // codes here, 23 for notification keys, 24 for filters and 25 for payment
                    // accounts.
                    tvItem.setOnClickListener(
                        ClickListener(
                            this@MultiTypeRecyclerAdapter,
                            19,
                            code
                        )
                    )
                }
            }

            2 -> {
                viewHolder as DifferentDateViewHolder
                // elementAt walks a non-List Iterable from the start, so binding row n takes n
                // steps. This local data shadows the data field.
                val data = (data as Iterable<*>).elementAt(position) as Int
                Log.d("from adapter", data.toString())
                viewHolder.binding.dateText.apply {
                    text = data.toString()
                    setOnClickListener(
                        DateItemClickListener(
                            this@MultiTypeRecyclerAdapter, data, 2
                        )
                    )
                }
            }

            3 -> {
                viewHolder as CompanyItemViewHolder
                // Items must be CharSequence or null, and a null item shows empty text.
                viewHolder.titleView.setText((data as List<*>)[position] as CharSequence?)
                // Every row gets its own DismissDialogListener built on this adapter.
                viewHolder.rowLayout.setOnClickListener(DismissDialogListener(this))
            }

            4 -> {
                viewHolder as StringRowViewHolder
                val pair = (data as List<*>)[position] as NotificationKeyValuePair
                viewHolder.binding.apply {
                    tvItem.text = pair.label
                    root.setOnClickListener(
                        ClickListener(
                            this@MultiTypeRecyclerAdapter,
                            23,
                            pair
                        )
                    )
                }
            }

            // Filter rows resolve strings from the item view's context. Both the group's label
            // resource and the alert_type_name format come from there, and null is passed when the
            // filter has no group.
            5 -> {
                viewHolder as ExpenseFilterSelectedViewHolder
                val filter = (data as ArrayList<*>)[position] as NotificationsFilter
                with(viewHolder.itemView.context) {
                    viewHolder.binding.apply {
                        label.text =
                            getString(R.string.alert_type_name, filter.group?.let { getString(it.labelRes) }, filter.name)
                        frame.setOnClickListener(
                            ClickListener(
                                this@MultiTypeRecyclerAdapter,
                                24,
                                filter
                            )
                        )
                    }
                }

            }

            // Payment account rows show and log nickName, and a tap sends the Payers item with
            // code 25.
            6 -> {
                viewHolder as PaymentAccountRowViewHolder
                val account = (data as List<*>)[position] as Payers
                Log.d("from adapter", account.nickName)
                viewHolder.binding.apply {
                    valueText.text = account.nickName
                    valueText.setOnClickListener(
                        ClickListener(
                            this@MultiTypeRecyclerAdapter,
                            25,
                            account
                        )
                    )
                }
            }

            else -> {
                viewHolder as CurrentRequestViewHolder
                // Change-request rows read from extra and take the Context from data, matching the
                // order the type 7 constructor stores them in.
                val request = (extra as List<*>)[position] as ChangeRequested
                viewHolder.binding.apply {
                    firstTextView.text = request.amount
                    thirdTextView.text = request.description
                    // Visibility is set both ways because recycled holders may still carry the
                    // previous row's visibility.
                    if (request.amount.isNullOrEmpty())
                        firstTextView.visibility = View.GONE
                    else
                        firstTextView.visibility = View.VISIBLE

                    if (request.date.isNullOrEmpty())
                        secondTextView.visibility = View.GONE
                    else {
                        secondTextView.visibility = View.VISIBLE
                        val context = data as Context
                        val dates = request.date
                        // request.date is a map keyed by start_date and end_date. With both keys,
                        // the second line shows a Start Date line above an End Date line, and with
                        // one key only that one line is shown.
                        if (dates.containsKey("start_date") && dates.containsKey("end_date")) {
                            val sDate =
                                formatDate(context, dates.getValue("start_date"))
                            val eDate = formatDate(context, dates.getValue("end_date"))
                            secondTextView.text = "Start Date: $sDate\nEnd Date: $eDate"
                        } else if (dates.containsKey("start_date")) {
                            val sDate =
                                formatDate(context, dates.getValue("start_date"))
                            secondTextView.text = "Start Date: $sDate"
                        } else if (dates.containsKey("end_date")) {
                            val eDate =
                                formatDate(context, dates.getValue("end_date"))
                            secondTextView.text = "End Date: $eDate"
                        }
                    }
                }

            }
        }
    }

    /**
     * The Int parameter is RecyclerView's view type, and it is ignored. The adapter-wide viewType
     * picks the holder, so all rows share one layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The card-limit holder also receives the fragment stored in extra.
            0 ->
                CardControlViewHolder(
                    LayoutManageCardRecyclerViewItemBinding.inflate(
                        LayoutInflater.from(viewGroup.context),
                        viewGroup,
                        false
                    ), extra as MyCardLimitFragment
                )

            1 -> StringRowItemViewHolder(
                StringRowItemBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )

            2 -> DifferentDateViewHolder(
                DifferentDateRowItemBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )

            // Text rows are inflated by UiHelpers.inflateBinding from the binding class, without
            // passing the parent.
            3 ->  CompanyItemViewHolder(UiHelpers.inflateBinding(CompanyItemRecyclerviewRowBinding::class.java, LayoutInflater.from(viewGroup.context)))

            4 -> StringRowViewHolder(
                StringRowItemBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )

            5 -> ExpenseFilterSelectedViewHolder(
                ExpenseFilterSelectedRowBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )

            6 -> PaymentAccountRowViewHolder(
                PaymentAccountRowItemBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )

            else -> CurrentRequestViewHolder(
                LayoutCurrentReqItemBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )
        }
    }

    /**
     * Kept in the companion so it needs only a Context and no adapter instance. Type 7 binding
     * calls it once for each date key present.
     */
    companion object {
        // Tries the yyyy-MM-dd input pattern first, then dd-MMM-yyy; formats in UTC.
        fun formatDate(context: Context, date: String?): String {
            // A key present without a value formats as an empty text.
            val pDate = date ?: ""
            // Input longer than ten characters that contains a space is cut at its first space.
            // For example, a value shaped yyyy-MM-dd HH:mm:ss keeps only its yyyy-MM-dd part.
            val date = CardDetailsUtils.parse(
                if (pDate.length > 10 && pDate.contains(" "))
                    pDate.split(" ").toTypedArray()[0]
                else pDate, "yyyy-MM-dd"
            )
            // sDate stays null when parsing fails or formatting throws. Both cases become empty
            // text and lead to the second pattern.
            var sDate: String? = null
            if (date != null) {
                // The output layout comes from the R.string.date_format resource, so the displayed
                // form is set there rather than here.
                val pattern = context.getString(R.string.date_format)
                sDate = try {
                    val format: DateFormat = SimpleDateFormat(pattern)
                    format.timeZone = TimeZone.getTimeZone("UTC") ?: TimeZone.getDefault()
                    format.format(date)
                } catch (e: Exception) {
                    null
                }
            }
            if (sDate == null) sDate = ""
            // The second attempt runs only when the first produced empty text, and it splits the
            // input by the same rule.
            if (sDate.isEmpty()) {
                val date1 = CardDetailsUtils.parse(
                    if (pDate.length > 10 && pDate.contains(" "))
                        pDate.split(" ").toTypedArray()[0]
                    else pDate, "dd-MMM-yyy"
                )
                if (date1 != null) {
                    val pattern = context.getString(R.string.date_format)
                    sDate = try {
                        val format: DateFormat = SimpleDateFormat(pattern)
                        format.timeZone = TimeZone.getTimeZone("UTC") ?: TimeZone.getDefault()
                        format.format(date1)
                    } catch (e: Exception) {
                        null
                    }
                }
                // If both patterns fail, the function returns empty text, never null, so the
                // result can go straight into a label.
                if (sDate == null) {
                    sDate = ""
                }
            }
            return sDate
        }
    }
}
