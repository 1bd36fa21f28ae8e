/*
 * ASM reply that carries a GetInfoOut payload and forwards its status and extensions to the base
 * constructor.
 */
package io.soldedor.fidouafclient.asm.msgs.response

import com.squareup.moshi.JsonClass

import io.soldedor.fidouafclient.client.msg.Extension

@JsonClass(generateAdapter = true)
class ASMResponseGetInfo(
	override val statusCode: Short,
	val responseData: GetInfoOut,
	override val exts: List<Extension>?
): ASMResponse(statusCode, exts)
