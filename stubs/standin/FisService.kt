// Stand-in for the fault-injection experiments service, which commands other machines and is not
// rebuilt: an HTTP server on loopback that keeps templates and target account configurations in
// memory, makes experiments from templates without running them, and pages its lists.
// Settings: FIS_PORT (default 8099), FIS_ACCOUNT_QUOTA (target accounts per template, default 5).
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

/** An error response: its status, its code and its message. */
class ServiceError(val status: Int, val code: String, message: String) : Exception(message)

class FisService(private val accountQuota: Int) {
    private val templates = mutableMapOf<String, JsonObject>()
    private val accounts = mutableMapOf<String, MutableMap<String, JsonObject>>()
    private var lastId = 0
    /**
     * The five resource types here are fixed, while the real service lists many more, named in its
     * own aws: scheme.
     */
    private val resourceTypes = listOf("compute:instance", "compute:volume", "network:subnet", "database:cluster", "container:task")
        .map { JsonObject().apply { addProperty("resourceType", it); addProperty("description", "Targets of type $it") } }

    /** Serves on [port] of the loopback address; port 0 takes a free one. Requests are handled one at a time. */
    fun start(port: Int): HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
        createContext("/") { exchange -> exchange.use { handle(it) } }
        start()
    }

    private fun handle(exchange: HttpExchange) {
        val (status, response) = try {
            val path = exchange.requestURI.rawPath.split('/').filter { it.isNotEmpty() }.map(::decode)
            val query = exchange.requestURI.rawQuery?.split('&')?.associate { decode(it.substringBefore('=')) to decode(it.substringAfter('=')) }.orEmpty()
            val text = exchange.requestBody.readBytes().decodeToString()
            200 to route(exchange.requestMethod, path, query, if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject)
        } catch (e: Exception) {
            val error = e as? ServiceError ?: ServiceError(400, "ValidationException", e.toString())
            exchange.responseHeaders.add("X-Amzn-ErrorType", error.code)
            error.status to JsonObject().apply { addProperty("message", error.message) }
        }
        val bytes = response.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun decode(text: String) = URLDecoder.decode(text.replace("+", "%2B"), Charsets.UTF_8)

    private fun route(method: String, path: List<String>, query: Map<String, String>, body: JsonObject): JsonObject = when {
        method == "POST" && path == listOf("experimentTemplates") -> wrap("experimentTemplate", createTemplate(body))
        method == "PATCH" && path.size == 2 && path[0] == "experimentTemplates" -> wrap("experimentTemplate", template(path[1]).apply {
            copyFrom(body)
            addProperty("lastUpdateTime", now())
        })
        method == "DELETE" && path.size == 2 && path[0] == "experimentTemplates" ->
            wrap("experimentTemplate", template(path[1]).also { templates.remove(path[1]); accounts.remove(path[1]) })
        method == "POST" && path == listOf("experiments") -> wrap("experiment", startExperiment(body))
        method == "GET" && path == listOf("targetResourceTypes") -> page(resourceTypes, query, "targetResourceTypes")
        path.size in 3..4 && path[0] == "experimentTemplates" && path[2] == "targetAccountConfigurations" -> {
            template(path[1])
            val configurations = accounts.getOrPut(path[1]) { linkedMapOf() }
            when (method) {
                "GET" -> page(configurations.values.toList(), query, "targetAccountConfigurations")
                "POST" -> {
                    required(body, "roleArn")
                    if (path[3] in configurations) throw ServiceError(409, "ConflictException", "Account ${path[3]} is already configured")
                    if (configurations.size >= accountQuota) throw ServiceError(402, "ServiceQuotaExceededException", "At most $accountQuota target accounts per template")
                    val configuration = JsonObject().apply { addProperty("accountId", path[3]) }
                    configurations[path[3]] = configuration
                    wrap("targetAccountConfiguration", configuration.copyFrom(body, listOf("roleArn", "description")))
                }
                else -> {
                    val configuration = configurations[path[3]] ?: throw ServiceError(404, "ResourceNotFoundException", "Account ${path[3]} is not configured")
                    wrap("targetAccountConfiguration", configuration.copyFrom(body, listOf("roleArn", "description")))
                }
            }
        }
        else -> throw ServiceError(404, "ResourceNotFoundException", "No route for $method /${path.joinToString("/")}")
    }

    private fun createTemplate(body: JsonObject): JsonObject {
        required(body, "description", "roleArn", "stopConditions")
        // The client token is never read, so a repeated create makes a new template each time,
        // unlike the real service, which treats the token as an idempotency key and returns the
        // first result.
        val id = "EXT${++lastId}"
        val template = JsonObject().apply {
            addProperty("id", id)
            addProperty("arn", "arn:fis:standin:experiment-template/$id")
            addProperty("creationTime", now())
            addProperty("lastUpdateTime", now())
            copyFrom(body)
        }
        templates[id] = template
        return template
    }

    private fun startExperiment(body: JsonObject): JsonObject {
        required(body, "experimentTemplateId")
        val template = template(body["experimentTemplateId"].asString)
        // As with templates, a repeated client token starts a new experiment here rather than
        // returning the earlier one.
        val id = "EXP${++lastId}"
        return JsonObject().apply {
            addProperty("id", id)
            addProperty("arn", "arn:fis:standin:experiment/$id")
            addProperty("experimentTemplateId", template["id"].asString)
            copyFrom(template, listOf("roleArn", "targets", "actions", "stopConditions", "logConfiguration", "experimentReportConfiguration"))
            copyFrom(body, listOf("experimentOptions", "tags"))
            add("state", JsonObject().apply { addProperty("status", "initiating"); addProperty("reason", "Experiment is initiating.") })
            addProperty("creationTime", now())
            addProperty("startTime", now())
        }
    }

    private fun template(id: String) = templates[id] ?: throw ServiceError(404, "ResourceNotFoundException", "Experiment template $id not found")

    /** Sets each of [keys] that [from] holds; by default every key of [from] but the client token. */
    private fun JsonObject.copyFrom(from: JsonObject, keys: Collection<String> = from.keySet() - "clientToken") = apply {
        keys.forEach { key -> from[key]?.let { add(key, it) } }
    }

    private fun required(body: JsonObject, vararg keys: String) = keys.forEach {
        if (body[it] == null || body[it].isJsonNull) throw ServiceError(400, "ValidationException", "$it is required")
    }

    private fun page(items: List<JsonElement>, query: Map<String, String>, key: String): JsonObject {
        val from = query["nextToken"]?.toInt() ?: 0
        val to = minOf(from + (query["maxResults"]?.toInt() ?: 100), items.size)
        return JsonObject().apply {
            add(key, JsonArray().apply { items.subList(from, to).forEach(::add) })
            if (to < items.size) addProperty("nextToken", to.toString())
        }
    }

    private fun wrap(key: String, value: JsonObject) = JsonObject().apply { add(key, value) }

    private fun now() = System.currentTimeMillis() / 1000.0
}

fun main() {
    val port = System.getenv("FIS_PORT")?.toInt() ?: 8099
    FisService(System.getenv("FIS_ACCOUNT_QUOTA")?.toInt() ?: 5).start(port)
    println("Service stand-in listening on http://localhost:$port")
}
