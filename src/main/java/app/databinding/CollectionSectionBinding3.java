/*
 * Binds a product collection section: a section title, an explore link and a background colour,
 * all taken from one ProductCollection, plus a click handler on the explore link. Setters store
 * the collection or listener, set a dirty bit and request a rebind. executeBindings then takes and
 * clears the bits and writes values into the views. Bit 0x1 marks the listener, 0x2 the collection
 * and 0x4 a full refresh. Clicks come back through a ClickForwarder into _internalCallbackOnClick,
 * which reads the current listener and collection at click time.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

import app.binding.BindingAdapters;
import app.callback.ClickForwarder;
import app.listeners.CollectionClickListener;
import app.model2.ProductCollection;

public class CollectionSectionBinding3 extends ScrollBannerBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // This map finds views by id: titleBarrier goes to slot 3 and rvBanners to slot 4 of the
        // five-slot array that the private constructor unpacks.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBarrier, 3);
        sViewsWithIds.put(R.id.rvBanners, 4);
    }

    @Nullable
    private final android.view.View.OnClickListener mCallback;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits start set, so a binding is pending from construction; invalidateAll narrows this to
     * the single full-refresh bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public CollectionSectionBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CollectionSectionBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.constraintlayout.widget.Barrier) bindings[3]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExploreTitle.setTag(null);
        this.tvSectionTitle.setTag(null);
        setRootTag(root);
        // Source id 1 is passed to the forwarder, but _internalCallbackOnClick ignores it because
        // this callback serves only one view.
        this.mCallback = new app.callback.ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: every check in executeBindings includes bit 0x4, so no
            // other bit is needed with it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.collectionListener == variableId) {
            setCollectionListener((app.listeners.CollectionClickListener) variable);
        } else if (BR.collection == variableId) {
            setCollection((app.model2.ProductCollection) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCollectionListener(@Nullable app.listeners.CollectionClickListener CollectionListener) {
        this.mCollectionListener = CollectionListener;
        synchronized (this) {
            // Bit 0x1 falls under none of the masks in executeBindings, because the listener is
            // only read when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.collectionListener);
        super.requestRebind();
    }

    @Override
    public void setCollection(@Nullable app.model2.ProductCollection Collection) {
        this.mCollection = Collection;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.collection);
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit again and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductCollection collection = mCollection;
        String actionTitle = null;
        String actionTitleColor = null;
        boolean actionTitleEmpty = false;
        String backgroundColor = null;
        String action = null;
        boolean itemActionEmpty = false;
        String title = null;
        boolean titleIsEmpty = false;
        String titleColor = null;
        String exploreTitleText = null;

        // Mask 0x6 covers a collection change (0x2) or a full refresh (0x4); with a null
        // collection every string stays null and every empty flag stays false.
        if ((dirtyFlags & 0x6L) != 0) {
            if (collection != null) {
                actionTitle = collection.getActionTitle();
                backgroundColor = collection.getBackgroundColor();
                actionTitleColor = collection.getActionTitleColor();
                action = collection.getAction();
                title = collection.getTitle();
                titleColor = collection.getTitleColor();
            }
            // A null action title leaves actionTitleEmpty false, so the explore text becomes null
            // instead of the fallback string.
            if (actionTitle != null) {
                actionTitleEmpty = actionTitle.isEmpty();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= actionTitleEmpty ? 0x10L : 0x8L;
            }
            // Explore link visibility follows the action, not its title: action "" hides the link,
            // while a null action leaves it shown. Likewise only an empty title string hides the
            // section title, and a null one does not.
            if (action != null) {
                itemActionEmpty = action.isEmpty();
            }
            if (title != null) {
                titleIsEmpty = title.isEmpty();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // An empty action title falls back to the "view all" text
            exploreTitleText = actionTitleEmpty ? this.tvExploreTitle.getResources().getString(R.string.view_all) : actionTitle;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The collection supplies colours as hex strings; the white, dark grey and black
            // resources are passed to the adapters as fallback colours.
            BindingAdapters.setBackground(this.mboundView0, backgroundColor,
                    ViewDataBinding.getColorFromResource(this.mboundView0, R.color.white));
            TextViewBindingAdapter.setText(this.tvExploreTitle, exploreTitleText);
            this.tvExploreTitle.setVisibility(BindingAdapters.convertBooleanToVisibility(!itemActionEmpty));
            BindingAdapters.setTextHexColor(this.tvExploreTitle, actionTitleColor,
                    ViewDataBinding.getColorFromResource(this.tvExploreTitle, R.color.dark_grey));
            TextViewBindingAdapter.setText(this.tvSectionTitle, title);
            this.tvSectionTitle.setVisibility(BindingAdapters.convertBooleanToVisibility(!titleIsEmpty));
            BindingAdapters.setTextHexColor(this.tvSectionTitle, titleColor,
                    ViewDataBinding.getColorFromResource(this.tvSectionTitle, R.color.black));
        }
        // The click listener is attached only on a full refresh. It never needs replacing, because
        // mCallback is final.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvExploreTitle.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // listener
        CollectionClickListener listener = mCollectionListener;
        // collection
        ProductCollection collection = mCollection;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // collection != null
        boolean collectionJavaLangObjectNull = false;


        listenerJavaLangObjectNull = (listener) != (null);
        collectionJavaLangObjectNull = (collection) != (null);
        // The click is dropped unless both a listener and a collection are set. Otherwise the
        // listener receives the clicked view, the collection id, its action, and null as the last
        // argument.
        if ((listenerJavaLangObjectNull) && (collectionJavaLangObjectNull)) {


            listener.onClick(callbackArg_0, collection.getId(), collection.getAction(), null);
        }
    }
}
