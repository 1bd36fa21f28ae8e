package com.evravex.renlavex

import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.DeviceResponse
import com.evravex.renlavex.data.FidoLoginAssertionOptionsResponse
import com.evravex.renlavex.data.Settings

/**
 * These subclasses keep the generic type argument at runtime, so Gson can deserialize Settings and
 * List<DeviceResponse>.
 */
internal class SettingsTypeToken : TypeToken<Settings>()
internal class FidoLoginAssertionOptionsTypeToken : TypeToken<FidoLoginAssertionOptionsResponse>()
internal class DeviceResponseListTypeToken : TypeToken<List<DeviceResponse>>()
