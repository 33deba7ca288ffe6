/*
 * Answers a team invite by sending status 1 (accept) or 2 (decline) to the server, marking the
 * matching local invite, then refreshing the unread-invite count.
 */
package unnamed

class TeamInviteHandler(
    private val accept: Boolean,
    private val repository: TeamViewModel,
    private val inviteId: Int
) : ActionSlot {

    override suspend operator fun invoke() {
        val status = if (accept) 1 else 2
        // This call is not wrapped, so if it throws, local invites and the count stay unchanged.
        repository.client.apiClient.bulkAddClients(
            "team_invite",
            mapOf(
                "action" to "handle",
                "id" to inviteId.toString(),
                "status" to status.toString()
            )
        )
        val invites = repository.userProfile
        // Only entries whose id equals inviteId are changed.
        invites.updateState(
            null,
            invites.value.map { profile ->
                if (profile.id == inviteId) profile.copy(status = status) else profile
            }
        )
        val result = repository.resultSlot
        // Keep the previous value when the refresh fails.
        result.set(
            runCatching {
                repository.client.countUnreadInvites()
            }.getOrElse {
                repository.resultSlot.value
            }
        )
    }
}
