/*
 * Sends an SdkInstance to all registered observers; setChanged runs first because otherwise
 * notifyObservers delivers nothing.
 */
package app.inapp.tracking

import java.util.Observable
import json.pair.SdkInstance

internal class SdkInstanceObservable : Observable() {
    fun publish(sdkInstance: SdkInstance) {
        setChanged()
        notifyObservers(sdkInstance)
    }
}
