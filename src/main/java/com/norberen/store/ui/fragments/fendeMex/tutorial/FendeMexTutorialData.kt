/*
 * Holds one tutorial page's image resource id, title and description, and is Parcelable.
 */
package com.norberen.store.ui.fragments.fendeMex.tutorial

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FendeMexTutorialData(
    val image: Int,
    val title: String,
    val description: String,
) : Parcelable
