package com.norberen.store.model.repositories

import app.model.ApiResponse
import app.model.CartResponse2
import app.model.CreditListResponse
import app.model.ConfigResponse
import app.model.TermsConditionResponse
import app.model.VerificationResponse
import app.request.DeleteAccountRequest
import app.request.LoginRequest
import app.request.LogoutRequest
import app.request.PasswordBody2
import app.request.UserRequestBody
import app.request.VerificationRequest
import network.ApiCall
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Covers the user account: login, registration, code verification, token refresh, profile and
 * mobile updates, password change and reset, deletion, unarchiving, credits, terms, logout and
 * email verification. Login, sign-up and the update calls return VerificationResponse, while
 * verify, refresh, profile fetch and unarchive return CartResponse2. Where an Authorization value
 * is accepted, Retrofit leaves a null one off the request.
 */
interface UserApi {

    @POST("v3/users/login")
    fun login(@Body body: LoginRequest): ApiCall<VerificationResponse>

    @POST("v3/users/verify")
    fun verify(@Body body: VerificationRequest): ApiCall<CartResponse2>

    /**
     * This overload adds an explicit Authorization header; with a null token it builds the same
     * request as the one-argument verify.
     */
    @POST("v3/users/verify")
    fun verify(
        @Body body: VerificationRequest,
        @Header("Authorization") token: String?
    ): ApiCall<CartResponse2>

    @POST("v3/users/register")
    fun signUp(@Body body: UserRequestBody): ApiCall<VerificationResponse>

    @GET("v3/users/token/refresh")
    fun refreshToken(): ApiCall<CartResponse2>

    /**
     * The token defaults to null, so callers that leave it out send no Authorization header from
     * this method.
     */
    @PATCH("v3/users/{user_id}/mobile")
    fun updateMobile(
        @Path("user_id") userId: String,
        @Body body: UserRequestBody,
        @Header("Authorization") token: String? = null
    ): ApiCall<VerificationResponse>

    @PATCH("v3/users/{user_id}")
    fun updateUserDetails(
        @Path("user_id") userId: String,
        @Body body: UserRequestBody,
        @Header("Authorization") token: String? = null
    ): ApiCall<VerificationResponse>

    /**
     * Unlike the other account routes, this path has no version prefix and uses PUT.
     */
    @PUT("users/password")
    fun userUpdatePassword(@Body body: PasswordBody2): ApiCall<ApiResponse>

    @HTTP(method = "DELETE", path = "v3/users/{user_id}", hasBody = true)
    fun deleteAccount(
        @Path("user_id") userId: String, @Body body: DeleteAccountRequest
    ): ApiCall<ApiResponse>


    @GET("v3/configs")
    fun getAccountArchiveMessage(@Query("name") name: String): ApiCall<ConfigResponse>


    /**
     * Uses the same PATCH route as updateUserDetails but takes no token header, and its response
     * is typed as CartResponse2.
     */
    @PATCH("v3/users/{user_id}")
    fun accountUnArchive(
        @Path("user_id") userId: String,
        @Body body: UserRequestBody
    ): ApiCall<CartResponse2>

    @GET("v3/users/profile")
    fun getUserDetails(): ApiCall<CartResponse2>

    @GET("v3/credits/expirable_credits")
    fun getExpirableCredits(@Query("page") page: Int): ApiCall<CreditListResponse>

    @POST("v3/users/password/reset")
    fun getResetPassword(@Body body: UserRequestBody): ApiCall<ApiResponse>


    @GET("v3/pages/terms")
    fun getTermsCondition(): ApiCall<TermsConditionResponse>

    @POST("v3/users/logout")
    fun logout(@Body body: LogoutRequest): ApiCall<ApiResponse>

    @GET("v3/users/{user_id}/email_verification")
    fun requestEmailVerificationCode(@Path("user_id") userId: String): ApiCall<ApiResponse>
}
