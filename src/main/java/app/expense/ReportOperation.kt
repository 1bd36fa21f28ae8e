package app.expense

/** A change to a report's expenses that the edit sheet keeps until it saves: [id] leaves [source]. */
data class ReportOperation(
    val id: String?,
    val source: String?,
    val operationType: ReportOperationType
)

/** What happens to the expense of a ReportOperation. */
enum class ReportOperationType {
    Delete
}
