package com.calbevo.khgg.core.model

// ===== Message =====
data class MessageItem(
    val id: Int = 0,
    val category: Int = 0,
    val title: String? = null,
    val content: String? = null,
    val read: Boolean = false,
    val create_time: String? = null,
    val read_time: String? = null
)
