package app.network2

/** The GET of a JSON object, as the notification screen names it. */
typealias GetRequest = requests.GetRequest
