package com.renlavex.ui.dashboard.management.expense

import com.evravex.renlavex.data.ExpenseFilter

/** Whether the filter is ticked (its checked flag). */
var ExpenseFilter.isChecked: Boolean
    get() = checked
    set(value) {
        checked = value
    }
