/*
 * One entry of AssignPayload's user list, pairing a user id with its amount.
 */
package com.calbevo.khgg.core.model

data class AssignUserPayload(
    val user_id: Int,
    val amount: Int
)
