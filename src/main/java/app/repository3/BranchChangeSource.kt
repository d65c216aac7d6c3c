package app.repository3

import network.Result2 as Result

/**
 * Reads and caches the branch change description; reads return a Result for callers to unwrap.
 */
interface BranchChangeSource{
    /**
     * Get branch Change Description string value
     */
    suspend fun getBranchChangeDescription(): Result<String>

    /**
     * Cache branch Change Description string value
     * @param description: Branch Change desc
     */
    suspend fun setBranchChangeDescription(description:String)
}
