/*
 * Describes one team by id, optional name and user_count, all defaulted.
 */
package com.calbevo.khgg.core.model

data class TeamItem(
    val id: Int = 0,
    val name: String? = null,
    val user_count: Int = 0
)
