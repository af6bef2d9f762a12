package remote

import app.database.dao.CookieDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import mapper.CookieMapper
import mapper.dataToEntities
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * The API's cookies, kept in the database's cookie table so that a session outlives the app: [load]
 * reads the table once, and each cookie that a response sets is saved in [scope].
 */
class YahooCookieJar(
    private val cookieMapper: CookieMapper,
    private val cookieDao: CookieDao,
    private val scope: CoroutineScope
) : CookieJar {
    private val cookies = mutableListOf<Cookie>()
    private val loadLock = Mutex()
    private var loaded = false

    suspend fun load() = loadLock.withLock {
        if (!loaded) {
            val stored = cookieDao.getAllCookies().map(cookieMapper::toCookie)
            synchronized(cookies) {
                // A cookie set since the jar was made is newer than its stored copy.
                stored.filter { old -> cookies.none { it.sameAs(old) } }.forEach { cookies.add(it) }
            }
            loaded = true
        }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> = synchronized(cookies) {
        val now = System.currentTimeMillis()
        cookies.removeAll { it.expiresAt < now }
        cookies.filter { it.matches(url) }
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        synchronized(this.cookies) {
            this.cookies.removeAll { old -> cookies.any { it.sameAs(old) } }
            this.cookies.addAll(cookies)
        }
        scope.launch {
            cookieMapper.dataToEntities(cookies).forEach { cookieDao.insert(it) }
        }
    }

    private fun Cookie.sameAs(other: Cookie) = name == other.name && domain == other.domain && path == other.path
}
