package profile

/** The contact form's configuration, one for the app. */
class ContactFormConfig private constructor() {
    companion object {
        @JvmField
        val INSTANCE = ContactFormConfig()
    }
}
