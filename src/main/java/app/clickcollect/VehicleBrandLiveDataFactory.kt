/*
 * Each invocation creates a new, empty MutableLiveData for the list of vehicle brands.
 */
package app.clickcollect

import androidx.lifecycle.MutableLiveData
import com.norberen.store.pojo.models.VehicleBrand

internal object VehicleBrandLiveDataFactory :
    Function0<MutableLiveData<List<VehicleBrand>>> {
    override fun invoke() = MutableLiveData<List<VehicleBrand>>()
}
