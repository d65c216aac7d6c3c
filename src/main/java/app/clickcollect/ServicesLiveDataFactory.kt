/*
 * Each invocation creates a new, empty MutableLiveData for the list of services.
 */
package app.clickcollect

import androidx.lifecycle.MutableLiveData
import app.model2.ClickCollectService

internal object ServicesLiveDataFactory : Function0<MutableLiveData<List<ClickCollectService>>> {
    override fun invoke() = MutableLiveData<List<ClickCollectService>>()

}
