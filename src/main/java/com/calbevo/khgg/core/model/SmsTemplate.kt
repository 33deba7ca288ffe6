/*
 * Pairs an integer id with nullable message text, both with defaults.
 */
package com.calbevo.khgg.core.model

data class SmsTemplate(
    val id: Int = 0,
    val message: String? = null
)
