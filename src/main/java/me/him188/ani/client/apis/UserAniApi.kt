/*
 * Fetches the signed-in user's profile from the /v1/me endpoint as AniAniSelfUser. It is the only
 * method in these files that marks its request as needing authentication. getUser names "auth-jwt"
 * as the auth scheme, sends a bodiless GET through the inherited request method and then wraps the
 * raw response in a provider typed for AniAniSelfUser.
 */
package me.him188.ani.client.apis

import io.ktor.client.HttpClient
import io.ktor.client.utils.EmptyContent
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import me.him188.ani.client.infrastructure.ApiClient
import me.him188.ani.client.infrastructure.BodyProvider
import me.him188.ani.client.infrastructure.HttpResponse
import me.him188.ani.client.infrastructure.RequestConfig
import me.him188.ani.client.infrastructure.RequestMethod
import me.him188.ani.client.infrastructure.TypedBodyProvider
import me.him188.ani.client.models.AniAniSelfUser

class UserAniApi(baseUrl: String, httpClient: HttpClient) :
    ApiClient(baseUrl, httpClient) {

    /**
     * 获取用户信息
     * 
     */
    suspend fun getUser(): HttpResponse<AniAniSelfUser> {
        // The "auth-jwt" scheme name is passed together with requiresAuthentication = true. Both
        // are set so that the inherited request method knows credentials are required and which
        // scheme to use.
        val localVariableAuthNames = listOf("auth-jwt")

        val localVariableBody = EmptyContent

        val localVariableQuery = mutableMapOf<kotlin.String, kotlin.collections.List<kotlin.String>>()
        val localVariableHeaders = mutableMapOf<String, String>()

        val response = request(
            RequestConfig<kotlin.Any?>(
                method = RequestMethod.GET,
                path = "/v1/me",
                headers = localVariableHeaders,
                query = localVariableQuery,
                requiresAuthentication = true,
            ),
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )
        // typeOf may be unavailable at runtime; fall back to the class only
        val type: KType? = try {
            // If typeOf throws here, the catch yields null, and the provider falls back to
            // AniAniSelfUser::class alone.
            typeOf<AniAniSelfUser>()
        } catch (e: Throwable) {
            null
        }
        val provider: BodyProvider<AniAniSelfUser> = TypedBodyProvider(TypeInfo(AniAniSelfUser::class, type))
        // HttpResponse keeps the raw response together with the provider, so callers receive it
        // typed as AniAniSelfUser.
        return HttpResponse(response, provider)
    }
    
}
