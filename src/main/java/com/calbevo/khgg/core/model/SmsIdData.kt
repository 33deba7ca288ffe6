/*
 * Wraps a single integer sms_id, which defaults to zero when absent.
 */
package com.calbevo.khgg.core.model

data class SmsIdData(
    val sms_id: Int = 0
)
