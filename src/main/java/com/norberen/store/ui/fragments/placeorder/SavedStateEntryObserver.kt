/*
 * On each resume, it picks up a date and time slot stored in a back stack entry's saved state and
 * copies them into the fragment's place order view model. It then asks the model to fetch the
 * click-and-collect checkout message. The four keys are removed afterward, so a later resume finds
 * no selectedDateSlot and the same selection is not applied twice.
 */
package com.norberen.store.ui.fragments.placeorder

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import app.util2.getOrFallback

internal class SavedStateEntryObserver(
    private val navBackStackEntry: NavBackStackEntry,
    private val fragment: PlaceOrderFragment,
) : LifecycleEventObserver {
    override fun onStateChanged(
        owner: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // The presence of selectedDateSlot alone gates the read. The other three keys fall
            // back to an empty string, or to 0 for the id, when missing.
            if (navBackStackEntry.savedStateHandle.contains("selectedDateSlot")) {
                val dateSlot =
                    navBackStackEntry.savedStateHandle.getOrFallback("selectedDateSlot", "")
                val timeSlot =
                    navBackStackEntry.savedStateHandle.getOrFallback("selectedTimeSlot", "")
                val formattedDateSlot =
                    navBackStackEntry.savedStateHandle.getOrFallback(
                        "selectedFormattedDateSlot",
                        "",
                    )
                val timeSlotId =
                    navBackStackEntry.savedStateHandle.getOrFallback("selectedTimeSlotId", 0)

                fragment.placeOrderViewModel.selectedDateSlot = dateSlot
                fragment.placeOrderViewModel.selectedTimeSlotId = timeSlotId
                fragment.placeOrderViewModel.selectedTimeSlot = timeSlot
                fragment.placeOrderViewModel.selectedFormattedDateSlot = formattedDateSlot
                // The fetch runs only after all four fields are set, so it sees the new selection.
                fragment.placeOrderViewModel.fetchClickCollectCheckoutMessage()

                navBackStackEntry.savedStateHandle.run {
                    remove<String>("selectedDateSlot")
                    remove<String>("selectedTimeSlot")
                    remove<String>("selectedFormattedDateSlot")
                    remove<Int>("selectedTimeSlotId")
                }
            }
        }
    }
}
