package queue

import app.errors.RequestManager
import com.android.volley.Request

/** RequestManager.addToQueue in the form its callers use: manager.addToQueue(request). */
fun RequestManager.addToQueue(request: Request<*>) = RequestManager.addToQueue(this, request)
