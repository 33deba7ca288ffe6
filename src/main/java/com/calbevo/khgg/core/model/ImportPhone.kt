package com.calbevo.khgg.core.model

/** 匯入號碼：{name, phone}。 */
data class ImportPhone(
    val name: String = "",
    val phone: String = "",
)
