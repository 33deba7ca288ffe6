/*
 * Outgoing body that pairs a team and phone type with per-user amounts; Gson writes the list under
 * "AssignUsers".
 */
package com.calbevo.khgg.core.model

import com.google.gson.annotations.SerializedName

data class AssignPayload(
    val team_id: Int,
    val phone_type_id: Int,
    val phone_type_name: String,
    @SerializedName("AssignUsers") val assignUsers: List<AssignUserPayload> = emptyList()
)
