package watchers

/** Told of each change of a field's text (the layouts' text listener). */
fun interface TextChangeListener {
    fun onTextChanged(text: CharSequence)
}
