/*
 * Authentication fields for one user; each falls back to zero or null when not set.
 */
package com.calbevo.khgg.core.model

data class AuthData(
    val user_id: Int = 0,
    val identity_type: String? = null,
    val identify: String? = null,
    val token: String? = null
)
