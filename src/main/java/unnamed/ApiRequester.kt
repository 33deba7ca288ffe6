package unnamed

import com.google.gson.JsonElement

// The request helper that ApiService is built on; its implementation is not in the tree
// (the View app sends its requests through com.calbevo.khgg.network.OkHttp).
interface ApiRequester {
    suspend fun request(path: String, params: Map<String, String>, token: String? = "", timeoutSec: Int = 0): ApiResponse
    fun <T> parse(body: JsonElement?, type: Class<T>): List<T>
    fun <T> parseOrNull(body: JsonElement?, type: Class<T>): T?
    fun deviceInfo(): String
}

class ApiResponse(val body: JsonElement?)

interface Store
