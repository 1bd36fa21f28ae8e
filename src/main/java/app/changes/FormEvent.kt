package app.changes

/** A change to one field of the virtual card form (CreateVirtualCardViewModel.onFormEvent). */
sealed class FormEvent
