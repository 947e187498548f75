// Stand-in for the app's API server: a small HTTP server answering ApiService's form posts in the
// BaseResponse envelope, with users, collections, sheets, VIP state and SMS codes in memory and the
// catalogue (rings, colour-ring and video categories, videos, hot words, VIP combos) from a JSON file.
package server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.imageio.ImageIO

class ApiServer(dataFile: String) {
    private class Fail(val code: Int, message: String) : Exception(message)

    private class User(val id: String, val key: String, var token: String) {
        var mobile = ""
        var nickname = "用户$id"
        var avatar = ""
        var gender = "1"
        var birth = ""
        var constellation = ""
        var password = ""
        var vipName: String? = null
        var vipStart = 0L
        var vipExpire = 0L
        var forever = false
        val rings = LinkedHashSet<String>()
        val videos = LinkedHashSet<String>()
        val sheets = mutableListOf<Sheet>()
    }

    private class Sheet(val id: String, var title: String) {
        var desc = ""
        var headUrl = ""
        val items = mutableListOf<String>()
    }

    private val gson = Gson()
    private val data = JsonParser.parseString(File(dataFile).readText()).asJsonObject
    private val rings = data.getAsJsonArray("rings").map { media(it.asJsonObject, "audiourl", "audio") }
    private val videos = data.getAsJsonArray("videos").map { media(it.asJsonObject, "videourl", "video") }
    private var shuffled = rings
    private val users = mutableListOf<User>()
    private val codes = HashMap<String, String>()
    private var seq = 0
    private var http: HttpServer? = null

    /** Starts listening on 127.0.0.1:[port] (0 = a free port) and returns the port. */
    fun start(port: Int): Int {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/") { handle(it) }
        server.start()
        http = server
        return server.address.port
    }

    fun stop() {
        http?.stop(0)
        http = null
    }

    /** Makes the user of [token] a member for [days] (0 = forever). No API call does this: payments stay unpaid. */
    @Synchronized
    fun grantVip(token: String, name: String, days: Int) {
        val u = users.first { it.token == token }
        u.vipName = name
        u.vipStart = System.currentTimeMillis() / 1000
        u.vipExpire = u.vipStart + days * 86400L
        u.forever = days == 0
    }

    @Synchronized
    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path.trim('/')
        when {
            path.startsWith("audio/") || path.startsWith("video/") -> send(ex, "audio/wav", wav)
            path.startsWith("img/") -> send(ex, "image/png", image(path))
            else -> {
                val body = ex.requestBody.readBytes().decodeToString()
                val p = body.split('&').filter { it.isNotEmpty() }.associate {
                    val kv = it.split('=', limit = 2)
                    decode(kv[0]) to decode(kv.getOrElse(1) { "" })
                }
                val user = ex.requestHeaders.getFirst("token")?.let { t -> users.find { it.token == t } }
                val reply = try {
                    mapOf("code" to 200, "msg" to "ok", "data" to route(path.substringAfterLast('/'), p, user))
                } catch (e: Fail) {
                    mapOf("code" to e.code, "msg" to e.message)
                } catch (e: Exception) {
                    mapOf("code" to 500, "msg" to e.toString())
                }
                val base = "http://" + ex.requestHeaders.getFirst("Host") + "/"
                send(ex, "application/json; charset=utf-8", gson.toJson(reply).replace("{base}", base).toByteArray())
            }
        }
    }

    private fun route(name: String, p: Map<String, String>, u: User?): Any? {
        val id = p["id"].orEmpty()
        return when (name) {
            // login and register
            "doRegisterTourist" -> login("device:" + need(p, "deviceId"), "")
            "doRegisterByMobile" -> need(p, "mobile").let { checkCode(it, p["code"]); login("mobile:$it", it) }
            "doRegisterByWechat" -> login("wechat:" + need(p, "code"), "")
            "doOneClickLogin" -> login("oneclick:" + need(p, "loginToken"), "")
            "sendMobileCode" -> sendCode(p).let { JsonObject() }
            "sendVerifyCode" -> sendCode(p).let { null }
            "doCenterCheckMobileStatus" -> need(p, "mobile").let { m -> mapOf("isRegister" to if (users.any { it.mobile == m }) 1 else 0) }
            "doCenterCheckMobileVerifyCode" -> checkCode(need(p, "mobile"), p["code"]).let { null }
            "unregister" -> users.remove(me(u)).let { null }
            // user centre
            "doCenterCenterInfo" -> me(u).let {
                mapOf("userInfo" to info(it), "ringCollectCounts" to "${it.rings.size}", "videoCollectCounts" to "${it.videos.size}")
            }
            "doCenterUpdateInfo" -> me(u).run {
                p["nickname"]?.let { nickname = it }
                p["head_img_url"]?.let { avatar = it }
                p["gender"]?.let { gender = it }
                p["birth"]?.let { birth = it }
                p["constellation"]?.let { constellation = it }
                null
            }
            "bindingMobile" -> me(u).let { me ->
                val m = need(p, "mobile")
                checkCode(m, p["code"])
                if (users.any { it.mobile == m && it !== me }) throw Fail(400, "该手机号已绑定其他账号")
                me.mobile = m
                null
            }
            "doCenterUpdatePassword" -> me(u).let { checkCode(need(p, "mobile"), p["code"]); it.password = need(p, "password"); null }
            // VIP
            "vipInfo" -> member(u)
            "vipList" -> data["vipCombos"]
            "buyVipAli" -> order(p).let { mapOf("orderNo" to it, "payStatus" to 0, "orderString" to "out_trade_no=$it") }
            "buyVipWechat" -> order(p).let { mapOf("orderNo" to it, "payStatus" to 0, "prepayid" to it) }
            // rings, lists, search
            "getRandomRingsList" -> {
                if (number(p, "page", 1) == 1) shuffled = rings.shuffled()
                page(shuffled, p)
            }
            "getShowRingsListById" -> page(rings.filter { inList(it, id) }, p)
            "getRingList" -> page(rings.filter { inList(it, id) }.sortedByDescending { it["listencount"].asInt }, p)
            "getColorRingCustomCategory" -> data["colorCategories"]
            "getColorRingCustomList" -> page(rings.filter { inList(it, p["cateId"]) }, p, "data")
            "doRingGetRingInfo" -> ring(id).let {
                mapOf("info" to it, "lrc" to it["lrc"], "isCollect" to flag(u?.rings, id), "collectCount" to users.count { x -> id in x.rings })
            }
            "doRingGetRingRecommend" -> ring(id).let { r -> page(rings.filter { it !== r && text(it, "cateId") == text(r, "cateId") }, p) }
            "searchRing" -> need(p, "keyword").let { k -> page(rings.filter { text(it, "title").contains(k, true) || text(it, "singer").contains(k, true) }, p) }
            "getRingHotWords" -> mapOf("list" to data["hotWords"])
            // videos
            "getVideoCategory" -> mapOf("list" to data["videoCategories"])
            "getVideoList" -> page(videos.filter { text(it, "cateId") == id }, p, "data")
            "doRingGetRingVideo" -> page(videos.filter { text(it, "ringId") == id }, p, "data")
            "getVideoInfo" -> video(id).let {
                mapOf("info" to it, "isCollect" to flag(u?.videos, id), "collectCount" to users.count { x -> id in x.videos })
            }
            "searchVideo" -> need(p, "keyword").let { k -> page(videos.filter { text(it, "title").contains(k, true) }, p) }
            // collections
            "doRingCollectRing" -> me(u).let { me ->
                val isVideo = p["type"] == "2"
                if (isVideo) video(id) else ring(id)
                val set = if (isVideo) me.videos else me.rings
                if (!set.remove(id)) set.add(id)
                mapOf("isCollect" to flag(set, id), "collectCount" to users.count { id in (if (isVideo) it.videos else it.rings) })
            }
            "myCollect" -> page(me(u).rings.map(::ring), p)
            // sheets
            "getRingBell" -> me(u).sheets.map(::sheetInfo)
            "editRingSheet" -> me(u).let { me ->
                val s = if (id.isEmpty()) Sheet("s${++seq}", need(p, "title")).also { me.sheets += it } else sheet(me, id)
                p["title"]?.takeIf { it.isNotEmpty() }?.let { s.title = it }
                p["desc"]?.let { s.desc = it }
                p["headUrl"]?.let { s.headUrl = it }
                p["ringId"]?.let { ring(it); if (it !in s.items) s.items += it }
                sheetInfo(s)
            }
            "delRingSheet" -> me(u).let { it.sheets.remove(sheet(it, id)); null }
            "delRingSheetItem" -> sheet(me(u), id).items.remove(need(p, "ringId")).let { if (!it) throw Fail(404, "歌单中没有该铃声"); null }
            "myRingSheetItem" -> page(sheet(me(u), id).items.map(::ring), p)
            else -> throw Fail(404, "no such api: $name")
        }
    }

    private fun login(key: String, mobile: String): Any {
        val u = users.find { it.key == key || (mobile.isNotEmpty() && it.mobile == mobile) }
            ?: User("${10000 + ++seq}", key, java.util.UUID.randomUUID().toString()).also { it.mobile = mobile; users += it }
        return mapOf("token" to u.token, "userInfo" to info(u))
    }

    private fun info(u: User) = mapOf(
        "id" to u.id, "nickname" to u.nickname, "head_img_url" to u.avatar, "gender" to u.gender,
        "mobile" to u.mobile, "birth" to u.birth, "constellation" to u.constellation
    )

    private fun member(u: User?): Any {
        if (u?.vipName == null) return mapOf("isVip" to "0", "isForeverVip" to 0)
        val vip = u.forever || u.vipExpire > System.currentTimeMillis() / 1000
        return mapOf(
            "isVip" to if (vip) "1" else "0", "isForeverVip" to if (u.forever) 1 else 0, "vipName" to u.vipName,
            "vipStartTime" to "${u.vipStart}", "vipExpireTime" to "${u.vipExpire}"
        )
    }

    private fun sendCode(p: Map<String, String>) {
        val m = need(p, "mobile")
        if (!Regex("1\\d{10}").matches(m)) throw Fail(400, "手机号格式不正确")
        val code = (100000..999999).random().toString()
        codes[m] = code
        println("SMS code for $m: $code")
    }

    private fun checkCode(mobile: String, code: String?) {
        if (code.isNullOrEmpty() || codes[mobile] != code) throw Fail(400, "验证码错误")
    }

    private fun order(p: Map<String, String>): String {
        val id = need(p, "id")
        data.getAsJsonArray("vipCombos").find { text(it.asJsonObject, "id") == id } ?: throw Fail(404, "套餐不存在")
        return "NO${System.currentTimeMillis()}${++seq}"
    }

    /** Items without media URLs get ones on this server ({base} is the address the client used). */
    private fun media(o: JsonObject, key: String, kind: String): JsonObject {
        val id = text(o, "id")
        if (!o.has(key)) o.addProperty(key, "{base}$kind/$id")
        if (!o.has("imgurl")) o.addProperty("imgurl", "{base}img/$id.png")
        return o
    }

    private fun sheetInfo(s: Sheet) = mapOf(
        "id" to s.id, "title" to s.title, "desc" to s.desc, "count" to s.items.size,
        "headUrl" to s.headUrl.ifEmpty { s.items.firstOrNull()?.let { text(ring(it), "imgurl") } ?: "" }
    )

    private fun me(u: User?) = u ?: throw Fail(401, "请先登录")
    private fun sheet(u: User, id: String) = u.sheets.find { it.id == id } ?: throw Fail(404, "歌单不存在")
    private fun ring(id: String) = rings.find { text(it, "id") == id } ?: throw Fail(404, "铃声不存在")
    private fun video(id: String) = videos.find { text(it, "id") == id } ?: throw Fail(404, "视频不存在")
    private fun flag(set: Set<String>?, id: String) = if (set != null && id in set) 1 else 0
    private fun need(p: Map<String, String>, key: String) = p[key]?.takeIf { it.isNotEmpty() } ?: throw Fail(400, "缺少参数$key")
    private fun number(p: Map<String, String>, key: String, default: Int) = p[key]?.toIntOrNull()?.takeIf { it > 0 } ?: default
    private fun text(o: JsonObject, key: String) = o[key]?.takeIf { !it.isJsonNull }?.asString ?: ""
    private fun decode(s: String) = URLDecoder.decode(s, "UTF-8")

    /** Rings in list or category [id]: their cateId or one of their "lists". */
    private fun inList(r: JsonObject, id: String?) =
        text(r, "cateId") == id || (r["lists"] as? JsonArray)?.any { it.asString == id } == true

    private fun page(list: List<Any>, p: Map<String, String>, key: String = "list"): Any {
        val size = number(p, "pageSize", 20)
        return mapOf(key to list.drop((number(p, "page", 1) - 1) * size).take(size), "total" to list.size)
    }

    private fun send(ex: HttpExchange, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    /** A small solid square whose colour follows the path, so items tell apart. */
    private fun image(path: String): ByteArray {
        val img = BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB)
        val rgb = Color.HSBtoRGB((path.hashCode() and 0xff) / 255f, 0.5f, 0.85f)
        for (x in 0 until 16) for (y in 0 until 16) img.setRGB(x, y, rgb)
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }

    /** One second of silence, 8 kHz 8-bit mono WAV. */
    private val wav = ByteBuffer.allocate(44 + 8000).order(ByteOrder.LITTLE_ENDIAN).apply {
        put("RIFF".toByteArray()).putInt(36 + 8000).put("WAVEfmt ".toByteArray()).putInt(16)
        putShort(1).putShort(1).putInt(8000).putInt(8000).putShort(1).putShort(8)
        put("data".toByteArray()).putInt(8000)
        repeat(8000) { put(128.toByte()) }
    }.array()
}

/** Starts the server: args = port (default 8080), data file (default stubs/server/sample-data.json). */
fun main(args: Array<String>) {
    val port = ApiServer(args.getOrElse(1) { "stubs/server/sample-data.json" }).start(args.getOrNull(0)?.toInt() ?: 8080)
    println("API server on http://127.0.0.1:$port/")
}
