/*
 * Manages shopping lists through unversioned lists and recipes routes: listing and creating either
 * kind, fetching one list by hashed id, adding a product, changing a list, moving a whole list to
 * the cart and cancelling it. Every path id is nullable in type, but Retrofit throws on a null
 * path value, so each must be set at call time.
 */
package com.norberen.store.model.repositories

import app.model.ApiResponse
import app.model.ShoppingListEntity
import app.request.AddProductRequest
import app.request.CreateUpdateShoppingListRequest
import app.request.ShoppingListUpdateBody
import network.ApiCall
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ShoppingListApi {

    @GET("recipes")
    fun getShoppingLists(): ApiCall<List<ShoppingListEntity>>

    @GET("lists")
    fun getList(): ApiCall<List<ShoppingListEntity>>


    @GET("lists/{listHashedId}")
    fun getShoppingList(@Path("listHashedId") id: String?): ApiCall<ShoppingListEntity>

    @POST("recipes")
    fun createShoppingList(@Body body: CreateUpdateShoppingListRequest): ApiCall<ShoppingListEntity>

    @POST("lists")
    fun createList(@Body body: CreateUpdateShoppingListRequest): ApiCall<ShoppingListEntity>

    @POST("lists/add/{listHashedId}")
    fun addProductToShoppingList(
        @Path("listHashedId") listHashedId: String?,
        @Body body: AddProductRequest
    ): ApiCall<ApiResponse>

    /**
     * This method and editListShoppingList post to the same lists/change route; the choice depends
     * on whether the change is a ShoppingListUpdateBody or a full CreateUpdateShoppingListRequest.
     */
    @POST("lists/change/{listHashedId}")
    fun updateShoppingList(
        @Path("listHashedId") listId: String?,
        @Body body: ShoppingListUpdateBody
    ): ApiCall<ApiResponse>

    @POST("lists/change/{listHashedId}")
    fun editListShoppingList(
        @Path("listHashedId") listId: String?,
        @Body body: CreateUpdateShoppingListRequest
    ): ApiCall<ApiResponse>

    @POST("lists/{listHashedId}/to_cart")
    fun addListToCart(@Path("listHashedId") listId: String?): ApiCall<ApiResponse>

    @POST("lists/cancel/{listId}")
    fun cancelList(@Path("listId") listId: String?): ApiCall<ApiResponse>

}
