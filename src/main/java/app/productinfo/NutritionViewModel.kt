/*
 * Builds the nutrition list from a description and a facts image URL, skipping any that are empty
 * strings, and publishes it through items. If both inputs are empty, an empty list is posted.
 */
package app.productinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class NutritionViewModel : ViewModel() {

    private val _items = MutableLiveData<List<NutritionItem>>()
    val items: LiveData<List<NutritionItem>> = _items

    fun getItems(varietyID: Int, description: String, nutritionFacts: String) {
        val items = mutableListOf<NutritionItem>()
        if (description.isNotEmpty()) items.add(NutritionItem.Description(description))
        if (nutritionFacts.isNotEmpty()) items.add(NutritionItem.NutritionFacts(varietyID, nutritionFacts))
        // Setting value directly must happen on the main thread.
        _items.value = items
    }

}
