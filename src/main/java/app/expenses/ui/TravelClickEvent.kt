package app.expenses.ui

/** The name the terms screen uses for how the travel-plan screen is opened. */
typealias TravelClickEvent = travel.ClickEvent
