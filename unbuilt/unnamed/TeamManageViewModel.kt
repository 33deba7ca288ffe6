/*
 * Holds team-management screen state as separate state flows and loads the current team's members
 * and call stats. Creation, attach and refresh all end in loadInitial, which reads the stored last
 * team id and hands it to switchTeam; a numeric id leads to loadTeamStats, and anything else
 * clears currentTeam. loadTeamStats publishes the members, the user's grade, a team total and then
 * per-member stats, in that order. It drops back to no team when the signed-in user is not among
 * the members.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calbevo.khgg.core.model.CallStat
import com.calbevo.khgg.core.model.TeamItem
import com.calbevo.khgg.core.model.TeamUserItem
import com.calbevo.khgg.core.model.UserProfile
import com.calbevo.khgg.feature.dial.DialController
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TeamManageViewModel(
    val client: ApiService,
    private val shareHelper: TeamPreferences,
    private val authRepository: AuthRepository,
    private val dialNavigator: DialController
) : ViewModel()
{
    var isLastTeamPage = false
    var isLastApplyPage = false
    var isLastRecordPage = false
    var isLastLogPage = false

    val userProfile = MutableStateFlow(UserProfile())
    val teamList = MutableStateFlow(emptyList<TeamItem?>())
    val joinedTeams = MutableStateFlow(emptyList<TeamItem?>())
    val members = MutableStateFlow(emptyList<TeamUserItem>())
    val teamOptions = MutableStateFlow(emptyList<TeamItem?>())
    val isRefreshing = MutableStateFlow(false)
    val hasMoreTeams = MutableStateFlow(true)
    val isLoadingTeams = MutableStateFlow(false)
    val applyList = MutableStateFlow(emptyList<TeamItem?>())
    val isApplyRefreshing = MutableStateFlow(false)
    val hasMoreApplies = MutableStateFlow(true)
    val isLoadingApplies = MutableStateFlow(false)
    val searchResults = MutableStateFlow(emptyList<TeamItem?>())
    val isSearching = MutableStateFlow(false)
    val showCreateDialog = MutableStateFlow(false)
    val inviteList = MutableStateFlow(emptyList<TeamItem?>())
    val callStat = MutableStateFlow(CallStat())
    val callRecords = MutableStateFlow(emptyList<TeamItem?>())
    val selectedTeam = MutableStateFlow<TeamItem?>(null)
    val toastMessage = MutableStateFlow<String?>(null)
    val isSubmitting = MutableStateFlow(false)
    val errorMessage = MutableStateFlow<String?>(null)
    val dialogMessage = MutableStateFlow<String?>(null)
    val recommendedTeams = MutableStateFlow(emptyList<TeamItem?>())
    val rankList = MutableStateFlow(emptyList<TeamItem?>())
    val recordList = MutableStateFlow(emptyList<TeamItem?>())
    val isRecordLoading = MutableStateFlow(false)
    val hasMoreRecords = MutableStateFlow(false)
    val logList = MutableStateFlow(emptyList<TeamItem?>())
    val selectedTab = MutableStateFlow(0)
    val currentTeam = MutableStateFlow<TeamItem?>(null)
    /**
     * Starts at 2, the grade for which loadTeamStats sets an empty CallStat instead of fetching a
     * team total.
     */
    val userGrade = MutableStateFlow(2)
    val memberCallStats = MutableStateFlow<Map<Int, CallStat>>(emptyMap())
    val totalCount = MutableStateFlow("0")
    val isTeamEnabled = MutableStateFlow(true)
    val showVipDialog = MutableStateFlow(false)
    val vipTip = MutableStateFlow("团队管理需要开通会员后才能使用")
    var teamPage: Int = 1
    var applyPage: Int = 1

    /**
     * Initializers run in declaration order, so properties declared below this block may not be
     * set yet when this launch starts.
     */
    init {
        viewModelScope.launch {
            loadInitial()
        }
    }

    val isDetailLoading = MutableStateFlow(false)
    val detailMembers = MutableStateFlow(emptyList<TeamItem?>())
    val detailStats = MutableStateFlow(emptyList<TeamItem?>())
    val isExporting = MutableStateFlow(false)
    val showRemoveDialog = MutableStateFlow(false)
    val showExitDialog = MutableStateFlow(false)
    var recordPage: Int = 1
    var logPage: Int = 1


    fun attach(br: ActionInterceptor) {

        viewModelScope.launch {
            handleAttach(br)
        }
    }

    private  suspend   fun handleAttach(br: ActionInterceptor)
    {
        refresh()
    }

    fun refresh() {

        viewModelScope.launch {
            refreshTeams()
        }
    }

    private  suspend   fun refreshTeams()
    {
        loadInitial()
    }

    fun saveLastTeam(teamId: String?) {

        viewModelScope.launch {
            switchTeam(teamId)
        }
    }

    private   suspend fun switchTeam(teamId: String?)
    {
        // A blank or non-numeric id such as "abc" gives null, while "12" leads to
        // loadTeamStats(12).
        val id = teamId?.toIntOrNull()
        if (id == null) {
            currentTeam.value = null
            return
        }
        loadTeamStats(id)
    }

    fun getIdentify(): String {
        // Takes the identify from auth data and falls back to the stored default when it is null,
        // empty or only whitespace.
        return authRepository.getAuthData()?.identify.orEmpty().ifBlank {
            shareHelper.getDefaultIdentify()
        }
    }


    // 恢复上次选中的团队，空白时视为未选择
    fun loadInitial() {

        // Reads the stored team id; blank values are passed on as null, so switchTeam clears
        // currentTeam.
        val defaultTeam = MMKV.defaultMMKV().decodeString("last_team", "") ?: ""
        saveLastTeam(defaultTeam.ifBlank { null })
    }

    suspend fun loadTeamStats(teamId: Int) {
        // A failure here ends the load before members or any stats change.
        val teamMembers = runCatching {
            client.fetchTeamMembers(teamId.toString())
        }.getOrElse {
            // Cancellation is rethrown so the coroutine still stops; other errors end the load
            // silently.
            if (it is CancellationException) throw it
            return
        }
        members.value = teamMembers
        // Without auth data the id is 0, so the member search matches only a member whose id is 0.
        val userId = authRepository.getAuthData()?.user_id ?: 0
        val self = teamMembers.firstOrNull { it.id == userId }
        if (self == null) {
            errorMessage.value = "您已被移出当前团队"
            // Launches switchTeam with an empty id, which clears currentTeam.
            saveLastTeam("")
            return
        }
        userGrade.value = self.grade
        if (self.grade == 2) {
            callStat.value = CallStat()
        } else {
            callStat.value = runCatching {
                val searchDate = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                    .format(Date())
                // Any failure here, date formatting included, leaves an empty CallStat.
                client.fetchTeamTotalStat(teamId.toString(), searchDate)
            }.getOrDefault(CallStat())
        }

        // LinkedHashMap keeps member order, and a repeated member id overwrites its earlier entry.
        val statsMap = LinkedHashMap<Int, CallStat>()
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            .format(Date())
        // 逐个成员拉取统计，每取到一个就发布一次
        for (member in teamMembers) {
            val memberId = member.id
            statsMap[memberId] = runCatching {
                client.fetchTeamCallStat(member.id.toString(), today)
            }.getOrDefault(CallStat())
            // A fresh copy is published after each member, so collectors see stats fill in one by
            // one instead of a map mutated in place.
            memberCallStats.value = statsMap.toMap()
        }
        val team = currentTeam.value
        // Only updates the count when a team is already set; a null currentTeam stays null.
        currentTeam.value = team?.copy(memberCount = teamMembers.size)
    }
}
