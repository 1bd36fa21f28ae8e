package app.expense

import com.evravex.renlavex.data.Expenses
import com.evravex.renlavex.data.Report
import com.evravex.renlavex.data.WorkFlowStage

/** The expense's workflow stage (Expenses.getState), as the expense screens read it. */
val Expenses.state: WorkFlowStage get() = getState()

/** The colour of the expense's stage badge (Expenses.getStateColor). */
val Expenses.stateColor: Int get() = getStateColor()

/** The text colour of the expense's stage badge (Expenses.getStateTextColor). */
val Expenses.stateTextColor: Int get() = getStateTextColor()

/** The colour of the report's stage badge (Report.getStateColor). */
val Report.stateColor: Int get() = getStateColor()

/** The text colour of the report's stage badge (Report.getStateTextColor). */
val Report.stateTextColor: Int get() = getStateTextColor()
