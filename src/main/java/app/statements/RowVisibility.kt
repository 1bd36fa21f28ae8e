package app.statements

/** Whether a statement row shows its details (SHOW) or collapses them (HIDE). */
enum class RowVisibility { SHOW, HIDE }
