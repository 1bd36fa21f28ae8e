/*
 * Lists statement-generation entries as rows and keeps each row's button, arrow and expandable
 * section in step with the entry's status. When bulkMode is on and selectedAccountId is "-1", rows
 * use the bulk layout, whose section setRowVisibility and rotateZipIcon open and close; otherwise
 * they use the plain group with a date and an action button. Per-row state (isZipVisible,
 * buttonText, retryCount, isGenerateStatementEnabled) is written back onto the entries, so a
 * recycled view restores it on the next bind. setStatements replaces the list and redraws, while
 * submitList hands loaded data to the host screen.
 */
package app.statements

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.backbutton.RotationDirection
import app.binding.BindingInflater
import app.welvemex.ClickHandler
import app.executors.ComposeModifierMerger
import androidx.core.content.res.ResourcesCompat
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.GenerateEStatementDetails
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.data.StatementReference
import com.evravex.renlavex.databinding.StatementsDocsRowBinding
import com.renlavex.ui.dashboard.home.statements.StatementFragment
import java.util.Calendar
import java.util.Date

/**
 * context is the callback that binding calls with an entry and its position to request
 * regeneration. context2 supplies strings, colors and formatting. expiryDays is added to an
 * entry's creation time to give the expiry date shown when a row is expanded.
 */
class StatementsAdapter(
    val context: (Any?, Any?) -> Any?,
    val context2: Context,
    private val sessionContext: SessionContext,
    private val accountId: String,

    private val selectedAccountId: String,
    private val bulkMode: Boolean,
    private val account: AccountResponse?,
    private val expiryDays: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Entries are changed in place by binding and setRowVisibility, but the list itself changes
     * only in setStatements.
     */
    val statements = ArrayList<GenerateEStatementDetails>()

    /** While false (the statement viewer is in front), taps on rows are ignored. */
    var isSelectable = true

    /** The statements screen this list belongs to: the screen whose statement action its rows run. */
    private val host: StatementFragment? = (context as? EStatementActions)?.fragment

    /** The statements screen's list before anything has loaded, built as ViewBindingAction 12 builds it for a single account. */
    constructor(fragment: StatementFragment) : this(
        EStatementActions(fragment, 1), fragment.requireContext(), fragment.sessionContext,
        fragment.viewModel.userId, fragment.viewModel.accountId, fragment.viewModel.useClientFilter,
        fragment.selectedAccount, 0
    )

    /** The loaded statements: the screen lays them out (StatementsFragmentActions 1, which builds the shown list). */
    fun submitList(loaded: Any?) {
        // With no host, meaning context is not an EStatementActions, the loaded data is dropped.
        host?.let { StatementsFragmentActions(it, 1).invoke(loaded) }
    }

    /** The loaded documents, shown as this list's rows. */
    @Suppress("UNCHECKED_CAST")
    fun updateList(documents: Any?) = setStatements(documents as List<GenerateEStatementDetails>? ?: emptyList())

    /**
     * HIDE collapses the row's section and restores the generate button with its saved text. Any
     * other value expands the row, hiding that button and showing the section. isZipVisible is set
     * before rotateZipIcon so that the arrow turns to match.
     */
    fun setRowVisibility(holder: StatementsViewHolder, position: Int, action: RowVisibility) {
        if (action == RowVisibility.HIDE) {
            statements[position].isZipVisible = false
            rotateZipIcon(holder.reportArrowIcon, position)

            holder.generateStatementButton.text = statements[position].getButtonText()
            holder.generateStatementButton.visibility = View.VISIBLE
            holder.reportArrowIcon.visibility = View.VISIBLE
            val binding = holder.binding
            binding.statementsDocsBulkRow.group.visibility = View.GONE
            binding.statementsDocsBulkRow.subtitleText.visibility = View.GONE
        } else {
            statements[position].isZipVisible = true
            // The expiry date is the creation time plus expiryDays calendar days, so with
            // expiryDays 7 it lands a week later, rolling into the next month when needed.
            val calender = Calendar.getInstance()
            // The creation time is turned into text and parsed back as a Long, so it must be
            // present here.
            calender.setTime(Date("${statements[position].getCreatedAtMillis()}".toLong()))
            calender.add(Calendar.DAY_OF_MONTH, expiryDays)

            holder.generateStatementButton.visibility = View.GONE
            val binding = holder.binding
            binding.statementsDocsBulkRow.group.visibility = View.VISIBLE
            binding.statementsDocsBulkRow.subtitleText.visibility = View.VISIBLE

            val list = statements[position].statementReference
            // An empty reference list counts as null, so the subtitle keeps its earlier text when
            // there are no references.
            var filteredList: List<StatementReference>? = if (list.isNullOrEmpty()) null else list

            if (filteredList != null) {
                // Fills statements_count with the reference count, the creation date (null when
                // there is no creation time) and the expiry date.
                binding.statementsDocsBulkRow.subtitleText.text = String.format(
                    context2.getString(R.string.statements_count),
                    filteredList.size,
                    statements[position].getCreatedAtMillis()?.let { ComposeModifierMerger.formatDate(Date(it.toLong()), context2.getString(R.string.date_format_created), null) },
                    app.util.DateViewHelpers.formatDate(context2, calender.getTimeInMillis(), null)
                )
            }
            rotateZipIcon(holder.reportArrowIcon, position)
            // The row is white while its expanded group shows and transparent otherwise.
            binding.statementsDocsBulkRow.statementRow.setBackgroundColor(
                if (binding.statementsDocsBulkRow.group.visibility == View.VISIBLE) Color.WHITE else Color.TRANSPARENT
            )
        }
    }

    fun setStatements(newList: List<GenerateEStatementDetails>) {
        val list = statements
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * Turns the arrow to 90 degrees for an expanded entry, and back to 180 degrees
     * counter-clockwise for a collapsed one. It reads isZipVisible, so callers must set that flag
     * first.
     */
    fun rotateZipIcon(view: ImageView, position: Int) {
        if (statements[position].isZipVisible) {
            ComposeModifierMerger.rotateView(
                imageView = view,
                rotation = 90.0f,
                direction = null,
                duration = 6
            )
        } else {
            ComposeModifierMerger.rotateView(
                imageView = view,
                rotation = 180.0f,
                direction = RotationDirection.CCW,
                duration = 4
            )
        }
    }

    override fun getItemCount(): Int {
        return statements.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as StatementsViewHolder
        // A row without a statementDate keeps whatever title text its recycled view already had.
        statements[position].statementDate?.let { statementDateStr ->
            val binding = holder.binding
            // The bulk layout puts a statement period in the bulk title and hides the second line.
            // Otherwise statementDate is read as epoch milliseconds, and one formatted date fills
            // both texts.
            if (bulkMode && selectedAccountId == "-1") {
                binding.statementsDocsBulkRow.titleText.text = app.util.DateViewHelpers.formatStatementPeriod(statementDateStr)
                binding.secondText.visibility = View.GONE
            } else {
                val dateStr = ComposeModifierMerger.formatDate(Date("$statementDateStr".toLong()), context2.getString(R.string.date_format_statement), null)
                binding.secondText.text = dateStr
                binding.statementsDocsBulkRow.titleText.text = dateStr
            }
        }
        // While generating, the button is disabled and tinted. The entry records the disabled
        // state and the generating label so that later binds and collapses reuse them.
        if (statements[position].status == "IN_PROGRESS") {
            holder.generateStatementButton.text = context2.getString(R.string.generating)
            holder.generateStatementButton.isEnabled = false
            holder.generateStatementButton.postInit = false

            val resources = context2.resources
            val color = ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.statement_icon_tint, null))
            holder.generateStatementButton.strokeColor = color
            holder.generateStatementButton.setTextColor(color)

            statements[position].isGenerateStatementEnabled = false
            statements[position].setButtonText(context2.getString(R.string.generating))
        } else if (statements[position].status == "READY") {
            holder.generateStatementButton.text = context2.getString(R.string.generate_statement)
            holder.generateStatementButton.isEnabled = true
            holder.generateStatementButton.postInit = true

            holder.reportArrowIcon.visibility = View.VISIBLE
            statements[position].isGenerateStatementEnabled = true
            statements[position].setButtonText(context2.getString(R.string.generate_statement))
            statements[position].retryCount = 0
        } else if (statements[position].status == "ARCHIVED" || statements[position].status == "FAILED") {
            holder.generateStatementButton.postInit =  true
            // Asks the caller to generate the statement again, up to a limited number of retries
            if (statements[position].getRetryCount() <= 3) {
                statements[position].setRetryCount(statements[position].getRetryCount() + 1)
                context(statements[position], position)
            } else {
                holder.generateStatementButton.text = context2.getString(R.string.generate)
                statements[position].isGenerateStatementEnabled = false
            }
        } else {
            // Any other status shows the saved buttonText, but the final enabled state still comes
            // from the entry flag below.
            holder.generateStatementButton.text = statements[position].getButtonText()
            holder.generateStatementButton.isEnabled = true
            holder.generateStatementButton.postInit = true
        }
        val binding = holder.binding
        val bulkRow = binding.statementsDocsBulkRow
        // 0 and 8 are View.VISIBLE and View.GONE, so only the bulk layout shows the bulk row.
        bulkRow.root.visibility =
            if (bulkMode && selectedAccountId == "-1") 0 else 8
        if (bulkMode && selectedAccountId == "-1") {
            binding.group.visibility = View.GONE
            // The bulk button is disabled unless the entry allows generation and shows the
            // generate-statement label. When it does, the arrow is shown.
            if (!statements[position].isGenerateStatementEnabled ||
                holder.generateStatementButton.text != context2.getString(R.string.generate_statement)
            ) {
                holder.generateStatementButton.isEnabled = false
            } else {
                holder.reportArrowIcon.visibility = View.VISIBLE
            }
            // Listeners are set on every bind with the current position, so a recycled holder
            // never keeps another row's position.
            bulkRow.subtitleText.setOnClickListener(
                StatementActionClickListener(
                    this,
                    holder,
                    position
                )
            )
            holder.reportArrowIcon.setOnClickListener(
                StatementActionClickListener(
                    holder,
                    this,
                    position
                )
            )
            holder.generateStatementButton.setOnClickListener(
                StatementActionClickListener(
                    this,
                    position,
                    holder
                )
            )
        } else {
            // In the plain layout, the first line shows the statement date in UTC, and both the
            // row and its button get click handlers bound to this position.
            binding.group.visibility = View.VISIBLE

            binding.firstText.text = app.util.DateViewHelpers.formatDate(
                context2,
                statements[position].statementDate?.let {
                    text.IntParser.parseLongOrNull(it)
                },
                "UTC"
            )
            holder.itemView.setOnClickListener(
                StatementRowClickListener(
                    this,
                    position,
                    6
                )
            )
            binding.button.setOnClickListener(ClickHandler(position,  sessionContext.accountUserLevel(account)?.replacePrefix(),    this, 5))
        }

        // This overrides every isEnabled set above: the button ends up enabled exactly when the
        // entry's isGenerateStatementEnabled is true.
        holder.generateStatementButton.isEnabled = statements[position].isGenerateStatementEnabled
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every row uses the same StatementsDocsRowBinding layout, and viewType is ignored.
        val binding = BindingInflater.inflate(parent, "from(...)", StatementsDocsRowBinding::class.java, parent, false) as StatementsDocsRowBinding
        return StatementsViewHolder(binding)
    }
}

/* The row state of a statement in the accessor form this adapter calls. */
private fun GenerateEStatementDetails.getButtonText() = buttonText
private fun GenerateEStatementDetails.setButtonText(text: String) { buttonText = text }
private fun GenerateEStatementDetails.getCreatedAtMillis() = createdAtMillis
private fun GenerateEStatementDetails.getRetryCount() = retryCount
private fun GenerateEStatementDetails.setRetryCount(count: Int) { retryCount = count }
