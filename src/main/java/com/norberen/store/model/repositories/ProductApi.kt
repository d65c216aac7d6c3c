/*
 * Serves product browsing: listings, filters and search suggestions built from caller-supplied
 * query maps, single products and substitutes by variety id, barcode lookup, favourites, and paged
 * online and in-store vouchers. Three methods read named entries from v3/configs. Most routes sit
 * under v3, but barcode lookup and favourites use other paths.
 */
package com.norberen.store.model.repositories

import app.model.ApiResponse
import app.model.ConfigResponse
import app.model.FilterListResponse
import app.model.ProductListResponse
import app.model.ProductResponse
import app.model.ProductVarietyGroup
import app.model.SuggestionResponse
import app.model.OnlineVoucherListResponse
import app.model.VoucherResponse
import app.request.FavoritesRequest
import network.ApiCall
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ProductApi {
    @GET("v3/products")
    fun getProducts(@QueryMap params: HashMap<String, Any>): ApiCall<ProductListResponse>

    /**
     * The product id fills the {varietyId} segment; a null skip omits skip_availability, so only a
     * non-null value adds that query.
     */
    @GET("v3/products/{varietyId}")
    fun productById(
        @Path("varietyId") proId: Int,
        @Query("skip_availability") skip: Int?,
    ): ApiCall<ProductResponse>

    @POST("v2/favorites")
    fun makeFavourite(@Body request: FavoritesRequest?): ApiCall<ApiResponse>

    @GET("v3/products/{varietyId}/substitutes")
    fun getProductSubstitution(@Path("varietyId") varietyId: Int): ApiCall<ProductListResponse>

    /**
     * The barcode is sent as a path segment, and Retrofit percent-encodes it because the path is
     * not marked as encoded.
     */
    @GET("products/barcode/{barcode}")
    fun productsByBarcode(@Path("barcode") barcode: String): ApiCall<ProductVarietyGroup>

    /**
     * Unlike getProducts and getFilters, this map holds only String values.
     */
    @GET("v3/products/search_suggestions")
    fun getProductSearchSuggestion(@QueryMap params: HashMap<String, String>): ApiCall<SuggestionResponse>

    @GET("v3/configs")
    fun getAdditionalInfo(@Query("name") name: String): ApiCall<ConfigResponse>

    @GET("v3/promocodes/by_user/list")
    fun getOnlineVouchers(@Query("page") page: Int): ApiCall<OnlineVoucherListResponse>

    @GET("v3/store_vouchers")
    fun getInStoreVouchers(@Query("page") page: Int): ApiCall<VoucherResponse>

    @GET("v3/configs")
    fun getSearchHint(@Query("name") name: String): ApiCall<ConfigResponse>

    @GET("v3/configs")
    fun getSortOptions(@Query("name") name: String): ApiCall<ConfigResponse>

    @GET("v3/products/filters")
    fun getFilters(@QueryMap params: HashMap<String, Any>): ApiCall<FilterListResponse>
}
