// Stand-in for the app's own backend (the /payer/... endpoints of unnamed/PayerApi.kt), which is not
// reachable from here. A plain HTTP server on 127.0.0.1 that keeps registered users and orders in memory.
// It never grants VIP: every user's expirationDate stays 0, and an order is only recorded, never paid.
package com.belvolin.money.save.keep.moneysaver.stub

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketException
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * Answers in the shape the app's beans read: {"status": 200, "msg": "...", "data": ...}; status 403
 * means the token is unknown (the app then treats the login as expired).
 */
class PayerStandInServer {

    /** A registered user; password is the digest the app sends. */
    data class User(val id: String, val email: String, val password: String, var token: String)

    /** An order created through pay/createOrder.do. It is never paid here. */
    data class Order(val email: String, val payGoods: String, val goodsPrice: String, val prepayId: String)

    private val gson = Gson()
    private val nextId = AtomicInteger(1)
    private var serverSocket: ServerSocket? = null
    private var acceptThread: Thread? = null

    val users: MutableMap<String, User> = ConcurrentHashMap()
    val orders: MutableList<Order> = CopyOnWriteArrayList()

    /** The port it listens on, once started. */
    val port: Int
        get() = serverSocket?.localPort ?: -1

    /** The base URL the app's Retrofit client takes. */
    val baseUrl: String
        get() = "http://127.0.0.1:$port/"

    /** Listens on 127.0.0.1 at the given port (0: any free port) and returns the port. */
    @Synchronized
    fun start(port: Int = 0): Int {
        if (serverSocket != null) return this.port
        val socket = ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"))
        serverSocket = socket
        acceptThread = Thread({ acceptLoop(socket) }, "payer-stand-in").apply {
            isDaemon = true
            start()
        }
        return socket.localPort
    }

    @Synchronized
    fun stop() {
        try {
            serverSocket?.close()
        } catch (e: IOException) {
            // already closed
        }
        serverSocket = null
        acceptThread = null
    }

    private fun acceptLoop(socket: ServerSocket) {
        while (!socket.isClosed) {
            val client = try {
                socket.accept()
            } catch (e: SocketException) {
                return
            }
            Thread({ serve(client) }, "payer-stand-in-client").apply {
                isDaemon = true
                start()
            }
        }
    }

    private fun serve(client: Socket) {
        client.use { socket ->
            try {
                socket.soTimeout = 10_000
                val input = BufferedInputStream(socket.getInputStream())
                val requestLine = readLine(input) ?: return
                val parts = requestLine.split(" ")
                if (parts.size < 2) return
                val headers = HashMap<String, String>()
                while (true) {
                    val line = readLine(input) ?: break
                    if (line.isEmpty()) break
                    val colon = line.indexOf(':')
                    if (colon > 0) headers[line.substring(0, colon).trim().lowercase()] = line.substring(colon + 1).trim()
                }
                val length = headers["content-length"]?.toIntOrNull() ?: 0
                val body = ByteArray(length)
                var read = 0
                while (read < length) {
                    val n = input.read(body, read, length - read)
                    if (n < 0) break
                    read += n
                }
                val path = parts[1].substringBefore('?')
                val answer = handle(parts[0], path, headers, String(body, 0, read, Charsets.UTF_8))
                val bytes = answer.toByteArray(Charsets.UTF_8)
                val out = socket.getOutputStream()
                out.write(
                    ("HTTP/1.1 200 OK\r\nContent-Type: application/json; charset=utf-8\r\n" +
                        "Content-Length: ${bytes.size}\r\nConnection: close\r\n\r\n").toByteArray(Charsets.US_ASCII)
                )
                out.write(bytes)
                out.flush()
            } catch (e: IOException) {
                // the client went away
            }
        }
    }

    private fun readLine(input: InputStream): String? {
        val buffer = ByteArrayOutputStream()
        while (true) {
            val c = input.read()
            if (c < 0) return if (buffer.size() == 0) null else buffer.toString("UTF-8")
            if (c == '\n'.code) break
            if (c != '\r'.code) buffer.write(c)
        }
        return buffer.toString("UTF-8")
    }

    private fun reply(status: Int, msg: String, data: Any?): String {
        val json = JsonObject()
        json.addProperty("status", status)
        json.addProperty("msg", msg)
        json.add("data", gson.toJsonTree(data))
        return gson.toJson(json)
    }

    private fun userJson(user: User): Map<String, Any> = linkedMapOf(
        "token" to user.token,
        "email" to user.email,
        "expirationDate" to 0L,
        "id" to user.id,
    )

    private fun bodyObject(body: String): JsonObject =
        try {
            JsonParser.parseString(body.ifBlank { "{}" }).asJsonObject
        } catch (e: RuntimeException) {
            JsonObject()
        }

    private fun JsonObject.text(key: String): String =
        get(key)?.takeIf { !it.isJsonNull }?.asString ?: ""

    private fun byToken(headers: Map<String, String>): User? {
        val token = headers["token"].orEmpty()
        if (token.isEmpty()) return null
        return users.values.firstOrNull { it.token == token }
    }

    /** One request: the answer's JSON text. */
    fun handle(method: String, path: String, headers: Map<String, String>, body: String): String {
        if (method != "POST") return reply(405, "POST only", null)
        val json = bodyObject(body)
        return when (path) {
            "/payer/user/register.do" -> {
                val email = json.text("email")
                val password = json.text("password")
                when {
                    email.isEmpty() || password.isEmpty() -> reply(400, "Email and password are required", null)
                    users.containsKey(email) -> reply(400, "This email is already registered", null)
                    else -> {
                        val user = User(nextId.getAndIncrement().toString(), email, password, UUID.randomUUID().toString())
                        users[email] = user
                        reply(200, "Registered", userJson(user))
                    }
                }
            }
            "/payer/user/loginbypwd.do" -> {
                val user = users[json.text("email")]
                if (user == null || user.password != json.text("password")) {
                    reply(400, "Wrong email or password", null)
                } else {
                    user.token = UUID.randomUUID().toString()
                    reply(200, "Signed in", userJson(user))
                }
            }
            "/payer/user/getUserinfo.do" -> {
                val user = byToken(headers)
                if (user == null) reply(403, "Login expired, please sign in again", null)
                else reply(200, "OK", userJson(user))
            }
            "/payer/user/delaccount.do" -> {
                val user = users[json.text("email")]
                if (user == null || user.password != json.text("password")) {
                    reply(400, "Wrong email or password", null)
                } else {
                    users.remove(user.email)
                    reply(200, "Account deleted", null)
                }
            }
            "/payer/sub/getOrder.do" -> reply(200, "OK", subscriptions)
            "/payer/pay/createOrder.do" -> {
                val user = byToken(headers)
                if (user == null) {
                    reply(403, "Login expired, please sign in again", null)
                } else {
                    val prepayId = "standin-" + UUID.randomUUID().toString().replace("-", "")
                    orders.add(Order(user.email, json.text("payGoods"), json.text("goodsPrice"), prepayId))
                    val bean = linkedMapOf(
                        "appid" to "standin-app",
                        "partnerid" to "standin-partner",
                        "prepayid" to prepayId,
                        "package" to "Sign=WXPay",
                        "noncestr" to UUID.randomUUID().toString().replace("-", ""),
                        "timestamp" to (System.currentTimeMillis() / 1000).toString(),
                        "sign" to "standin-unsigned",
                    )
                    reply(200, "Order created", bean)
                }
            }
            else -> reply(404, "Unknown endpoint $path", null)
        }
    }

    companion object {
        /** Runs the stand-in beside the app: port as the first argument (default 8089, the app's api_base_url). */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = PayerStandInServer()
            server.start(args.firstOrNull()?.toInt() ?: 8089)
            println("Payer stand-in listening on " + server.baseUrl)
            Thread.currentThread().join()
        }

        /** The plans the pay screen shows; payGoods are the names the screen matches on. */
        val subscriptions: List<Map<String, Any>> = listOf(
            linkedMapOf(
                "title" to "Monthly", "description" to "VIP for one month", "payGoods" to "月度会员",
                "currentPrice" to 12.0, "previousPrice" to 18.0,
            ),
            linkedMapOf(
                "title" to "Yearly", "description" to "VIP for one year", "payGoods" to "年度会员",
                "currentPrice" to 68.0, "previousPrice" to 128.0,
            ),
            linkedMapOf(
                "title" to "3 days", "description" to "VIP for three days", "payGoods" to "3天会员",
                "currentPrice" to 1.0, "previousPrice" to 3.0,
            ),
        )
    }
}
