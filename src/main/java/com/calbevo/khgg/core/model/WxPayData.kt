/*
 * Immutable record of payment parameters, all nullable strings defaulting to null.
 */
package com.calbevo.khgg.core.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the JSON key package into packageValue, since package is a Kotlin keyword.
 */
data class WxPayData(
    val appid: String? = null,
    val partnerid: String? = null,
    val prepayid: String? = null,
    @SerializedName("package") val packageValue: String? = null,
    val noncestr: String? = null,
    val timestamp: String? = null,
    val sign: String? = null
)
