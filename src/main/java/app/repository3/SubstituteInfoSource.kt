package app.repository3

import app.model2.InfoCard
import network.Result2 as Result

/**
 * Tracks whether the substitute info card was shown and supplies its content; reads return Result
 * for callers to unwrap.
 */
interface SubstituteInfoSource {

    /**
     * Returns if substitute info card is shown
     */
    suspend fun isSubstituteInfoShown(): Result<Boolean>

    /**
     * Marks substitute info card shown status
     */
    suspend fun setSubstituteInfoShown(shown: Boolean)

    /**
     * Returns substitute info card
     */
    suspend fun getSubstituteInfo(): Result<InfoCard>


    /**
     * Returns diff info substitute title
     */
    suspend fun getSubstituteTitle(): Result<String>

}
