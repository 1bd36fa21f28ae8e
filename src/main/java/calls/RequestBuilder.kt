package calls

import com.google.android.gms.common.Feature
import com.google.android.gms.tasks.Task

/** A call for the SMS client: what it runs, and the Play services features it needs. */
class RequestBuilder private constructor() {
    var remoteCall: (() -> Task<Void>)? = null
    var features: Array<Feature> = emptyArray()

    fun build(): RequestBuilder = this

    companion object {
        fun builder() = RequestBuilder()
    }
}
