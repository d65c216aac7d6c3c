/*
 * Each invocation creates a new, empty MutableLiveData for the list of vehicle colours.
 */
package app.clickcollect

import androidx.lifecycle.MutableLiveData
import com.norberen.store.pojo.models.VehicleColor

internal object VehicleColorLiveDataFactory :
    Function0<MutableLiveData<List<VehicleColor>>> {
    override fun invoke() = MutableLiveData<List<VehicleColor>>()
}
