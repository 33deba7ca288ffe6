/*
 * Call counters where Gson fills dial from "dial" or "total" and connect from "connect" or
 * "connected", so either key spelling works.
 */
package com.calbevo.khgg.core.model

import com.google.gson.annotations.SerializedName

data class CallStat(
    @SerializedName(value = "dial", alternate = ["total"]) val dial: Int = 0,
    @SerializedName(value = "connect", alternate = ["connected"]) val connect: Int = 0,
    val duration: Int = 0
)
