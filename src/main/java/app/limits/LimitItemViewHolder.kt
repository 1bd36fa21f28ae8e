/*
 * A RecyclerView view holder that binds four row layouts: two spending limit layouts and two
 * manage card layouts. Each constructor records a viewType from 0 to 3 along with the binding,
 * listener and context it was given, and bindData branches on that number and casts those fields
 * to match. Rows of type 0 attach a switch listener and two AmountTextWatcher instances that carry
 * this holder and the row position. applyLimitChange reaches the fragment's item list and
 * EditSpendingViewModel through the listener's delegate, writes the edited item and its rule,
 * recomputes the view model's LiveData flags and then sets checkedEvents.
 * updateTransactionVisibility and applyLimitChange cast to type 0 classes, so they work only on a
 * holder built with the first constructor.
 */
package app.limits

import app.cards.ui.BaseBindingViewHolder
import app.cards.ui.CheckedChangeListener
import app.cards.ui.ManageCardItem
import app.cards.ui.ManageCardDialogCallback
import app.welvemex.ClickHandler
import app.terms.ViewClickDispatcher
import app.phone.PolicyFeature
import app.bridge.DelegatingWrapper
import com.renlavex.ui.dashboard.management.limits.spendinglimit.editspendinglimits.EditSpendingViewModel
import com.renlavex.ui.dashboard.management.limits.spendinglimit.refactored.SpendingLimitFragment
import com.renlavex.ui.dashboard.management.managecard.refactored.ManageCardFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.databinding.LayoutManageCardRecyclerViewItemBinding
import com.evravex.renlavex.databinding.LayoutManageCardSwitchRecyclerViewItemBinding
import com.evravex.renlavex.databinding.LayoutSpendingLimitChangeRecyclerViewItemBinding
import com.evravex.renlavex.databinding.LayoutSpendingLimitRecyclerViewItemBinding
import android.content.Context
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.viewbinding.ViewBinding

/**
 * One holder class for four layouts. The constructor used fixes viewType and decides which objects
 * listener and context hold, and every later cast in this class depends on that choice.
 */
class LimitItemViewHolder: BaseBindingViewHolder
{
    // Set to 0, 1, 2 or 3 by the constructor, matching the binding types in declaration order.
    // bindData treats any value other than 0, 1 and 2 as the layout of type 3.
    val viewType: Int
    val binding: ViewBinding
    // Typed Any because each constructor stores something different here. For viewType 2 this
    // field holds the Context, and the type 2 branch of bindData reads it that way.
    val listener: Any
    // For viewTypes 0 and 1 this holds the SessionContext used for the policy check. For 2 it
    // holds the ManageCardDialogCallback, and for 3 it holds the Context.
    val context: Any
    // Kept between binds so that the next bindData can detach the watcher before attaching a new
    // one. Without this, a recycled row would keep reporting edits for its previous item and
    // position.
    private var amountWatcher: AmountTextWatcher? = null
    private var transactionsWatcher: AmountTextWatcher? = null

    // Type 0, the editable limit row. applyLimitChange casts the listener's delegate to
    // SpendingLimitChangeFragment, so the wrapper must hold that fragment.
    constructor(viewBinding: LayoutSpendingLimitChangeRecyclerViewItemBinding, onTextChangedListener: DelegatingWrapper, sessionContext: SessionContext
    ) : super(viewBinding)
    {
        this.viewType = 0
        this.binding = viewBinding
        this.listener = onTextChangedListener
        this.context = sessionContext
    }

    // Type 1, the read-only limit summary row, which uses the SessionContext for the same policy
    // check as type 0.
    constructor( viewBinding: LayoutSpendingLimitRecyclerViewItemBinding, onClickListener: SpendingLimitFragment, sessionContext: SessionContext
    ) : super(viewBinding)
    {
        this.viewType = 1
        this.binding = viewBinding
        this.listener = onClickListener
        this.context = sessionContext
    }

    // Type 2, the manage card row with two switches. onClickListener is not stored by this
    // constructor.
    constructor( viewBinding: LayoutManageCardSwitchRecyclerViewItemBinding, onClickListener: ManageCardFragment, context: Context, onSwitchClick: ManageCardDialogCallback
    ) : super(viewBinding)
    {
        this.viewType = 2
        this.binding = viewBinding
        this.listener = context
        this.context = onSwitchClick
    }

    // Type 3, the manage card row with a chevron. The fragment becomes listener and the Context
    // becomes context.
    constructor( viewBinding: LayoutManageCardRecyclerViewItemBinding, onClickListener: ManageCardFragment, context: Context
    ) : super(viewBinding)
    {
        this.viewType = 3
        this.binding = viewBinding
        this.listener = onClickListener
        this.context = context
    }

    // Recomputes which parts of a type 0 row are visible from the switch's current state. The
    // transactions label and field appear only when the ADVANCED_SPENDING_LIMITS policy is
    // available, the item is not SINGLE_TRANSACTIONS and the switch is on. For example, a
    // DAILY_TRANSACTIONS item with the switch on shows them, and turning the switch off hides them
    // along with the group.
    fun updateTransactionVisibility(item: SpendingLimitItem) {
        val dataBinding = binding as LayoutSpendingLimitChangeRecyclerViewItemBinding
        dataBinding.group.visibility = if(dataBinding.toggleSwitch.isChecked) View.VISIBLE else View.GONE
        if((context as SessionContext).checkFunctionAvailabilityByPolicy(PolicyFeature.ADVANCED_SPENDING_LIMITS)) {
            if(item.transactionType == SpendingLimitType.SINGLE_TRANSACTIONS){
                dataBinding.etTransactions.visibility = View.GONE
                dataBinding.tvTransactions.visibility = View.GONE
            }else{
                dataBinding.etTransactions.visibility = if(dataBinding.toggleSwitch.isChecked) View.VISIBLE else View.GONE
                dataBinding.tvTransactions.visibility = if(dataBinding.toggleSwitch.isChecked) View.VISIBLE else View.GONE
            }
        }else{
            dataBinding.etTransactions.visibility = View.GONE
            dataBinding.tvTransactions.visibility = View.GONE
        }
    }


    // Fills the row for the given data. It must be a SpendingLimitItem for viewTypes 0 and 1 and a
    // ManageCardItem otherwise, or the cast throws.
    override fun bindData(data: Any?,position:Int) {
      if (viewType == 0) {
          val item = data as SpendingLimitItem
          val dataBinding = binding as LayoutSpendingLimitChangeRecyclerViewItemBinding
          dataBinding.root.context
          dataBinding.tvTitle.text = item.transactionType?.label ?: ""
          // Setting isChecked below would otherwise fire the listener left over from an earlier
          // bind, with that bind's item and position.
          dataBinding.toggleSwitch.setOnCheckedChangeListener(null)
          // The watchers are detached before the setText calls below, so filling the fields
          // programmatically does not reach an AmountTextWatcher.
          amountWatcher?.let { dataBinding.etAmount.removeTextChangedListener(it) }
          transactionsWatcher?.let { dataBinding.etTransactions.removeTextChangedListener(it) }
          dataBinding.toggleSwitch.isChecked = item.isChecked
          dataBinding.toggleSwitch.isEnabled = item.isEditable
          dataBinding.tvCurrency.text = item.currencySymbol ?: "$"
          // When the limit is off, the amount shows "0" and amountText is reset to match, while
          // the transactions field is not set. When it is on, a null fixedAmount shows the
          // placeholder "-- --", and the same placeholder is stored in amountText.
          if (!item.isChecked) {
              dataBinding.etAmount.setText("0")
              item.amountText = "0"
          } else {
              item.amountText = item.fixedAmount ?: "-- --"
              dataBinding.etAmount.setText(item.fixedAmount ?: "-- --")
              dataBinding.etTransactions.setText(item.transactions ?: "-- --")
          }
          // Attached only after isChecked has been set, so that it reacts to user taps and not to
          // this bind.
          dataBinding.toggleSwitch.setOnCheckedChangeListener(SpendingLimitSwitchListener(this, item, position))
          // The previous bind's watchers were removed above, so each field has only this item's
          // watcher. The last argument separates the amount field (0) from the transactions
          // field (1).
          amountWatcher = AmountTextWatcher(item, this, position, 0).also { dataBinding.etAmount.addTextChangedListener(it) }
          transactionsWatcher = AmountTextWatcher(item, this, position, 1).also { dataBinding.etTransactions.addTextChangedListener(it) }
          // Runs last because it reads toggleSwitch.isChecked, which is set above.
          updateTransactionVisibility(item)
      } else if (viewType == 1 ) {
          val item = data as SpendingLimitItem
          val dataBinding = binding as LayoutSpendingLimitRecyclerViewItemBinding
          val context = dataBinding.rootCard.context
          val transactionType = item.transactionType
          dataBinding.secondText.text = transactionType?.label ?: ""
          // The currency prefix is added only when fixedAmount parses as an Int. For example,
          // "500" with "$" gives "$ 500", and a text that is not a number is shown as it is. A
          // null amount fails the parse and falls through to "-- --".
          val fromText = if (item.fixedAmount?.toIntOrNull() != null) {
              "${item.currencySymbol ?: ""} ${item.fixedAmount ?: "-- --"}"
          } else {
              item.fixedAmount ?: "-- --"
          }
          dataBinding.firstText.text = fromText
          // A value equal to the localized no_limit string is replaced by the same resource
          // string. Any other value passes through, and null ends up as "-- --".
          val transactionTypeText = if (item.transactions==context.resources.getString(R.string.no_limit)) context.getString(R.string.no_limit) else item.transactions
          dataBinding.thirdText.text = transactionTypeText ?: "-- --"
        itemView.setOnClickListener(
            ViewClickDispatcher(this, position)
        )
        // this.context is required here because the local val context above shadows the field.
        if((this.context as SessionContext).checkFunctionAvailabilityByPolicy(PolicyFeature.ADVANCED_SPENDING_LIMITS))
        {
            // thirdText and fourthText share the rule used for the type 0 transactions fields,
            // based on the item's type and the policy.
            dataBinding.thirdText.visibility = if(transactionType != SpendingLimitType.SINGLE_TRANSACTIONS) View.VISIBLE else View.GONE
            dataBinding.fourthText.visibility = if(transactionType != SpendingLimitType.SINGLE_TRANSACTIONS) View.VISIBLE else View.GONE
        }else{
            dataBinding.thirdText.visibility = View.GONE
            dataBinding.fourthText.visibility = View.GONE
        }
    } else if (viewType== 2) {
          (data as ManageCardItem).apply {
              val dataBinding = binding as LayoutManageCardSwitchRecyclerViewItemBinding
              val titleText = title
              dataBinding.titleText.text = titleText
              // In this constructor the Context was stored in listener, so it is read from there.
              val context = listener as Context
              val listSwitchTitle = listOf(
                  context.getString(R.string.title_online_payment),
                  context.getString(R.string.title_data_bundle)
              )
              // An exact match against either localized title selects firstSwitch. Any other title
              // uses secondSwitch.
              val shouldUseFirstSwitch = titleText in listSwitchTitle

              val firstSwitch: SwitchCompat = dataBinding.firstSwitch
              val secondSwitch: SwitchCompat = dataBinding.secondSwitch
              val switchState = isSwitchOn
              // Both listeners are cleared so that setting isChecked below does not invoke the
              // previous bind's CheckedChangeListener.
              firstSwitch.setOnCheckedChangeListener(null)
              secondSwitch.setOnCheckedChangeListener(null)

              // Only the switch that will be shown receives switchState. The hidden one keeps
              // whatever checked state it had before.
              if (shouldUseFirstSwitch) {
                  firstSwitch.isChecked = switchState
                  firstSwitch.visibility = View.VISIBLE
                  secondSwitch.visibility = View.GONE
              } else {
                  secondSwitch.isChecked = switchState
                  firstSwitch.visibility = View.GONE
                  secondSwitch.visibility = View.VISIBLE
              }
              val isLostMenu = isLostStolen
              // The icon is replaced only when iconResId is non-null, and for a lost or stolen
              // item it is tinted with the danger color.
              iconResId?.let { resId ->
                  dataBinding.icon.setImageResource(resId)
                  if (isLostMenu) {
                      val tintResId = R.color.live_light_button_danger
                      val tintColor = context.resources.getColor(tintResId)
                      app.util.DateViewHelpers.tintImage(
                          dataBinding.icon,
                          tintColor
                      )
                  }
              }
              // A lost or stolen item also gets a danger-colored title, and neither switch
              // responds to clicks.
              if(isLostMenu)
              {
                  val tintResId = R.color.live_light_button_danger
                  val tintColor = context.getColor(tintResId)
                  dataBinding.titleText.setTextColor(tintColor)
                  firstSwitch.isClickable = false
                  secondSwitch.isClickable = false
              }
              else
              {
                  firstSwitch.isClickable = true
                  secondSwitch.isClickable = true
              }
              // Unlike type 1, which passes the holder and position, this dispatcher gets the
              // number 6 and the ManageCardItem.
              itemView.setOnClickListener(
                  ViewClickDispatcher(6, this)
              )
              // Each listener receives the item, this holder and an index, 0 for firstSwitch and 1
              // for secondSwitch. They are attached after the state has been set.
              firstSwitch.setOnCheckedChangeListener(
                  CheckedChangeListener(
                      this,
                      this@LimitItemViewHolder, 0
                  )
              )
              secondSwitch.setOnCheckedChangeListener(
                  CheckedChangeListener(
                      this,
                      this@LimitItemViewHolder, 1
                  )
              )
          }
      }
      else{
      (data as ManageCardItem).apply {
          val dataBinding = binding as LayoutManageCardRecyclerViewItemBinding
          dataBinding.titleText.text = title
          // The qualified this@LimitItemViewHolder is needed because apply makes the
          // ManageCardItem the receiver. In this constructor, context holds a Context.
          val context = this@LimitItemViewHolder.context as Context
          val isLostMenu = isLostStolen
          iconResId?.let { resId ->
              dataBinding.icon.apply {
                  setImageResource(resId)
                  if (isLostMenu) app.util.DateViewHelpers.tintImage(
                      this,
                      context.resources.getColor(
                          R.color.live_light_button_danger))
              }
          }
          // This layout never shows its toggle.
          dataBinding.toggle.visibility = View.GONE
          // The chevron is disabled for a lost or stolen item, whose title is also shown in the
          // danger color.
          dataBinding.chevron.apply {
              if (isLostMenu) {
                  val tintResId = R.color.live_light_button_danger
                  val tintColor = context.resources.getColor(tintResId)
                  dataBinding.titleText.setTextColor(tintColor)

                  isEnabled = false
              } else {
                  isEnabled = true
              }
          }
          // Passes position, the item, this holder and 1.
          itemView.setOnClickListener(ClickHandler(position, this, this@LimitItemViewHolder, 1))
      }
  }
    }

   // Writes the edited item into the fragment's list and copies its amount, switch state and,
   // except for single limits, its transaction count into the view model rule at the index held by
   // activeAmount, maxTransactions, minValue or maxValue, depending on the limit type. It then
   // updates the type-specific LiveData flags, recomputes loadingLiveData and sets checkedEvents.
   // When that index is null, the rule, isChecked and the type-specific flags are left as they
   // are. Other limit types skip straight to the shared checks. position must be valid in items.
   fun applyLimitChange(spendingLimitItem: SpendingLimitItem, position: Int, isChecked: Boolean) {
      // Despite its name, this value is the SpendingLimitChangeFragment held as the wrapper's
      // delegate.
      val dataBinding = (listener as DelegatingWrapper).delegate as SpendingLimitChangeFragment
      // The list is updated first so that every find below sees the new values.
      dataBinding.items[position] = spendingLimitItem
      val item = spendingLimitItem
      val items = dataBinding.items

      when (item.transactionType) {
          SpendingLimitType.SINGLE_TRANSACTIONS -> {
              (dataBinding.getViewModel() as EditSpendingViewModel).run {
                  activeAmount?.let { index ->
                      val rule = conditions[index.toInt()]
                      // A null or non-numeric fixedAmount is stored as 0.
                      rule.amount = items[position].fixedAmount?.toIntOrNull() ?: 0
                      rule.enabled = isChecked
                      items[position].isChecked = isChecked

                      val dailyAmount = items.find { it.transactionType == SpendingLimitType.DAILY_TRANSACTIONS }
                      // submitEnabledLiveData is set only when both the single and daily limits
                      // are on and the single amount is larger. For example, single 500 and daily
                      // 300 gives true, while a disabled daily limit gives false.
                      submitEnabledLiveData.value =
                          if (isChecked && dailyAmount?.isChecked == true) {
                              val dailyAmountIntValue = dailyAmount?.fixedAmount?.toIntOrNull() ?: 0
                              val singleAmountIntValue = items[position].fixedAmount?.toIntOrNull() ?: 0
                              singleAmountIntValue > dailyAmountIntValue
                          } else {
                              false
                          }
                  }
              }
          }

          SpendingLimitType.DAILY_TRANSACTIONS -> {
              (dataBinding.getViewModel() as EditSpendingViewModel).run {
                  maxTransactions?.let { index ->
                      val rule = conditions[index.toInt()]
                      rule.amount = items[position].fixedAmount?.toIntOrNull() ?: 0
                      rule.enabled = isChecked
                      // A null or empty count, or one that is not a number, becomes 0.
                      rule.maxTransactions = if (!items[position].transactions.isNullOrEmpty()) {
                          items[position].transactions?.toIntOrNull() ?: 0
                      } else {
                          0
                      }
                      items[position].isChecked = isChecked

                      // find returns the first item of that type, or null if there is none. A null
                      // item fails the isChecked == true test.
                      val periodAmount = items.find { it.transactionType == SpendingLimitType.MONTHLY_TRANSACTIONS }
                      val singleAmount = items.find { it.transactionType == SpendingLimitType.SINGLE_TRANSACTIONS }

                      // Only one comparison runs. When monthly is enabled, visibleLiveData is true
                      // if daily exceeds monthly (daily 900, monthly 800 gives true), and
                      // submitEnabledLiveData is left unchanged. Otherwise an enabled single limit
                      // sets submitEnabledLiveData to daily < single (300 against 400 gives true).
                      if(isChecked && periodAmount?.isChecked == true)
                      {
                          val periodAmountIntValue = periodAmount?.fixedAmount?.toIntOrNull() ?: 0
                          val amount = items[position].fixedAmount?.toIntOrNull() ?: 0
                          visibleLiveData.value = amount > periodAmountIntValue
                      }else{
                          if(isChecked && singleAmount?.isChecked == true) {
                              val singleAmountIntValue = singleAmount?.fixedAmount?.toIntOrNull() ?: 0
                              val amount = items[position].fixedAmount?.toIntOrNull() ?: 0
                              submitEnabledLiveData.value = amount < singleAmountIntValue
                          } else{
                              visibleLiveData.value = false
                              submitEnabledLiveData.value = false
                          }
                      }
                  }
              }
          }

          SpendingLimitType.MONTHLY_TRANSACTIONS -> {
              (dataBinding.getViewModel() as EditSpendingViewModel).run {
                  minValue?.let { index ->
                      val rule = conditions[index.toInt()]
                      rule.amount = items[position].fixedAmount?.toIntOrNull() ?: 0
                      rule.enabled = isChecked
                      rule.maxTransactions = if (!items[position].transactions.isNullOrEmpty()) {
                          items[position].transactions?.toIntOrNull() ?: 0
                      } else {
                          0
                      }
                      items[position].isChecked = isChecked

                      val stateMentAmount = items.find { it.transactionType == SpendingLimitType.STATEMENT_CYCLE_TRANSACTIONS }
                      // successLiveData is true only when both limits are on and the monthly
                      // amount is above the statement cycle amount. For example, monthly 2000 and
                      // statement 1500 gives true.
                      successLiveData.value = if (isChecked && stateMentAmount?.isChecked == true) {
                          val amount0IntValue = stateMentAmount?.fixedAmount?.toIntOrNull() ?: 0
                          val amount1IntValue = items[position].fixedAmount?.toIntOrNull() ?: 0
                          amount1IntValue > amount0IntValue
                      } else {
                          false
                      }
                  }
              }
          }

          SpendingLimitType.STATEMENT_CYCLE_TRANSACTIONS -> {
              (dataBinding.getViewModel() as EditSpendingViewModel).run {
                  maxValue?.let { index ->
                      val rule = conditions[index.toInt()]
                      rule.amount = items[position].fixedAmount?.toIntOrNull() ?: 0
                      rule.enabled = isChecked
                      rule.maxTransactions = if (!items[position].transactions.isNullOrEmpty()) {
                          items[position].transactions?.toIntOrNull() ?: 0
                      } else {
                          0
                      }
                      items[position].isChecked = isChecked

                      // These are plain aliases for the view model's three flags, used by the when
                      // block below.
                      val validValue = visibleLiveData
                      val successValue = successLiveData
                      val submitValue = submitEnabledLiveData
                      if(isChecked){
                          // A missing or non-numeric limit counts as 0, so a non-negative amount
                          // is never below it.
                          val periodAmount = items.find { it.transactionType == SpendingLimitType.MONTHLY_TRANSACTIONS }?.
                          fixedAmount?.toIntOrNull() ?: 0
                          val dailyAmount = items.find { it.transactionType == SpendingLimitType.DAILY_TRANSACTIONS }?.
                          fixedAmount?.toIntOrNull() ?: 0
                          val singleAmount = items.find { it.transactionType == SpendingLimitType.SINGLE_TRANSACTIONS }?.
                          fixedAmount?.toIntOrNull() ?: 0

                          val amountValue = items[position].fixedAmount?.toIntOrNull() ?: 0

                          // Taken together, the branches set submitValue to amountValue <
                          // singleAmount, successValue to amountValue < periodAmount, and
                          // validValue to amountValue < dailyAmount. For example, amount 400 with
                          // monthly 1000, daily 300 and single 500 matches the fourth branch:
                          // submit true, success true, valid false.
                          when {
                              amountValue < periodAmount && amountValue < dailyAmount && amountValue < singleAmount -> {
                                  submitValue.value = true
                                  successValue.value = true
                                  validValue.value = true
                              }
                              amountValue < periodAmount && amountValue < dailyAmount -> {
                                  submitValue.value = false
                                  successValue.value = true
                                  validValue.value = true
                              }
                              amountValue < dailyAmount && amountValue < singleAmount -> {
                                  submitValue.value = true
                                  successValue.value = false
                                  validValue.value = true
                              }
                              amountValue < periodAmount && amountValue < singleAmount -> {
                                  submitValue.value = true
                                  successValue.value = true
                                  validValue.value = false
                              }
                              amountValue < periodAmount -> {
                                  submitValue.value = false
                                  successValue.value = true
                                  validValue.value = false
                              }
                              amountValue < dailyAmount -> {
                                  submitValue.value = false
                                  successValue.value = false
                                  validValue.value = true
                              }
                              amountValue < singleAmount -> {
                                  submitValue.value = true
                                  successValue.value = false
                                  validValue.value = false
                              }
                              else -> {
                                  submitValue.value = false
                                  successValue.value = false
                                  validValue.value = false
                              }
                          }
                      }else{
                          // Turning the statement cycle limit off clears all three flags.
                          submitValue.value = false
                          successValue.value = false
                          validValue.value = false
                      }
                  }
              }
          }
          else -> {

          }
      }

      (dataBinding.getViewModel() as EditSpendingViewModel).run {
           // These lookups feed loadingLiveData below. An enabled limit whose fixedAmount is null
           // matches neither the zero test nor the empty-string test, so it does not raise the
           // flag.
           val securityAmount = items.find {
               it.transactionType == SpendingLimitType.MONTHLY_TRANSACTIONS
           }
           val dailyAmount = items.find {
               it.transactionType == SpendingLimitType.DAILY_TRANSACTIONS
           }
           val singleAmount = items.find {
               it.transactionType == SpendingLimitType.SINGLE_TRANSACTIONS
           }

           val statementAmount = items.find {
               it.transactionType == SpendingLimitType.STATEMENT_CYCLE_TRANSACTIONS
           }

           // An enabled limit with a zero or empty amount
           loadingLiveData.value =
               (securityAmount?.isChecked == true && (securityAmount?.fixedAmount?.toIntOrNull() == 0
                       || securityAmount?.fixedAmount.equals("", true))) ||
                       (dailyAmount?.isChecked == true && (dailyAmount?.fixedAmount?.toIntOrNull() == 0
                               || dailyAmount?.fixedAmount.equals("", true))) ||
                       (singleAmount?.isChecked == true && (singleAmount?.fixedAmount?.toIntOrNull() == 0
                               || singleAmount?.fixedAmount.equals("", true))) ||
                       (statementAmount?.isChecked == true && (statementAmount?.fixedAmount?.toIntOrNull() == 0
                               || statementAmount?.fixedAmount.equals("", true)))


           // Only first is compared with the literal "No Limit", and a match turns both ends of
           // the pair into "0". A null filter yields null, which never equals a rule's text, so
           // that rule counts as changed. For example, dateFilter ("300", "5") against a rule with
           // amount 300 and maxTransactions 5 counts as unchanged.
           val minAmount =  if(dataBinding.amountFilter?.first=="No Limit")"0"else  dataBinding.amountFilter?.first
           val minDate =   if(dataBinding.dateFilter?.first=="No Limit")"0"else  dataBinding.dateFilter?.first
           val maxDate =   if(dataBinding.dateFilter?.first=="No Limit")"0"else  dataBinding.dateFilter?.second
           val minCode =   if(dataBinding.codeFilter?.first=="No Limit")"0"else  dataBinding.codeFilter?.first
           val maxCode =   if(dataBinding.codeFilter?.first=="No Limit")"0"else  dataBinding.codeFilter?.second
           val minTime =   if(dataBinding.timeFilter?.first=="No Limit")"0"else  dataBinding.timeFilter?.first
           val maxTime =   if(dataBinding.timeFilter?.first=="No Limit")"0"else  dataBinding.timeFilter?.second
           val activeAmount = (dataBinding.getViewModel() as EditSpendingViewModel).activeAmount

           // This is true when the rule at activeAmount has an amount whose text differs from
           // minAmount. It is also true when the index is null or getOrNull finds no rule at it.
           val activeAmountChanged =
               if (activeAmount != null) {
                   val amountEntity =
                       (dataBinding.getViewModel() as EditSpendingViewModel).conditions.getOrNull(
                           activeAmount.toInt()
                       )
                   if (amountEntity != null) {
                       val amountSet = amountEntity.amount.toString()
                       amountSet != minAmount
                   } else {
                       true
                   }
               } else {
                   true
               }

           val maxTransactions = (dataBinding.getViewModel() as EditSpendingViewModel).maxTransactions
           // Compares the rule at maxTransactions with the dateFilter pair: its amount against
           // minDate and its transaction count against maxDate.
           val singleGreater =
               if (maxTransactions != null) {
                   val entity = (dataBinding.getViewModel() as EditSpendingViewModel).conditions.getOrNull(maxTransactions.toInt())
                   if (entity != null) {
                       entity.amount.toString() != minDate ||
                               entity.maxTransactions.toString() != maxDate
                   } else {
                       true
                   }
               } else {
                   true
               }

           val minValue = (dataBinding.getViewModel() as EditSpendingViewModel).minValue
           // Does the same check for the rule at minValue, compared with codeFilter.
           val stateMentGreater =
               if (minValue != null) {
                   val entity = (dataBinding.getViewModel() as EditSpendingViewModel).conditions.getOrNull(minValue.toInt())
                   if (entity != null) {
                       entity.amount.toString() != minCode ||
                               entity.maxTransactions.toString() != maxCode
                   } else {
                       true
                   }
               } else {
                   true
               }

           val maxValue = (dataBinding.getViewModel() as EditSpendingViewModel).maxValue
           // Does the same check for the rule at maxValue, compared with timeFilter.
           val stateMentToToday =
               if (maxValue != null) {
                   val entity = (dataBinding.getViewModel() as EditSpendingViewModel).conditions.getOrNull(maxValue.toInt())
                   if (entity != null) {
                       entity.amount.toString() != minTime || entity.maxTransactions.toString() != maxTime
                   } else {
                       true
                   }
               } else {
                   true
               }

           // True only when a limit changed and none of the validation flags is raised
           val checkedList = listOf<Boolean>(activeAmountChanged, singleGreater, stateMentGreater, stateMentToToday)
           if(checkedList.any { it }) {
               // A flag whose value is still null fails the it == false test, so any unset flag
               // keeps checkedEvents false.
               val checkResult = listOf<Boolean?>((dataBinding.getViewModel() as EditSpendingViewModel).submitEnabledLiveData.value,(dataBinding.getViewModel() as EditSpendingViewModel).visibleLiveData.value,
                   (dataBinding.getViewModel() as EditSpendingViewModel).successLiveData.value,(dataBinding.getViewModel() as EditSpendingViewModel).loadingLiveData.value)

               dataBinding.checkedEvents.value = checkResult.all { it == false }
           }else{
               // When every rule still matches its filter pair, submission stays off whatever the
               // flags say.
               dataBinding.checkedEvents.value = false
           }
      }
  }

}
