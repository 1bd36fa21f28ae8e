/*
 * Shows spending by category as a pie chart, a category list and a bold center total, with a
 * shimmer skeleton until showSummary first runs. showSummary reads the client's stored categories
 * from the local database, pairs each with a summary from the response, stores the formatted total
 * and calls setData. setData turns summaries into CategoryItem values and publishes them through
 * categoryItems, either in one default order or narrowed by the choice saved by showCategories.
 * Observers for the LiveData are attached through attachObserver with the view tree's lifecycle
 * owner, at construction or, if categoryItems has none yet, on attach to a window.
 */
package com.renlavex.clearspendviews.breakdowncharts

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.notifyAll
import app.callbacks3.ResourceCache
import breakdown.CategoryItem
import breakdown.ItemMapper
import breakdown.ObserverAttacher
import app.util.DateViewHelpers
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.evravex.renlavex.R
import com.evravex.renlavex.data.Category
import com.evravex.renlavex.data.CategorySummary
import com.evravex.renlavex.data.SummaryResponse
import com.evravex.renlavex.databinding.CategoryBreakdownViewBinding
import dagger.hilt.android.AndroidEntryPoint
import app.data.LocalDataStore as DatabaseService
import app.dispatch.ActionRunnable
import sorting.ItemComparator
import app.dispatch.ActionRunnable as DeferredAction
import app.dashboard.callbacks.UiUtils
import app.dashboard.callbacks.Utils
import java.lang.ref.WeakReference
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class CategoryBreakdownView(
  context: Context,
  attrs: AttributeSet?
) :
  ConstraintLayout(context, attrs, 0), OnChartValueSelectedListener {

  @Inject
  internal lateinit var uiUtils: UiUtils

  @Inject
  internal lateinit var utils: Utils

  @Inject
  internal lateinit var databaseService: DatabaseService

  // The injection that its Hilt view gets, from the fragment component of the screen that holds it.
  init {
    val component = dagger.hilt.android.internal.managers.ViewComponentManager(this, false).generatedComponent() as app.callbacks3.FragmentComponentImpl
    uiUtils = component.activityComponent.uiUtils()
    utils = component.activityComponent.utils()
    databaseService = component.appComponent.databaseServiceProvider.get() as DatabaseService
  }

  /**
   * Kotlin runs property initializers and init blocks in source order, so the binding is ready
   * before the chart setup block below, which reads it.
   */
  val binding : CategoryBreakdownViewBinding =
    CategoryBreakdownViewBinding.inflate(DateViewHelpers.layoutInflater(this), this, true)
  /**
   * A null value means nothing has been published yet, which showCategories uses to tell whether
   * to wait for data.
   */
  internal val categoryItems = MutableLiveData<List<CategoryItem>>()
  val centerValue = MutableLiveData<String>()
  private val selectionState = MutableLiveData<Boolean>()
  private val centerTextUpdates = MutableLiveData(Unit)
  /**
   * Assigning a block runs it at once on the chart and redraws; the default does nothing, so the
   * call in the setup block only matters for a subclass-free default.
   */
  var configureChart: (PieChart) -> Unit = { }
    set(value) {
      field = value
      value(binding.pieChart)
      binding.pieChart.invalidate()
    }
  private val noSpendingItem = CategoryItem(0)
    .apply {
      value = 1.0f
      color = Color.parseColor("#c9c6c6")
      label = "No Spending"
    }

  private val mainAccessPointRef: WeakReference<Any> = WeakReference(null)

  private val attachObserver = ObserverAttacher(this)

  /**
   * The setter refreshes the center text only while centerValue is null; updateCenterText resets
   * centerValue to null itself, so each new total assigned after it redraws the label.
   */
  private var noSelectionCenterValue: String = ""
    set(value) {
      field = value

      if (centerValue.value == null)
        updateCenterText()
    }

  /**
   * first is the start in milliseconds, with 0 or no value meaning all time; second is the end,
   * where null or a value equal to the start means a single day.
   */
  var selectedPeriod = MutableLiveData<Pair<Long, Long?>>()

  private var hasNoData = false

  /**
   * Toggles both period texts together; showSummary also copies the primary text's visibility onto
   * the secondary one.
   */
  var shownBreakdownTextView: Boolean = false
    set(value) {
      field = value
      val visibility = if (value) VISIBLE else GONE
      binding.primaryText.visibility = visibility
      binding.secondaryText.visibility = visibility
    }

  init {
    // The shimmer runs until showSummary hides the skeleton container.
    binding.skeletonPiechart.shimmerLayout.startShimmer()

    val chart = binding.pieChart
    chart.setDrawMarkers(false)
    chart.setDrawEntryLabels(false)
    chart.setTouchEnabled(true)
    chart.description.isEnabled = false
    chart.dragDecelerationFrictionCoef = 0.95f
    chart.setCenterTextTypeface(
      Typeface.createFromAsset(
        chart.resources.assets,
        ResourceCache.fontPath()
      )
    )
    chart.setCenterTextColor(ContextCompat.getColor(chart.context, R.color.vibrant_blue))
    chart.setDrawHoleEnabled(true)
    chart.holeRadius = 76f
    chart.setHoleColor(Color.TRANSPARENT)
    chart.transparentCircleRadius = 73f
    chart.setDrawCenterText(true)
    chart.setBackgroundColor(Color.TRANSPARENT)
    // disable rotation of the chart by touch
    chart.isRotationEnabled = false
    chart.setOnChartValueSelectedListener(this)
    // The size comes from the system display metrics, not this view's context: a scaled density of
    // 3.5 gives 18, 2.0 gives 16, and 1.0 gives 12.
    val textSize: Float = Resources.getSystem().displayMetrics.scaledDensity
    if (textSize > 3) {
      chart.setCenterTextSize(18F)
    } else if (textSize > 1.5) {
      chart.setCenterTextSize(16F)
    } else {
      chart.setCenterTextSize(12F)
    }
    chart.legend.isEnabled = false
    chart.setNoDataText("")
    // At this point configureChart still holds the no-op default, so this call only draws the
    // setup above.
    configureChart(chart)
    chart.invalidate()

    if (isInEditMode) {
      hasNoData = false
    }

    // While the view is being built it has no parent, so the owner may be null; onAttachedToWindow
    // then tries again.
    findViewTreeLifecycleOwner()?.let { attachObserver.invoke(it) }
    post(DeferredAction(5, this))
  }

  /**
   * Each summary gets a CategoryItem that bindItem fills first, after which the value text from
   * ItemMapper overwrites its valueText; the cast fails if the mapper returns anything but a
   * String.
   */
  fun setData(data: List<CategorySummary>, bindItem: (Any?, CategoryItem) -> Any?) {
    val valueText = ItemMapper(this, 1)
    hasNoData = data.isEmpty()
    heldItems = data.map { summary ->
      val item = CategoryItem(summary)
      bindItem(summary, item)
      item.valueText = valueText.invoke(item, summary) as String
      item
    }
    // With a saved showCategories choice the new items are narrowed and ordered by it; otherwise
    // all items are published in the default order, an empty list included.
    val shown = shownCategories
    if (shown == null) categoryItems.value = heldItems.sortedWith(ItemComparator(2))
    else showCategories(shown.first, shown.second)
  }

  /** The categories of the spent summary that the view holds (setData), and which of them it shows. */
  private var heldItems: List<CategoryItem> = emptyList()
  private var shownCategories: Pair<List<Int>, Comparator<in CategoryItem>>? = null

  /**
   * Shows the held categories at [indices] once they are put in [order]; the choice stays for the
   * summaries that come later. While nothing is held yet the loading skeleton stays.
   */
  fun showCategories(indices: List<Int>, order: Comparator<in CategoryItem>) {
    // The choice is saved before the check, so a later setData applies it even when nothing is
    // held yet.
    shownCategories = indices to order
    // Returns only when nothing was ever published and nothing is held; once a list has been
    // published, an empty held list publishes an empty selection.
    if (categoryItems.value == null && heldItems.isEmpty()) return
    val sorted = heldItems.sortedWith(order)
    // Indices past the end are dropped and repeated indices repeat an item: indices 0, 2 and 5
    // over three sorted items publish items 0 and 2.
    categoryItems.value = indices.mapNotNull { sorted.getOrNull(it) }
  }

  fun updateCenterText() {
    // Clearing the selected value here is what lets later changes to noSelectionCenterValue redraw
    // the label.
    centerValue.value = null

    // A value that already carries the currency symbol is shown as it is, a plain number is formatted
    val centerValueNumber = if (noSelectionCenterValue.contains(utils.CURRENCY_SYMBOL())) {
      val parser = NumberFormat.getCurrencyInstance()
      parser.currency = utils.currency

      // A text that the default-locale currency format cannot parse counts as zero, so for example
      // an unparseable amount or 0.00 both end up as the no-spend label.
      val amount = try {
        parser.parse(noSelectionCenterValue)?.toDouble()
      } catch (ignored: Exception) {
        null
      }

      if ((amount ?: 0.0) != 0.0) noSelectionCenterValue else ""
    } else {
      val amount = noSelectionCenterValue.toDoubleOrNull() ?: 0.0

      if (amount != 0.0) uiUtils.formattedCurrencyFromDouble(amount) else ""
    }

    val centerText = if (centerValueNumber.isEmpty())
      context.getString(R.string.summary_center_no_spend)
    else
      context.getString(R.string.summary_center_has_spent, centerValueNumber)

    // The bold span covers the whole label, from index 0 to its length.
    binding.pieChart.setCenterText(SpannableString(centerText).run {
      setSpan(StyleSpan(Typeface.BOLD), 0, length, 33)
      this
    })

    centerTextUpdates.notifyAll()
  }

  override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
  }

  override fun onNothingSelected() {
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The observer check keeps a second attachment from happening when the constructor already
    // found an owner.
    if (!categoryItems.hasObservers()) {
      // attach observer
      findViewTreeLifecycleOwner()?.let { attachObserver.invoke(it) }
    }
  }

  fun showSummary(chartSummary: SummaryResponse, message: String?) {
    binding.pieChart.visibility = VISIBLE
    binding.categoryList.visibility = VISIBLE
    binding.chartContainer.visibility = VISIBLE
    // Only the skeleton is hidden here; the chart, list and container are made visible together so
    // the first summary replaces the loading state in one step.
    binding.skeletonPiechart.skeletonContainer.visibility = GONE
    val secondaryText = binding.secondaryText
    secondaryText.visibility = binding.primaryText.visibility
    val period = selectedPeriod.value
    secondaryText.text = ""
    val primaryText = binding.primaryText
    // A start of 1000 with end 5000 shows the custom label and a date range, with end 1000 or null
    // just the one date, and no period or a start of 0 shows all time; dates are formatted in UTC.
    if (period != null && period.first != 0L) {
      val end = period.second
      if (end != null && period.first != end) {
        primaryText.text = resources.getString(R.string.ui_label_custom)
        secondaryText.text = resources.getString(
          R.string.date_range,
          DateViewHelpers.formatDate(context, period.first, "UTC"),
          DateViewHelpers.formatDate(context, end, "UTC")
        )
      } else {
        primaryText.text = DateViewHelpers.formatDate(context, period.first, "UTC")
      }
    } else {
      primaryText.text = resources.getString(R.string.all_time)
    }

    // Load the stored categories of the client
    val categories = ArrayList<Category>()
    // A distinct query over all columns of the categories table for rows whose clientId equals
    // message.
    val cursor = databaseService.db.query(
      true, "categories", null, "clientId = ?", arrayOf(message), null, null, null, null
    )
    if (cursor.count > 0) {
      var i = 0
      // The cursor starts before the first row, so each moveToNext reads exactly one of the count
      // rows.
      while (i < cursor.count) {
        cursor.moveToNext()
        Category()
        categories.add(Category.fromCursor(cursor))
        i++
      }
    }
    cursor.close()

    // Match each stored category to its summary by name or code, or add an empty summary for it
    val summaries = ArrayList<CategorySummary>()
    for (category in categories) {
      // The first summary whose trimmed, lowercased name or whose category code matches wins;
      // response summaries with no stored category are left out, and the list follows the stored
      // categories' order.
      val summary = chartSummary.categorySummary.firstOrNull {
        it.categoryName?.trim()?.lowercase(Locale.ROOT) ==
          category.getCategoryName().trim().lowercase(Locale.ROOT) ||
          it.categoryCd == category.transactionCategory.categoryCd
      }
      if (summary == null) {
        // A stored category with no spending still gets an entry, built from its stored code,
        // color and names.
        val newSummary = CategorySummary()
        newSummary.categoryCd = category.transactionCategory.categoryCd
        newSummary.colorCode = category.colorCode
        newSummary.categoryName = category.getCategoryName()
        newSummary.categoryDisplayName = category.displayName
        summaries.add(newSummary)
      } else {
        // The matched summary is changed in place, so its color and code come from the stored
        // category rather than from the response.
        summary.colorCode = category.colorCode
        summary.categoryCd = category.transactionCategory.categoryCd
        summaries.add(summary)
      }
    }
    // Replaces the response's own list, so the caller's object now holds the merged summaries.
    chartSummary.categorySummary = summaries

    val total = uiUtils.formattedCurrencyFromDouble(chartSummary.totalAmountSpent)
    // Goes through the setter, which redraws the center label unless a selected value is shown.
    noSelectionCenterValue = total

    setData(chartSummary.categorySummary, ItemMapper(this, 0))
  }
}

/** The store's database, where the client's categories are kept. */
private val DatabaseService.db get() = database
