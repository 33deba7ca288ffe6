/*
 * Immutable record of one withdrawal entry, with zero or null defaults for absent fields.
 */
package com.calbevo.khgg.core.model

data class WithdrawItem(
    val id: Int = 0,
    val promoter_id: Int = 0,
    val amount: Double = 0.0,
    val apply_time: String? = null,
    val complete_time: String? = null,
    val status: Int = 0
)
