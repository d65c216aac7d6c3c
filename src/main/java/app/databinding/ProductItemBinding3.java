/*
 * Binds one collection item to a card showing an image, a pattern image and a title, and forwards
 * taps on the card to an item click listener. Each of the three variables has its own dirty bit
 * (item 0x1, listener 0x2, pattern 0x4), and invalidateAll sets 0x8. executeBindings takes a copy
 * of the bits and updates only the views whose inputs changed. The listener is never bound to a
 * view directly: the card's single forwarder calls _internalCallbackOnClick, which reads the
 * listener and item at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickForwarder;
import app.binding.BindingAdapters;
import app.listeners.ViewClickListener;
import app.model2.CollectionValue;
import com.norberen.store.BR;

public class ProductItemBinding3 extends SpanGridImageItemBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    @Nullable
    private final android.view.View.OnClickListener callback3;
    private long dirtyFlags = -1L;

    public ProductItemBinding3(@Nullable DataBindingComponent component, @NonNull View view) {
        // Five slots, filled from layout tags only since there is no ID table: 0 card, 1
        // container, 2 pattern image, 3 product image, 4 title.
        this(component, view, mapBindings(component, view, 5, includes, viewsWithIds));
    }

    private ProductItemBinding3(DataBindingComponent component, View view, Object bindings[]) {
        super(component, view, 0, (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (com.norberen.store.ui.views.CustomTextView) bindings[4]
        );
        this.ivPattern.setTag(null);
        this.ivProduct.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.container.setTag(null);
        this.tvProductTitle.setTag(null);
        setRootTag(view);
        // listeners
        callback3 = new ClickForwarder(this, 1);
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
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.listItem == variableId) {
            // Casts without checks, so a value of the wrong type for a known id throws
            // ClassCastException.
            setListItem((CollectionValue) variable);
        } else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((ViewClickListener) variable);
        } else if (BR.patterResId == variableId) {
            setPatterResId((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListItem(@Nullable CollectionValue listItem) {
        this.mListItem = listItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }

    @Override
    public void setOnItemClickListener(@Nullable ViewClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    public void setPatterResId(@Nullable java.lang.Integer PatterResId) {
        // A null id is allowed and is passed through to the image adapter unchanged.
        this.mPatterResId = PatterResId;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.patterResId);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CollectionValue listItem = mListItem;
        java.lang.String listItemWormholeJavaLangObjectNullListItemGetTitle = null;
        java.lang.String listItemWormholeJavaLangObjectNullListItemGetImagePath = null;
        java.lang.String listItemWormholeJavaLangObjectNullListItemGetBackgroundColor = null;
        boolean listItemWormholeJavaLangObjectNull = false;

        Integer patterResId = mPatterResId;

        // Mask 0x9 means the item changed or a full refresh; the item getters are read only then.
        // A null item leaves title, image path and color null, so the views receive nulls.
        if ((dirtyFlags & 0x9L) != 0) {
            listItemWormholeJavaLangObjectNull = (listItem) != (null);
            if (listItemWormholeJavaLangObjectNull) {
                listItemWormholeJavaLangObjectNullListItemGetTitle = listItem.getTitle();
                listItemWormholeJavaLangObjectNullListItemGetImagePath = listItem.getImagePath();
                listItemWormholeJavaLangObjectNullListItemGetBackgroundColor = listItem.getBackgroundColor();
            }
        }

        // Mask 0xc. For example, setPatterResId alone gives 0x4, which hits 0xc but not 0x9 or
        // 0x8, so only the pattern image is rebound.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setImage(this.ivPattern, patterResId, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setImage(this.ivProduct, listItemWormholeJavaLangObjectNullListItemGetImagePath, null, listItemWormholeJavaLangObjectNullListItemGetBackgroundColor, null, (boolean) (true));
            // The item's background color string feeds both the product image call and the
            // container background.
            BindingAdapters.setBackground(this.container, listItemWormholeJavaLangObjectNullListItemGetBackgroundColor, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductTitle, listItemWormholeJavaLangObjectNullListItemGetTitle);
        }
        // The forwarder never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cardView.setOnClickListener(callback3);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Both listener and item are read at tap time, so the listener receives the current item,
        // which may be null.
        CollectionValue listItem = mListItem;
        ViewClickListener onItemClickListener = mOnItemClickListener;
        boolean onItemClickListenerJavaLangObjectNull = false;

        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {
            onItemClickListener.onClick(callbackArg_0, listItem);
        }
    }
}
