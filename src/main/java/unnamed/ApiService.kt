/*
 * Wraps each backend endpoint in a suspend function. Each one builds a map of string parameters,
 * sends it through ApiRequester.request, and turns the response body into model objects. List
 * endpoints go through parse with a model class. Single-object endpoints go through parseOrNull
 * and then either fall back to a default instance or throw. Call statistics and unread counts are
 * read from raw JSON by private helpers that accept several key names and value shapes, so
 * differently shaped server replies still give a number. The service holds no mutable state, so
 * its methods can be called in any order.
 */
package unnamed

import com.calbevo.khgg.core.model.AssignItem
import com.calbevo.khgg.core.model.AuthData
import com.calbevo.khgg.core.model.BonusItem
import com.calbevo.khgg.core.model.CallLogItem
import com.calbevo.khgg.core.model.CallStat
import com.calbevo.khgg.core.model.CheckPriceData
import com.calbevo.khgg.core.model.ClientItem
import com.calbevo.khgg.core.model.ClientType
import com.calbevo.khgg.core.model.GiveRecordItem
import com.calbevo.khgg.core.model.ImportResult
import com.calbevo.khgg.core.model.InviteItem
import com.calbevo.khgg.core.model.MessageItem
import com.calbevo.khgg.core.model.PhoneType
import com.calbevo.khgg.core.model.ProductItem
import com.calbevo.khgg.core.model.PromoterData
import com.calbevo.khgg.core.model.RefererItem
import com.calbevo.khgg.core.model.SmsIdData
import com.calbevo.khgg.core.model.SmsTemplate
import com.calbevo.khgg.core.model.TeamItem
import com.calbevo.khgg.core.model.TeamUserItem
import com.calbevo.khgg.core.model.UpdateData
import com.calbevo.khgg.core.model.UserProfile
import com.calbevo.khgg.core.model.WithdrawItem
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/**
 * Every method maps onto one request to the requester. Paging, defaults and error handling are
 * decided per method, not shared.
 */
class ApiService(
    private val apiClient: ApiRequester,
    private val store: Store
) {

    suspend fun fetchProduct(): List<ProductItem> =
        apiClient.parse(apiClient.request("product", mapOf("action" to "get")).body, ProductItem::class.java)

    suspend fun fetchPromoter(): PromoterData? =
        apiClient.parseOrNull(apiClient.request("promoter", mapOf("action" to "get")).body, PromoterData::class.java)

    /**
     * The page number is sent as decimal text with a fixed page size of 20, so page 3 becomes
     * page_index "3".
     */
    suspend fun fetchAssignments(assignId: String, page: Int): List<AssignItem> =
        apiClient.parse(apiClient.request(
            "team_assign",
            mapOf("action" to "get", "assign_id" to assignId, "page_index" to page.toString(), "page_size" to "20")
        ).body, AssignItem::class.java)

    suspend fun fetchReferers(page: Int): List<RefererItem> =
        apiClient.parse(apiClient.request(
            "referer",
            mapOf("action" to "get", "page_index" to page.toString(), "page_size" to "20")
        ).body, RefererItem::class.java)

    /**
     * smsId and smsCode are sent alongside the credentials. smsId is turned into text, and an Int
     * of the same kind is what sendCaptchaSms returns.
     */
    suspend fun signUp(
        phone: String,
        password: String,
        smsId: Int,
        smsCode: String,
        promoterId: String
    ): AuthData {
        val json = apiClient.request(
            "user",
            mapOf(
                "action" to "signup",
                "phone" to phone,
                "password" to password,
                "sms_id" to smsId.toString(),
                "sms_code" to smsCode,
                "device_info" to apiClient.deviceInfo(),
                "promoter_id" to promoterId
            ),
            null
        ).body
        // A body that does not parse to AuthData ends signup with IllegalStateException, so
        // callers get either a usable AuthData or an exception, never null.
        return apiClient.parseOrNull(json, AuthData::class.java)
            ?: throw IllegalStateException("注册失败")
    }

    /**
     * Search uses a page size of 100, not the 20 most list calls use. searchType is passed through
     * unchecked.
     */
    suspend fun searchClients(keyword: String, page: Int, searchType: String): List<ClientItem> =
        apiClient.parse(apiClient.request(
            "client",
            mapOf(
                "action" to "search",
                "search_type" to searchType,
                "keyword" to keyword,
                "page_index" to page.toString(),
                "page_size" to "100"
            )
        ).body, ClientItem::class.java)

    /**
     * Gives 0 when the body is missing, unparsable or has no sms_id, so callers cannot tell a
     * failed send from an id of 0.
     */
    suspend fun sendCaptchaSms(phone: String): Int =
        apiClient.parseOrNull(
            apiClient.request("captcha_sms", mapOf("phone" to phone), null).body,
            SmsIdData::class.java
        )?.sms_id ?: 0

    /**
     * One method serves every action on the template endpoint. With the defaults it sends action
     * "get" with empty id and message, and whatever action is used, the reply is parsed as a
     * template list.
     */
    suspend fun saveSmsTemplate(action: String = "get", id: String = "", message: String = ""): List<SmsTemplate> =
        apiClient.parse(apiClient.request(
            "sms_template",
            mapOf("action" to action, "id" to id, "message" to message)
        ).body, SmsTemplate::class.java)

    /**
     * Shares the "team" path with fetchTeam. The "list" parameter chooses whether members ("user")
     * or teams come back.
     */
    suspend fun fetchTeamUser(id: String): List<TeamUserItem> =
        apiClient.parse(
            apiClient.request("team", mapOf("action" to "get", "list" to "user", "id" to id)).body,
            TeamUserItem::class.java
        )

    suspend fun fetchTeam(): List<TeamItem> =
        apiClient.parse(
            apiClient.request("team", mapOf("action" to "get", "list" to "team")).body,
            TeamItem::class.java
        )

    /**
     * Gives null rather than throwing when the reply has no usable UpdateData.
     */
    suspend fun fetchUpdate(): UpdateData? =
        apiClient.parseOrNull(apiClient.request("upgrade", mapOf("action" to "get"), null).body, UpdateData::class.java)

    suspend fun fetchCallLogs(userId: String, page: Int): List<CallLogItem> =
        apiClient.parse(apiClient.request(
            "call_log",
            mapOf("action" to "get", "user_id" to userId, "page_index" to page.toString(), "page_size" to "20")
        ).body, CallLogItem::class.java)

    /** 获取用户信息，解析失败时返回默认资料 */
    suspend fun fetchUserProfile(): UserProfile {
        // Any failure from request still propagates; only a parse failure is absorbed.
        val json = apiClient.request("user", mapOf("action" to "info")).body
        val profile = apiClient.parseOrNull(json, UserProfile::class.java)
        // Falls back to a default UserProfile, so callers never see null but also cannot tell a
        // parse failure from a real empty profile.
        return profile ?: UserProfile()
    }

    /**
     * Single-day variant; fetchUserCallStatRange sends start_date and end_date instead. Both go
     * through toCallStat, so a non-object body gives a default CallStat.
     */
    suspend fun fetchUserCallStat(userId: String, date: String): CallStat =
        apiClient.request(
            "user_total",
            mapOf("action" to "get", "user_id" to userId, "date" to date)
        ).body.toCallStat()

    suspend fun fetchUserCallStatRange(userId: String, startDate: String, endDate: String): CallStat =
        apiClient.request(
            "user_total",
            mapOf("action" to "get", "user_id" to userId, "start_date" to startDate, "end_date" to endDate)
        ).body.toCallStat()

    suspend fun fetchWithdrawals(page: Int): List<WithdrawItem> =
        apiClient.parse(
            apiClient.request(
                "withdraw",
                mapOf("action" to "get", "page_index" to page.toString(), "page_size" to "20")
            ).body,
            WithdrawItem::class.java
        )

    /**
     * The response body is ignored; only an exception from request signals failure.
     */
    suspend fun addCallLog(clientId: String, duration: String, endTime: String) {
        apiClient.request(
            "call_log",
            mapOf("action" to "add", "client_id" to clientId, "duration" to duration, "end_time" to endTime)
        )
    }

    /**
     * Uses the same team_assign path as fetchAssignments but filters by team_id, and parses the
     * rows as GiveRecordItem.
     */
    suspend fun fetchGiveRecords(teamId: String, page: Int): List<GiveRecordItem> =
        apiClient.parse(apiClient.request(
            "team_assign",
            mapOf("action" to "get", "team_id" to teamId, "page_index" to page.toString(), "page_size" to "20")
        ).body, GiveRecordItem::class.java)

    suspend fun fetchBonuses(page: Int): List<BonusItem> =
        apiClient.parse(
            apiClient.request(
                "bonus",
                mapOf("action" to "get", "page_index" to page.toString(), "page_size" to "20")
            ).body,
            BonusItem::class.java
        )

    /**
     * Named arguments give this call a 30-second timeout for large imports. clients is sent as
     * already formatted text with format "json". A reply that fails to parse yields a default
     * ImportResult.
     */
    suspend fun bulkAddClients(phoneTypeId: String, clients: String, checkRules: String): ImportResult =
        apiClient.parseOrNull(
            apiClient.request(
                path = "client",
                params = mapOf(
                    "action" to "bulk_add",
                    "format" to "json",
                    "phone_type_id" to phoneTypeId,
                    "clients" to clients,
                    "check_rules" to checkRules
                ),
                timeoutSec = 30
            ).body,
            ImportResult::class.java
        ) ?: ImportResult()

    /**
     * Returns the raw, possibly null body without parsing, leaving interpretation of the payment
     * reply to the caller.
     */
    suspend fun buyProduct(payType: String, id: String, account: String): JsonElement? =
        apiClient.request(
            "product",
            mapOf("action" to "buy", "pay_type" to payType, "id" to id, "account" to account)
        ).body

    suspend fun fetchCallStats(data: String): CallStat =
        apiClient.request(
            "call_log",
            mapOf("action" to "stats", "data" to data)
        ).body.toCallStat()

    /**
     * Falls back to a default CheckPriceData when the reply does not parse.
     */
    suspend fun checkPrice(): CheckPriceData =
        apiClient.parseOrNull(
            apiClient.request("client", mapOf("action" to "check_price")).body,
            CheckPriceData::class.java
        ) ?: CheckPriceData()

    /**
     * Same shape as savePhoneType. A bare call lists types, and other actions reuse the id, name
     * and sort fields.
     */
    suspend fun saveClientType(
        action: String = "get",
        id: String = "",
        name: String = "",
        sort: String = ""
    ): List<ClientType> =
        apiClient.parse(apiClient.request(
            "client_type",
            mapOf("action" to action, "id" to id, "name" to name, "sort" to sort)
        ).body, ClientType::class.java)

    suspend fun deleteClient(id: String) {
        apiClient.request("client", mapOf("action" to "delete", "id" to id))
    }

    /**
     * Null text fields are sent as empty strings, so every key is always present in the edit
     * request.
     */
    suspend fun editClient(item: ClientItem) {
        apiClient.request(
            "client",
            mapOf(
                "action" to "edit",
                "id" to item.id.toString(),
                "phone_type_id" to item.phone_type_id.toString(),
                "client_type_id" to item.client_type_id.toString(),
                "prefix" to (item.prefix ?: ""),
                "name" to (item.name ?: ""),
                "suffix" to (item.suffix ?: ""),
                "notes" to (item.notes ?: "")
            )
        )
    }

    suspend fun fetchClients(key: String, value: String, page: Int, phoned: Boolean?, id: String): List<ClientItem> {
        // key is chosen by the caller. Because later pairs overwrite earlier ones in mutableMapOf,
        // a key of "id" would be replaced by the id argument, and "action" or "page_index" by the
        // fixed values.
        val params = mutableMapOf(
            "action" to "get",
            key to value,
            "page_index" to page.toString(),
            "page_size" to "100",
            "id" to id
        )
        // phoned is optional. Null leaves the filter out entirely, while true sends the text
        // "true".
        if (phoned != null) params["phoned"] = phoned.toString()
        return apiClient.parse(apiClient.request("client", params).body, ClientItem::class.java)
    }

    /**
     * Team call logs use a page size of 10, unlike the per-user call with 20.
     */
    suspend fun fetchTeamCallLogs(teamId: String, page: Int): List<CallLogItem> =
        apiClient.parse(
            apiClient.request(
                "call_log",
                mapOf("action" to "get", "team_id" to teamId, "page_index" to page.toString(), "page_size" to "10")
            ).body,
            CallLogItem::class.java
        )

    /**
     * Team counterpart of fetchUserCallStat, keyed by team_id; the range form follows at 265.
     */
    suspend fun fetchTeamCallStat(teamId: String, date: String): CallStat =
        apiClient.request(
            "user_total",
            mapOf("action" to "get", "team_id" to teamId, "date" to date)
        ).body.toCallStat()

    suspend fun fetchTeamCallStatRange(teamId: String, startDate: String, endDate: String): CallStat =
        apiClient.request(
            "user_total",
            mapOf("action" to "get", "team_id" to teamId, "start_date" to startDate, "end_date" to endDate)
        ).body.toCallStat()

    /**
     * Returns the count as text, defaulting to "0" through extractCount.
     */
    suspend fun countUnreadInvites(): String =
        extractCount(apiClient.request("team_invite", mapOf("action" to "count", "read" to "false")).body)

    suspend fun fetchInvites(page: Int): List<InviteItem> =
        apiClient.parse(
            apiClient.request(
                "team_invite",
                mapOf("action" to "get", "page_size" to "20", "page_index" to page.toString())
            ).body,
            InviteItem::class.java
        )

    /**
     * The device is fixed to "cellphone" and device info comes from the requester. A reply that
     * does not parse throws, as in signUp.
     */
    suspend fun signIn(account: String, password: String): AuthData {
        val json = apiClient.request(
            "user",
            mapOf(
                "action" to "signin",
                "account" to account,
                "password" to password,
                "device" to "cellphone",
                "device_info" to apiClient.deviceInfo()
            ),
            null
        ).body
        return apiClient.parseOrNull(json, AuthData::class.java)
            ?: throw IllegalStateException("登录失败")
    }

    suspend fun signOut() {
        // Every exception from the request is discarded, so sign-out never fails toward the caller
        // even when the server is unreachable.
        runCatching {
            apiClient.request("user", mapOf("action" to "signout"))
        }
    }

    /**
     * Same count logic as countUnreadInvites, applied to messages.
     */
    suspend fun countUnreadMessages(): String =
        extractCount(apiClient.request("message", mapOf("action" to "count", "read" to "false")).body)

    suspend fun fetchMessages(page: Int): List<MessageItem> =
        apiClient.parse(
            apiClient.request(
                "message",
                mapOf("action" to "get", "page_size" to "20", "page_index" to page.toString())
            ).body,
            MessageItem::class.java
        )

    suspend fun savePhoneType(
        action: String = "get",
        id: String = "",
        name: String = "",
        sort: String = ""
    ): List<PhoneType> =
        apiClient.parse(apiClient.request(
            "phone_type",
            mapOf("action" to action, "id" to id, "name" to name, "sort" to sort)
        ).body, PhoneType::class.java)

    /** 从返回值中取出计数，取不到时为 "0" */
    private fun extractCount(json: JsonElement?): String =
        when (json) {
            is JsonPrimitive -> json.asString
            is JsonObject -> sequenceOf("count", "unread", "number")
                .map { json.get(it) }
                .filterNotNull()
                .firstOrNull { it.isJsonPrimitive }
                ?.asString ?: "0"
            else -> "0"
        }

    /**
     * dial is read from "dial" or else "total", connect from "connect" or else "connected", and
     * duration from "duration". For example, {"total":"12","connected":5} gives CallStat(12, 5,
     * 0). A null or non-object body gives a default CallStat.
     */
    private fun JsonElement?.toCallStat(): CallStat =
        when (this) {
            is JsonObject -> CallStat(
                extractInt(this, "dial", "total"),
                extractInt(this, "connect", "connected"),
                extractInt(this, "duration")
            )
            else -> CallStat()
        }

    /** 依次尝试各个键，支持数字或含数字的字符串 */
    private fun extractInt(json: JsonObject, vararg keys: String): Int {
        // Keys are tried in the given order, and the first one that yields a number wins, even
        // when that number is 0.
        for (key in keys) {
            // Missing keys, JSON null and nested objects or arrays are not JsonPrimitive, so they
            // fall through to the next key.
            val primitive = json.get(key) as? JsonPrimitive ?: continue
            // Numeric values are converted with asInt, which drops any fraction, so 3.7 becomes 3.
            if (primitive.isNumber) return primitive.asInt
            // Boolean primitives are skipped.
            if (!primitive.isString) continue
            val raw = primitive.asString.trim()
            // Plain numeric text is accepted first: "12.5" gives 12 and "-5" gives -5.
            raw.toDoubleOrNull()?.let { return it.toInt() }
            // Otherwise every digit is kept and everything else is dropped, so "3分20秒" becomes
            // "320" and "1,234" becomes "1234"; any minus sign is lost here.
            val digits = buildString {
                raw.forEach { ch ->
                    if (ch.isDigit()) append(ch)
                }
            }
            // An empty digit string, or one too long for Int, parses to null, and the loop moves
            // on to the next key.
            val parsed = digits.toIntOrNull()
            if (parsed != null) return parsed
        }
        // Reached only when no key produced a number.
        return 0
    }

}
