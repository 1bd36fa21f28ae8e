package app.media

/** The photo picker's result callback type (PhotoPickerResultCallback); it adds no members. */
interface MediaPickerListener
