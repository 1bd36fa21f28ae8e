/*
 * Base ASM reply shape: a status code and optional extensions, which response subclasses extend.
 */
package io.soldedor.fidouafclient.asm.msgs.response

import com.squareup.moshi.JsonClass

import io.soldedor.fidouafclient.client.msg.Extension

@JsonClass(generateAdapter = true)
open class ASMResponse(
	open val statusCode: Short,
	open val exts: List<Extension>?
)
