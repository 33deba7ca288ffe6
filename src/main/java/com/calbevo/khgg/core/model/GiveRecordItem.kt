package com.calbevo.khgg.core.model

/** 攤派記錄。 */
data class GiveRecordItem(
    val id: Int = 0,
    val team_id: Int = 0,
    val nickname: String? = null,
    val amount: Int = 0,
    val dial: Int = 0,
    val create_time: String? = null,
    val user_count: Int = 0,
)
