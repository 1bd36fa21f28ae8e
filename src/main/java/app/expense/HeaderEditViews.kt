package app.expense

import com.renlavex.clearspendviews.HeaderEditView

/** The text field of a header edit view (its lineEdit), under the getter name the callers use. */
fun HeaderEditView.getLineEdit() = lineEdit

/** The info icon of a header edit view (its headerInfoIcon). */
fun HeaderEditView.getHeaderInfoIcon() = headerInfoIcon
