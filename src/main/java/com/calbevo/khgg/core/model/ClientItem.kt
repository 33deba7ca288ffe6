/*
 * Immutable client record whose mark may arrive as a number or a string; markCode and markLabel
 * normalise it, and the with-methods return updated copies.
 */
package com.calbevo.khgg.core.model

/**
 * 客戶/賽號。
 * mark 後端可能回數字(4) 或字串("4")，保持 Any? 並提供 markCode() / markLabel()。
 */
data class ClientItem(
    val id: Int = 0,
    val phone_type_id: Int = 0,
    val client_type_id: Int = 0,
    val prefix: String? = null,
    val name: String? = null,
    val suffix: String? = null,
    val phone: String? = null,
    val notes: String? = null,
    val phoned: Boolean = false,
    val last_call_time: String? = null,
    val last_call_duration: Any? = null,
    val mark: Any? = null,
) {
    /** 標記代碼；支援 number / 字串，無法解析時為 0。*/
    fun markCode(): Int = when (val m = mark) {
        is Number -> m.toInt()
        is String -> m.trim().toIntOrNull() ?: 0
        else -> 0
    }

    fun markLabel(): String? = when (val m = mark) {
        is Number -> ModelsKt.markLabelOf(m.toInt())
        is String -> {
            val t = m.trim()
            // Blank or "0" text yields null; numeric text such as " 4" goes through markLabelOf,
            // and if it is not numeric or that gives null, the trimmed text is returned.
            if (t.isEmpty() || t == "0") null else t.toIntOrNull()?.let(ModelsKt::markLabelOf) ?: t
        }
        else -> null
    }

    /**
     * Recording a call also sets phoned to true.
     */
    fun withLastCall(duration: Int, time: String): ClientItem =
        copy(phoned = true, last_call_duration = duration, last_call_time = time)

    fun withMark(code: Int): ClientItem = copy(mark = code)
}
