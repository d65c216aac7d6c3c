/*
 * Suspend branch lookup by key, plus a change-description string chosen by UiState, both wrapped
 * in Result2.
 */
package app.repository2

import app.error.UiState
import app.model2.Branch
import network.Result2

interface BranchRepository {
    suspend fun getBranches(key: String): Result2<List<Branch>>
    suspend fun getBranchChangeDescription(uiState: UiState): Result2<String>
}
