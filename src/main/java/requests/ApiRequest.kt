package requests

/** A request whose answer is text (method, url, listener, error listener). */
typealias ApiRequest = app.network2.StringRequest
