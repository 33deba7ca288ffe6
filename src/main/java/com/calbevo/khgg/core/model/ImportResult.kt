package com.calbevo.khgg.core.model

/** 匯入 6 類計數。 */
data class ImportResult(
    val success: Int = 0,
    val fail: Int = 0,
    val repeat: Int = 0,
    val empty: Int = 0,
    val silent: Int = 0,
    val risk: Int = 0,
)
