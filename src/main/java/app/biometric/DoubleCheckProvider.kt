package app.biometric

/** The lazily built dependency that the component hands the error handler (DoubleCheck.lazy). */
typealias DoubleCheckProvider = dagger.Lazy<*>
