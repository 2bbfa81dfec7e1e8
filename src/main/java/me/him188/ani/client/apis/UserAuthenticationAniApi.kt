/*
 * Wraps four user-authentication endpoints as suspend calls built on the inherited ApiClient.
 * Every method follows the same pattern. It takes a request model as the body and builds a
 * RequestConfig with a fixed HTTP method and path, empty query and header maps, and
 * requiresAuthentication set. It then passes the config, the body and the "auth-jwt" scheme name
 * to jsonRequest. The result is wrapped in an HttpResponse with a TypedBodyProvider naming the
 * response model, so the body is decoded through that wrapper rather than here. The methods share
 * no state beyond the base URL and HttpClient given to the constructor.
 */
package me.him188.ani.client.apis

import io.ktor.client.HttpClient
import io.ktor.util.reflect.typeInfo
import me.him188.ani.client.infrastructure.ApiClient
import me.him188.ani.client.infrastructure.HttpResponse
import me.him188.ani.client.infrastructure.RequestConfig
import me.him188.ani.client.infrastructure.RequestMethod
import me.him188.ani.client.infrastructure.TypedBodyProvider
import me.him188.ani.client.models.AniAuthenticationResponse
import me.him188.ani.client.models.AniEditEmailRequest
import me.him188.ani.client.models.AniLoginResponse
import me.him188.ani.client.models.AniRefreshTokenRequest
import me.him188.ani.client.models.AniRegisterOrLoginByEmailOtpRequest
import me.him188.ani.client.models.AniSendEmailOtpRequest
import me.him188.ani.client.models.AniSendOptResponse

/**
 * The class and all its methods are open, so a subclass can override single endpoints; the
 * constructor arguments go straight to ApiClient and are not stored here.
 */
open class UserAuthenticationAniApi(
    baseUrl: kotlin.String,
    httpClient: HttpClient,
) : ApiClient(baseUrl, httpClient) {

    /**
     * 修改通过邮箱重新绑定登录邮箱
     * 
     * @param aniEditEmailRequest 邮箱重新绑定请求参数
     * @return me.him188.ani.client.models.AniAuthenticationResponse
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun editEmail(aniEditEmailRequest: AniEditEmailRequest) : HttpResponse<AniAuthenticationResponse>  {
        // This scheme name goes to jsonRequest with the request; it is the only auth name used by
        // any method in this class.
        val localVariableAuthNames = listOf("auth-jwt")

        // The request model is sent unchanged as the JSON body; nothing is checked or filled in
        // before sending.
        val localVariableBody = aniEditEmailRequest

        // Left empty because no endpoint here takes query parameters; the nullable list type is
        // the map shape RequestConfig is given.
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String?>?> = mutableMapOf()

        // No extra headers are added by this method.
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // PUT is what separates this call from registerOrLoginByEmailOtp, which POSTs to the same
        // /v2/users/auth/email path.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.PUT,
            path = "/v2/users/auth/email",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
        )

        // typeInfo is reified, so the provider records the exact type AniAuthenticationResponse
        // that the response body is read as.
        return HttpResponse(
            jsonRequest(
                localVariableConfig,
                localVariableBody,
                localVariableAuthNames
            ),
            TypedBodyProvider(typeInfo<AniAuthenticationResponse>())
        )
    }

    /**
     * 刷新token
     * 
     * @param aniRefreshTokenRequest
     * @return me.him188.ani.client.models.AniLoginResponse
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun refreshToken(aniRefreshTokenRequest: AniRefreshTokenRequest) : HttpResponse<AniLoginResponse>  {
        val localVariableAuthNames = listOf("auth-jwt")

        val localVariableBody = aniRefreshTokenRequest

        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String?>?> = mutableMapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // Refreshing is still marked as requiring authentication and names the auth-jwt scheme, as
        // every method here does.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/users/auth/refresh",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
        )

        // This is the only method whose body is typed as AniLoginResponse; the email methods use
        // AniAuthenticationResponse or AniSendOptResponse.
        return HttpResponse(
            jsonRequest(
                localVariableConfig,
                localVariableBody,
                localVariableAuthNames
            ),
            TypedBodyProvider(typeInfo<AniLoginResponse>())
        )
    }

    /**
     * 邮箱otp注册或者登录
     * 
     * @param aniRegisterOrLoginByEmailOtpRequest
     * @return me.him188.ani.client.models.AniAuthenticationResponse
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun registerOrLoginByEmailOtp(aniRegisterOrLoginByEmailOtpRequest: AniRegisterOrLoginByEmailOtpRequest) : HttpResponse<AniAuthenticationResponse>  {
        val localVariableAuthNames = listOf("auth-jwt")

        val localVariableBody = aniRegisterOrLoginByEmailOtpRequest

        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String?>?> = mutableMapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // Same path as editEmail; only the POST method makes the server treat it as a different
        // operation.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/users/auth/email",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
        )

        return HttpResponse(
            jsonRequest(
                localVariableConfig,
                localVariableBody,
                localVariableAuthNames
            ),
            TypedBodyProvider(typeInfo<AniAuthenticationResponse>())
        )
    }

    /**
     * 向邮箱发送otp验证码
     * 
     * @param aniSendEmailOtpRequest
     * @return me.him188.ani.client.models.AniSendOptResponse
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun sendEmailOtp(aniSendEmailOtpRequest: AniSendEmailOtpRequest) : HttpResponse<AniSendOptResponse>  {
        val localVariableAuthNames = listOf("auth-jwt")

        val localVariableBody = aniSendEmailOtpRequest

        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String?>?> = mutableMapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // This path adds the /otp suffix to the email path, and its response is read as
        // AniSendOptResponse.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/v2/users/auth/email/otp",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
        )

        // The pattern is identical to the other methods; only the path and the response type in
        // typeInfo differ.
        return HttpResponse(
            jsonRequest(
                localVariableConfig,
                localVariableBody,
                localVariableAuthNames
            ),
            TypedBodyProvider(typeInfo<AniSendOptResponse>())
        )
    }
}
