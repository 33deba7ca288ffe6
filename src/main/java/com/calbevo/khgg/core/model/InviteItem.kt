package com.calbevo.khgg.core.model

// ===== Invite/Team =====
data class InviteItem(
    val id: Int = 0,
    val team_name: String? = null,
    val nickname: String? = null,
    val category: Int = 0,
    val add_time: String? = null,
    val status: Int = 0
)
