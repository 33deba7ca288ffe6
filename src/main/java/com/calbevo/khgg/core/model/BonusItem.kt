/*
 * One bonus record linking a promoter and a user, with pay and bonus amounts as Doubles and the
 * pay time as text.
 */
package com.calbevo.khgg.core.model

data class BonusItem(
    val id: Int = 0,
    val promoter_id: Int = 0,
    val user_id: Int = 0,
    val phone: String? = null,
    val pay_amount: Double = 0.0,
    val bonus_amount: Double = 0.0,
    val pay_time: String? = null
)
