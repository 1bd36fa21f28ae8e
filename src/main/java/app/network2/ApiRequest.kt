package app.network2

/** A request whose answer is text (see requests.ApiRequest). */
typealias ApiRequest = StringRequest
