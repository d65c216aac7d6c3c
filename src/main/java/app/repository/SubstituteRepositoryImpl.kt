/*
 * Exposes substitute info, its title and a shown flag by forwarding every call to one
 * SubstituteInfoSource, with no caching or changes here.
 */
package app.repository

import app.repository2.SubstituteService
import app.repository3.SubstituteInfoSource

class SubstituteRepositoryImpl(
    private val substituteLocalDataSource: SubstituteInfoSource
):SubstituteService {


    override suspend fun getSubstituteInfo()=
        substituteLocalDataSource.getSubstituteInfo()

    override suspend fun getSubstituteTitle()=
        substituteLocalDataSource.getSubstituteTitle()

    override suspend fun isSubstituteInfoShown()=
        substituteLocalDataSource.isSubstituteInfoShown()

    override suspend fun setSubstituteInfoShown(isShown: Boolean) {
        substituteLocalDataSource.setSubstituteInfoShown(isShown)
    }
}
