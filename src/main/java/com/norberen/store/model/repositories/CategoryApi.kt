/*
 * Fetches categories from v3/categories; a null parentId omits the parent_id query, so the request
 * carries no parent filter.
 */
package com.norberen.store.model.repositories

import app.model.CategoryResponse
import network.ApiCall
import retrofit2.http.GET
import retrofit2.http.Query

interface CategoryApi {

    @GET("v3/categories")
    fun getCategories(@Query("parent_id") parentId: String?): ApiCall<CategoryResponse>
}
