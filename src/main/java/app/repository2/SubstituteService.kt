/*
 * Declares substitute-info calls: a suspend setter for whether the info was shown, plus getters
 * for that flag, a title and an InfoCard, each wrapped in Result2.
 */
package app.repository2

import app.model2.InfoCard
import network.Result2

interface SubstituteService {

    suspend fun setSubstituteInfoShown(flag: Boolean)
    suspend fun isSubstituteInfoShown(): Result2<Boolean>
    suspend fun getSubstituteTitle(): Result2<String>
    suspend fun getSubstituteInfo(): Result2<InfoCard>

}
