/*
 * One call log entry; its end time stays a raw string and is not parsed here.
 */
package com.calbevo.khgg.core.model

data class CallLogItem(
    val id: Int = 0,
    val user_id: Int = 0,
    val client_id: Int = 0,
    val phone: String? = null,
    val duration: Int = 0,
    val end_time: String? = null
)
