package app.errors

/**
 * addToQueue runs this on a fresh EmptyHolder before each request's retry policy is built.
 */
object RequestConfigurer : Function1<EmptyHolder, Unit> {
    override fun invoke(holder : EmptyHolder) : Unit {
        // Leaves the holder untouched, so the default parameters apply
    }
}
