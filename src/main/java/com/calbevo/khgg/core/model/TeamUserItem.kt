/*
 * One team user row with id, nickname, grade and a member flag that defaults to false.
 */
package com.calbevo.khgg.core.model

data class TeamUserItem(
    val id: Int = 0,
    val nickname: String? = null,
    val grade: Int = 0,
    val member: Boolean = false
)
