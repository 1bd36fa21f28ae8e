package app.approvals

/** An expense as the approvals screens see it: only its approval status (ClickDispatcher kind 5 reads it). */
class ExpenseModel(val status: String?)
