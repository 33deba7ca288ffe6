/*
 * Client type entry with an id, a sort order and an optional name.
 */
package com.calbevo.khgg.core.model

data class ClientType(
    val id: Int = 0,
    val sort: Int = 0,
    val name: String? = null,
)
