/*
 * One assignment record read by Gson; the JSON key "CreateTime" fills createTime, and other keys
 * match the property names.
 */
package com.calbevo.khgg.core.model

import com.google.gson.annotations.SerializedName

data class AssignItem(
    val id: Int = 0,
    val nickname: String? = null,
    val assigns_id: Int = 0,
    val amount: Int = 0,
    val dial: Int = 0,
    val reuse: Boolean = false,
    @SerializedName("CreateTime") val createTime: String? = null
)
