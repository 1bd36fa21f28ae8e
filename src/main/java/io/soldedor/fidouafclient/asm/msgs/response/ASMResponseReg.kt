/*
 * ASM reply that carries a RegisterOut payload and hands its status and extensions to the base
 * constructor.
 */
package io.soldedor.fidouafclient.asm.msgs.response

import com.squareup.moshi.JsonClass

import io.soldedor.fidouafclient.client.msg.Extension

@JsonClass(generateAdapter = true)
class ASMResponseReg(
	override val statusCode: Short,
	val responseData: RegisterOut,
	override val exts: List<Extension>?
): ASMResponse(statusCode, exts)
