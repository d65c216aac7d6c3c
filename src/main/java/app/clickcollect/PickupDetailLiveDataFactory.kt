/*
 * Each invocation creates a new, empty MutableLiveData of Event-wrapped pickup details for lazy
 * initialization.
 */
package app.clickcollect

import androidx.lifecycle.MutableLiveData
import app.base.Event
import app.model2.ClickCollectPickUpDetail

internal object PickupDetailLiveDataFactory :
    Function0<MutableLiveData<Event<ClickCollectPickUpDetail>>> {
    override fun invoke() = MutableLiveData<Event<ClickCollectPickUpDetail>>()
}
