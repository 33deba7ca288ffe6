package com.calbevo.khgg.core.model

// ── 推广员模型 ──

data class PromoterData(
    val id: Int = 0,
    val user_id: Int = 0,
    val grade: Int = 0,
    val scale: Double = 0.0,      // 提成比例
    val alipay_name: String? = null,
    val alipay_account: String? = null,
    val balance: Double = 0.0,
    val frozen_balance: Double = 0.0,
    val total_balance: Double = 0.0,
    val reg_number: Int = 0,      // 注册数量
    val pay_number: Int = 0,      // 成交数量
    val open_time: String? = null
)
