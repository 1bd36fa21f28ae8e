package events

/** An event published on the app's MessageBus; [kind] tells which (21: a card lock/unlock request ended). */
class ActionEvent(val kind: Int)
