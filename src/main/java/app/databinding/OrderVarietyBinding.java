/*
 * Binds one order category value to a section title text view inside a constraint layout root.
 * Setting the category stores it, marks bit 0x1 dirty and requests a rebind, while invalidateAll
 * marks bit 0x2. executeBindings takes and clears the flags under the instance lock, then hands
 * the current category to the order binding adapter when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.OrderBindingAdapters;
import com.norberen.store.BR;

public class OrderVarietyBinding extends DetailedOrderVarietyCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    /**
     * Starts with all bits set, but the constructor's invalidateAll call replaces this with the
     * single full-refresh bit 0x2.
     */
    private long dirtyFlags = -1L;

    public OrderVarietyBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings fills two slots, found through layout tags because there is no ID table:
        // index 0 is the root layout and index 1 is the title view.
        this(component, view, mapBindings(component, view, 2, includes, viewsWithIds));
    }

    private OrderVarietyBinding(DataBindingComponent component, View view, Object bindings[]) {
        super(component, view, 0, (com.norberen.store.ui.views.CustomTextView) bindings[1]
        );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.tvSectionTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        includes = null;

        viewsWithIds = null;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.orderVarietyCategory == variableId) {
            setOrderVarietyCategory((app.model2.OrderCategory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderVarietyCategory(@Nullable app.model2.OrderCategory OrderVarietyCategory) {
        this.mOrderVarietyCategory = OrderVarietyCategory;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderVarietyCategory);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step means a setter that runs during the bind
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.model2.OrderCategory orderVarietyCategory = mOrderVarietyCategory;

        // Mask 0x3 covers both bits. For example, a fresh binding given a category holds 0x2 | 0x1
        // = 0x3 and binds once, and a null category is passed to the adapter as is.
        if ((dirtyFlags & 0x3L) != 0) {
            OrderBindingAdapters.setOrderDetailsProductCategory(this.tvSectionTitle, orderVarietyCategory);
        }
    }
}
