/*
 * Creates an empty MutableLiveData for Address, used as a lazy initializer.
 */
package app.clickcollect

import androidx.lifecycle.MutableLiveData
import com.norberen.store.pojo.models.Address

internal object AddressLiveDataFactory : Function0<MutableLiveData<Address>> {
    override fun invoke() = MutableLiveData<Address>()
}
