/*
 * Holds one referral record; every field has a default, so no-argument construction works.
 */
package com.calbevo.khgg.core.model

data class RefererItem(
    val id: Int = 0,
    val promoter_id: Int = 0,
    val user_id: Int = 0,
    val phone: String? = null,
    val add_time: String? = null
)
