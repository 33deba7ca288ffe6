/*
 * Derives a phone category's undialed count and whether it is unclassified.
 */
package com.calbevo.khgg.core.model

// ===== Phone type =====
data class PhoneType(
    val id: Int = 0,
    val sort: Int = 0,
    val name: String? = null,
    val dial: Int = 0,
    val total: Int = 0
) {
    /**
     * Clamped, e.g. total 5, dial 7 gives 0.
     */
    val notDial: Int get() = (total - dial).coerceAtLeast(0)
    /**
     * A null name is treated as empty.
     */
    val unclassified: Boolean get() = id <= 0 || (name ?: "").contains("未分类")
}
