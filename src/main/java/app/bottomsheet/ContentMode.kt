package app.bottomsheet

/** Whether a bottom sheet's content is shown at its own height or over the whole screen. */
enum class ContentMode { Content, FullScreen }
