/*
 * Each invocation creates a new, empty MutableLiveData for the list of vehicle types.
 */
package app.clickcollect

import androidx.lifecycle.MutableLiveData
import com.norberen.store.pojo.models.VehicleType

internal object VehicleTypeLiveDataFactory : Function0<MutableLiveData<List<VehicleType>>> {
    override fun invoke() = MutableLiveData<List<VehicleType>>()
}
