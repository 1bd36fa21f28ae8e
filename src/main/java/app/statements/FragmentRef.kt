package app.statements

/** The statements screen that hosts a statement list (StatementAndDocumentsFragment). */
interface FragmentRef
