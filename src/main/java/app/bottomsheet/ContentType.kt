package app.bottomsheet

/** The kind of content that a bottom sheet holds (SheetContentBuilder keeps one at a time). */
enum class ContentType { Resource, Recycler, Fragment, None }
