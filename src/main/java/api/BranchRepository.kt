/*
 * Declares suspend lookups for an order's branches and a change-description text.
 */
package api

import app.model2.Branch
import network.Result2

interface BranchRepository {
    suspend fun getBranches(orderId: String): Result2<List<Branch>>

    suspend fun getBranchChangeDescription(): Result2<String>
}
