package app.expense

/** The lookup step of a receipt load (ClientIdLookupCoroutine); it holds no state. */
object ReportLookup
