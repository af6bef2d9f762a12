package remote

import okhttp3.Interceptor
import okhttp3.Response

/** Adds the session's crumb to each call of the quote API. */
class CrumbInterceptor(private val crumbRepository: CrumbRepository) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val crumb = crumbRepository.crumb ?: return chain.proceed(request)
        val url = request.url.newBuilder().setQueryParameter("crumb", crumb).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
