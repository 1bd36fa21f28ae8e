package travel

/**
 * How the travel-plan screen was opened: to add a plan (0), to update one (1), or after saving.
 */
enum class ClickEvent {
    Add,
    Update,
    Saved,
}
