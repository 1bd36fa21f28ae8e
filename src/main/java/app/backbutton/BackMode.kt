package app.backbutton

/** The button that a back action shows in the top bar: back, or none. */
enum class BackMode { Back, None }
