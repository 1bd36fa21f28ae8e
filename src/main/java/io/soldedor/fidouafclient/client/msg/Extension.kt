package io.soldedor.fidouafclient.client.msg

import com.squareup.moshi.JsonClass

/**
 * @param id extension id
 * @param data extension data
 * @param fail_if_unknown whether an unknown extension leads to failure
 */
@JsonClass(generateAdapter = true)
class Extension(val id: String, val data: String, val fail_if_unknown: Boolean)
