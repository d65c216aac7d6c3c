/*
 * Binds one deal filter entry to a card that holds an icon and a title. The setters store the item
 * or the click listener, set a dirty bit and request a rebind. executeBindings later copies and
 * clears the bits, chooses colors from the item's selected state and writes them to the views. The
 * card's click listener is attached only on a full invalidation, and it reads the current item and
 * listener each time it fires, so changing the listener needs no rebind. Every read and write of
 * the dirty bits is synchronized on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.pojo.models.DealFilter;

import app.binding.BindingAdapters;
import app.callback.ClickForwarder;

public class DealFilterItemBinding2 extends DealFilterItemBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty bits: 0x1 listItem, 0x2 onItemClickListener, 0x4 invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final MaterialCardView mboundView0;
    /**
     * A single forwarder, built once in the constructor with source id 1, and shared for the life
     * of the binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback146;

    public DealFilterItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three bound views from the root, so the array is indexed 0 for the
        // card, 1 for the icon image and 2 for the title, as the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DealFilterItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.norberen.store.ui.views.CustomTextView) bindings[2]
            );
        this.ivOffer.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag ties this binding to the root view, so the binding can be found again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback146 = new ClickForwarder(this, 1);
        // Sets only the invalidate-all bit, so the first executeBindings writes every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any bits already pending are replaced
                // by 0x4, which matches both the 0x5 mask and the 0x4 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until an executeBindings pass clears the field, and it
            // turns true again after any setter or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and nothing is stored. A value of the wrong type for a known
        // id makes the cast throw ClassCastException.
        if (BR.listItem == variableId) {
            setListItem((com.norberen.store.pojo.models.DealFilter) variable);
        }
        else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((app.listeners.ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItem(@Nullable com.norberen.store.pojo.models.DealFilter ListItem) {
        this.mListItem = ListItem;
        synchronized(this) {
            // The OR keeps any bits already pending, so setting both variables before a pass is
            // handled by a single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable app.listeners.ViewClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // executeBindings never tests 0x2. A new listener takes effect because the click path
            // reads mOnItemClickListener on every click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs during the
            // pass sets new bits for the next pass and none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DealFilter listItem = mListItem;
        java.lang.String listItemTitle = null;
        java.lang.String listItemIcon = null;
        boolean listItemSelected = false;
        int titleColorFallback = 0;
        int cardColorFallback = 0;
        int iconTintFallbackRes = 0;
        boolean iconNotEmpty = false;

        // 0x5 means the item changed (0x1) or everything was invalidated (0x4). A null item leaves
        // the title and icon null and selected false, so it is drawn as unselected.
        if ((dirtyFlags & 0x5L) != 0) {
            if (listItem != null) {
                listItemTitle = listItem.getTitle();
                listItemSelected = listItem.isSelected();
                listItemIcon = listItem.getIcon();
            }
            // mark which hex colors must be read for the current selection state
            if (listItemSelected) {
                    // These higher bits exist only in the local copy and decide which color
                    // strings are read below. Selected adds 0x10 and 0x400, unselected adds 0x8
                    // and 0x200, so the mask 0x408 matches either state.
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }
            // These resource colors are passed to the adapters together with the hex strings.
            // Selected gives a white title on a colorPrimary card, and unselected gives a
            // colorPrimary title on a colorPrimaryLight card.
            titleColorFallback = listItemSelected ? getColorFromResource(tvTitle, R.color.white)
                    : getColorFromResource(tvTitle, R.color.colorPrimary);
            // The icon is given a color resource id rather than a resolved color, unlike the title
            // and the card.
            iconTintFallbackRes = listItemSelected ? R.color.white : R.color.colorPrimary;
            cardColorFallback = getColorFromResource(mboundView0,
                    listItemSelected ? R.color.colorPrimary : R.color.colorPrimaryLight);
            // Only a non-null empty string hides the icon: an icon of "" gives false, while a null
            // icon gives true and leaves the image visible.
            iconNotEmpty = !(listItemIcon != null ? listItemIcon.isEmpty() : false);
        }
        // selectedBackgroundColor is read in both states because of the 0x408 mask.
        // backgroundColor is read only when unselected (0x200), and titleColor only when selected
        // (0x10). The other strings stay null.
        java.lang.String listItemSelectedBackgroundColor =
                (dirtyFlags & 0x408L) != 0 && listItem != null ? listItem.getSelectedBackgroundColor() : null;
        java.lang.String listItemBackgroundColor =
                (dirtyFlags & 0x200L) != 0 && listItem != null ? listItem.getBackgroundColor() : null;
        java.lang.String listItemTitleColor =
                (dirtyFlags & 0x10L) != 0 && listItem != null ? listItem.getTitleColor() : null;
        java.lang.String textHexColor = null;
        java.lang.String cardHexColor = null;
        // Selected: the text and icon tint use titleColor and the card uses
        // selectedBackgroundColor. Unselected: the text and icon tint use selectedBackgroundColor
        // and the card uses backgroundColor.
        if ((dirtyFlags & 0x5L) != 0) {
            textHexColor = listItemSelected ? listItemTitleColor : listItemSelectedBackgroundColor;
            cardHexColor = listItemSelected ? listItemSelectedBackgroundColor : listItemBackgroundColor;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The icon tint and the title color share textHexColor, so both follow the same string
            // and change together.
            this.ivOffer.setVisibility(BindingAdapters.convertBooleanToVisibility(iconNotEmpty));
            BindingAdapters.setImageHexTint(this.ivOffer, textHexColor, iconTintFallbackRes);
            BindingAdapters.setImage(this.ivOffer, listItemIcon, null, null, null, false, null);
            BindingAdapters.setCardBackground(this.mboundView0, cardHexColor, cardColorFallback);
            TextViewBindingAdapter.setText(this.tvTitle, listItemTitle);
            BindingAdapters.setTextHexColor(this.tvTitle, textHexColor, titleColorFallback);
        }
        // The card's click listener depends on neither variable, so it is attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback146);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listItem
        com.norberen.store.pojo.models.DealFilter listItem = mListItem;
        // onItemClickListener
        app.listeners.ViewClickListener onItemClickListener = mOnItemClickListener;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;

        // The fields are copied into locals first, so a setter on another thread can't swap them
        // between the null check and the call. A null listener makes the click do nothing, while a
        // null item is still passed through.
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {
            onItemClickListener.onClick(callbackArg_0, listItem);
        }
    }
}
