// Stand-in for the Selletor REST backend, which cannot be had here: an in-memory HTTP server (JDK
// com.sun.net.httpserver) on 127.0.0.1 serving exactly the endpoints the app calls. Every answer is
// {success, message, data}; a refusal has success false and says why, a call without a valid
// Bearer token gets 401.
package com.selletor.stub

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class BackendStub private constructor(port: Int) {
    class User(val username: String, val phone: String, val password: String) {
        var balance = 0.0
        var pushToken: String? = null
        val transactions = mutableListOf<Map<String, Any>>()
    }

    private class Market(
        val id: Int, val name: String, val openTime: String, val closeTime: String,
        val isOpen: Boolean, val result: String
    ) {
        val chartUrl = "https://charts.selletor.example/market/$id"
    }

    private val gson = Gson()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val users = ConcurrentHashMap<String, User>()
    private val sessions = ConcurrentHashMap<String, User>()
    private val transactionIds = AtomicInteger()
    private val markets = listOf(
        Market(1, "KALYAN MORNING", "10:00", "11:00", true, "***-**-***"),
        Market(2, "MILAN DAY", "13:00", "15:00", true, "***-**-***"),
        Market(3, "RAJDHANI NIGHT", "21:30", "23:40", false, "589-22-156"),
        Market(4, "MAIN BAZAR", "21:50", "23:59", false, "245-17-458")
    )
    private val liveResults = mapOf(2 to "370-08-170", 4 to "245-17-458")
    private val merchants = listOf(
        mapOf("upiId" to "selletor.pay@okaxis", "merchantName" to "Selletor Payments"),
        mapOf("upiId" to "selletor.wallet@ybl", "merchantName" to "Selletor Wallet")
    )

    init {
        server.createContext("/api/") { exchange -> exchange.use { answer(it) } }
        server.start()
    }

    fun user(phone: String): User? = users[phone]

    /** Registers as the endpoint does: the session token, or null when the phone is taken. */
    fun register(username: String, phone: String, password: String): String? {
        val user = User(username, phone, password)
        if (users.putIfAbsent(phone, user) != null) return null
        record(user, "Welcome bonus", 100.0, "CREDIT", "COMPLETED")
        record(user, "UPI deposit awaiting confirmation", 500.0, "CREDIT", "PENDING")
        return session(user)
    }

    /** Ends this server; the next start opens a new one. */
    fun stop() {
        server.stop(0)
        synchronized(Companion) { running = null }
    }

    private fun session(user: User) = UUID.randomUUID().toString().also { sessions[it] = user }

    private fun record(user: User, name: String, amount: Double, type: String, status: String) {
        if (status == "COMPLETED") user.balance += if (type == "CREDIT") amount else -amount
        user.transactions.add(0, mapOf(
            "id" to transactionIds.incrementAndGet(), "betName" to name, "amount" to amount,
            "type" to type, "status" to status, "createdAt" to java.time.LocalDateTime.now().withNano(0).toString()
        ))
    }

    private fun answer(exchange: HttpExchange) {
        val body: Map<*, *> = if (exchange.requestMethod == "POST") {
            gson.fromJson(exchange.requestBody.reader(), Map::class.java) ?: emptyMap<String, Any>()
        } else emptyMap<String, Any>()
        val text = { key: String -> body[key]?.toString().orEmpty() }
        val number = { key: String -> (body[key] as? Number)?.toDouble() ?: 0.0 }
        val path = exchange.requestURI.path.removePrefix("/api/")
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val user = token?.let { sessions[it] }
        val (status, reply) = when {
            path == "register" -> register(text("username"), text("phone"), text("password"))
                ?.let { ok(mapOf("token" to it), "Registration successful") }
                ?: refuse("This phone number is already registered")
            path == "login" -> users[text("phone")]?.takeIf { it.password == text("password") }
                ?.let { ok(mapOf("token" to session(it))) }
                ?: refuse("Invalid phone number or password")
            user == null -> 401 to mapOf("success" to false, "message" to "Session expired. Please log in again.")
            path == "markets" -> ok(markets)
            path == "markets/live-results" -> ok(liveResults)
            path == "wallet/upi-merchants" -> ok(merchants)
            path == "wallet/deposit-limits" -> ok(mapOf("minDeposit" to MIN_DEPOSIT, "maxDeposit" to MAX_DEPOSIT))
            path == "wallet/deposit/upi" -> when {
                number("amount") !in MIN_DEPOSIT..MAX_DEPOSIT ->
                    refuse("Deposit must be between ₹${MIN_DEPOSIT.toInt()} and ₹${MAX_DEPOSIT.toInt()}")
                merchants.none { it["upiId"] == text("upiId") } -> refuse("Unknown UPI merchant")
                else -> {
                    record(user, "UPI deposit ${text("transactionRefId")}", number("amount"), "CREDIT", "COMPLETED")
                    ok(mapOf("availableBalance" to user.balance))
                }
            }
            path == "bets" -> {
                val market = markets.find { it.id == number("marketId").toInt() }
                val points = number("points")
                when {
                    market == null -> refuse("Unknown market")
                    !market.isOpen -> refuse("${market.name} is closed for betting")
                    !text("number").matches(Regex("\\d{1,3}")) -> refuse("Enter a number of 1 to 3 digits")
                    points <= 0 -> refuse("Points must be more than 0")
                    points > user.balance -> refuse("Insufficient balance")
                    else -> {
                        record(user, "Bet on ${market.name} (${text("number")})", points, "DEBIT", "COMPLETED")
                        ok(mapOf("availableBalance" to user.balance))
                    }
                }
            }
            path == "wallet/transactions" -> ok(user.transactions)
            path == "notice/deposit" -> ok(mapOf(
                "title" to "Deposit notice",
                "message" to "Deposits from ₹${MIN_DEPOSIT.toInt()} to ₹${MAX_DEPOSIT.toInt()} are added to your wallet once paid."
            ))
            path == "profile" -> ok(mapOf(
                "username" to user.username, "phone" to user.phone, "balance" to user.balance,
                "referUrl" to "https://selletor.example/refer/${user.phone.hashCode().toUInt().toString(36)}"
            ))
            path == "push-token" -> {
                user.pushToken = text("token")
                ok(null)
            }
            else -> 404 to mapOf("success" to false, "message" to "Not found")
        }
        val bytes = gson.toJson(reply).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun ok(data: Any?, message: String = "OK") = 200 to mapOf("success" to true, "message" to message, "data" to data)

    private fun refuse(message: String) = 200 to mapOf("success" to false, "message" to message)

    companion object {
        const val MIN_DEPOSIT = 100.0
        const val MAX_DEPOSIT = 50000.0

        @Volatile
        private var running: BackendStub? = null

        /** The one server of this process, on the port of the app's base URL. */
        @Synchronized
        fun start(baseUrl: String): BackendStub =
            running ?: BackendStub(java.net.URI(baseUrl).port).also { running = it }
    }
}
