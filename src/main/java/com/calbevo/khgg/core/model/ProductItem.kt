package com.calbevo.khgg.core.model

// ===== Product =====
data class ProductItem(
    val id: Int = 0,
    val sort: Int = 0,
    val name: String? = null,
    val detail: String? = null,
    val category: Int = 0,
    val price: Double = 0.0,
    val amount: Int = 0,
    val limit: Int = 0,
    val create_time: String? = null,
    val status: Int = 0
)
