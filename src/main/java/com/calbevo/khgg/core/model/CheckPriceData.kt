/*
 * Holds two integer counts, complex and risk, both defaulting to zero.
 */
package com.calbevo.khgg.core.model

data class CheckPriceData(
    val complex: Int = 0,
    val risk: Int = 0,
)
