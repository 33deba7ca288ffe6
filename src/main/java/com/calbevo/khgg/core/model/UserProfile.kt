/*
 * Immutable record of one user's account fields; every property defaults to null or zero, so
 * partial data still builds.
 */
package com.calbevo.khgg.core.model

data class UserProfile(
    val id: Int = 0,
    val phone: String? = null,
    val email: String? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    val sex: String? = null,
    val province: String? = null,
    val city: String? = null,
    val industry: String? = null,
    val currency: Int = 0,
    val member_time: String? = null,
    val status: Int = 0
)
