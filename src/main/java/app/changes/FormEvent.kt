package app.changes

/** A change of one field of the virtual card form (CreateVirtualCardViewModel.onFormEvent). */
abstract class FormEvent
