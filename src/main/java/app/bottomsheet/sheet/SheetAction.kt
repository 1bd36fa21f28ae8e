package app.bottomsheet.sheet

/** The corner button of a bottom sheet, under the name that the sheet builders import. */
typealias SheetAction = app.bottomsheet.SheetCornerButton
