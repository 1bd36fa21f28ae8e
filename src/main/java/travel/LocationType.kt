package travel

/** The two kinds of exempt location on a travel plan. */
enum class LocationType {
    DOMESTIC,
    INTERNATIONAL,
}
