package mapper

import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.Cookie

/** Between okhttp's cookies and the rows of the cookie table. */
class CookieMapper constructor(dispatcher: CoroutineDispatcher) : Mapper<Cookie, model.Cookie>(dispatcher) {

    override suspend fun transform(input: Cookie): model.Cookie = model.Cookie(
        input.name, input.value, input.expiresAt, input.domain, input.path,
        input.secure, input.httpOnly, input.persistent, input.hostOnly
    )

    /** A stored row back as okhttp's cookie; only a persistent one has its own expiry. */
    fun toCookie(entity: model.Cookie): Cookie = Cookie.Builder().run {
        name(entity.name)
        value(entity.value)
        if (entity.persistent) expiresAt(entity.expiresAt)
        if (entity.hostOnly) hostOnlyDomain(entity.domain) else domain(entity.domain)
        path(entity.path)
        if (entity.secure) secure()
        if (entity.httpOnly) httpOnly()
        build()
    }
}
