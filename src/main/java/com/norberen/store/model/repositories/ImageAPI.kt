/*
 * Uploads an image as a multipart POST to upload and returns an UploadedFile; Retrofit leaves a
 * null part out of the form.
 */
package com.norberen.store.model.repositories

import app.model2.UploadedFile
import network.ApiCall
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ImageAPI {

    @Multipart
    @POST("upload")
    fun uploadImage(@Part body: MultipartBody.Part?): ApiCall<UploadedFile>
}
