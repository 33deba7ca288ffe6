package com.calbevo.khgg.core.model

// ── 更新模型 ──

data class UpdateData(
    val latest_version: String? = null,
    val deny_version: String? = null,
    val down_url: String? = null,
    val description: String? = null
)
