package app.notification

/** The three groups of the notifications filter: category, action status and created date. */
enum class NotificationGroup { Type, Status, Date }
