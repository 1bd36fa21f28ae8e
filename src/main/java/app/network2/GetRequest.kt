package app.network2

/**
 * The GET of a text answer, as the notification screen names it: both of its callbacks (the virtual
 * card's details and change request) parse the answer's text (it named the JSON-object GET, whose
 * answer they could not cast).
 */
typealias GetRequest = requests.TextRequest
