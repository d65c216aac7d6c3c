/*
 * Supplies DiffUtil callbacks that let RecyclerView adapters compute the smallest set of updates
 * between two list snapshots. One open base class holds all the comparison logic; the named
 * subclasses only fix the row type, and four of them key rows by id. With the default key, a row
 * whose fields change is seen as a different item, so DiffUtil reports a removal plus an insertion
 * rather than an in-place change.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil
import com.norberen.store.pojo.models.Address
import com.norberen.store.pojo.models.CartItem
import com.norberen.store.pojo.models.CartProduct
import com.norberen.store.pojo.models.Category

/**
 * Compares an adapter's current rows with a new list: rows are the same item when their keys are
 * equal (the row itself by default) and unchanged when the rows are equal.
 */
open class ListDiffCallback<T>(
    private val oldList: List<T>,
    private val newList: List<T>,
    private val key: (T) -> Any? = { it },
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    // DiffUtil calls areContentsTheSame only for pairs that pass this check, so with the default
    // identity key that later check always returns true.
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        key(oldList[oldItemPosition]) == key(newList[newItemPosition])

    // With an id key this finds edits: old [A(id 1, note x)] and new [A(id 1, note y)] are the
    // same item with different contents, so DiffUtil reports a change at position 0.
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}

/**
 * These subclasses add nothing but a name and keep the identity key, so any changed row is treated
 * as removed and a new one inserted.
 */
class ItemDiffCallback<T>(oldList: List<T>, newList: List<T>) : ListDiffCallback<T>(oldList, newList)
class CartRowDiffCallback<T>(oldList: List<T>, newList: List<T>) : ListDiffCallback<T>(oldList, newList)
class AmountDiffCallback<T>(oldList: List<T>, newList: List<T>) : ListDiffCallback<T>(oldList, newList)
class AppUpdateDiffCallback<T>(oldList: List<T>, newList: List<T>) : ListDiffCallback<T>(oldList, newList)
class CartCategoryDiffCallback<T>(oldList: List<T>, newList: List<T>) : ListDiffCallback<T>(oldList, newList)
class CreditDiffCallback<T>(oldList: List<T>, newList: List<T>) : ListDiffCallback<T>(oldList, newList)
class FilterDiffCallback<T>(oldList: List<T>, newList: List<T>) : ListDiffCallback<T>(oldList, newList)
class OrderItemDiffCallback<T>(oldList: List<T>, newList: List<T>) : ListDiffCallback<T>(oldList, newList)
class StatusDiffCallback<T>(oldList: List<T>, newList: List<T>) : ListDiffCallback<T>(oldList, newList)
class SuggestionDiffCallback<T>(oldList: List<T>, newList: List<T>) : ListDiffCallback<T>(oldList, newList)
class TitleDiffCallback<T>(oldList: List<T>, newList: List<T>) : ListDiffCallback<T>(oldList, newList)
class VarietyDiffCallback<T>(oldList: List<T>, newList: List<T>) : ListDiffCallback<T>(oldList, newList)
class VoucherDiffCallback<T>(oldList: List<T>, newList: List<T>) : ListDiffCallback<T>(oldList, newList)

/**
 * The classes below key rows by id, so an address or cart row edited in place keeps its position
 * and is reported as changed instead of moved.
 */
class AddressDiffCallback(oldList: List<Address>, newList: List<Address>) : ListDiffCallback<Address>(oldList, newList, { it.id })
/**
 * ProductDiffCallback compares Category rows, matching them by their id.
 */
class ProductDiffCallback(oldList: List<Category>, newList: List<Category>) : ListDiffCallback<Category>(oldList, newList, { it.id })
class CartItemDiffCallback(oldList: List<CartItem>, newList: List<CartItem>) : ListDiffCallback<CartItem>(oldList, newList, { it.id })
class CartItemDiffCallback2(oldList: List<CartProduct>, newList: List<CartProduct>) : ListDiffCallback<CartProduct>(oldList, newList, { it.id })
