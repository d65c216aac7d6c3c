/*
 * Binds a titled grid section to a ProductCollection and a CollectionClickListener. Each setter
 * stores its value in the superclass field, sets bit 0x1 (listener) or 0x2 (collection), and
 * requests a rebind; invalidateAll sets bit 0x4. executeBindings reads the collection only when
 * 0x2 or 0x4 is set. It then applies the background, the title, and the subtitle text, color and
 * visibility. The subtitle click listener is attached only on a 0x4 pass. Subtitle clicks come
 * back through ClickForwarder into _internalCallbackOnClick, which reads the current listener and
 * collection at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.callback.ClickForwarder;
import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

/**
 * Implementing ClickCallback lets a ClickForwarder hand view clicks back to this binding along
 * with its source id.
 */
public class CollectionSectionBinding4 extends LayoutSpanGridSectionBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only slots 3 and 4 are listed here. The constructor also reads slots 0 to 2 (root, title
        // and subtitle), so all five must be present in the mapped array.
        sViewsWithIds.put(R.id.titleBarrier, 3);
        sViewsWithIds.put(R.id.rvSpanGrid, 4);
    }

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    // state
    private long mDirtyFlags = -1L;

    public CollectionSectionBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length, covering indexes 0 through 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CollectionSectionBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.Barrier) bindings[3]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[2]
        );
        // Clears the mapping tags on the three views this binding writes to.
        this.spanGridParent.setTag(null);
        this.tvSectionTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4L sets only the full-refresh bit. Because 0x4 lies inside the 0x6 mask, it also
            // re-reads the collection, and it is the only bit that attaches the click listener.
            mDirtyFlags = 4L;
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
        // Returning false for an unknown id tells the caller this binding does not own that
        // variable.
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
            // Bit 0x1 falls outside both masks tested in executeBindings, so a new listener
            // changes no view. The click handler reads mCollectionListener directly when a click
            // happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.collectionListener);
        super.requestRebind();
    }

    @Override
    public void setCollection(@Nullable app.model2.ProductCollection Collection) {
        this.mCollection = Collection;
        synchronized (this) {
            // Bit 0x2 makes the next pass re-read every collection property.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String collectionActionTitle = null;
        java.lang.String collectionBackgroundColor = null;
        boolean collectionActionTitleIsEmpty = false;
        // The collection is read once into a local, so every getter in this pass hits the same
        // object even if setCollection runs concurrently.
        app.model2.ProductCollection collection = mCollection;
        boolean collectionActionIsEmpty = false;
        java.lang.String collectionActionTitleColor = null;
        java.lang.String collectionAction = null;
        java.lang.String collectionTitle = null;
        boolean collectionTitleIsEmpty = false;
        java.lang.String collectionTitleColor = null;

        // Example: after setCollection alone, the flags are 0x2 and 0x2 & 0x6 = 0x2, so this block
        // runs. After setCollectionListener alone, the flags are 0x1 and 0x1 & 0x6 = 0, so it is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // read collection.actionTitle
            collectionActionTitle = (collection != null) ? collection.getActionTitle() : null;
            // read collection.backgroundColor
            collectionBackgroundColor = (collection != null) ? collection.getBackgroundColor() : null;
            // read collection.actionTitleColor
            collectionActionTitleColor = (collection != null) ? collection.getActionTitleColor() : null;
            // read collection.action
            collectionAction = (collection != null) ? collection.getAction() : null;
            // read collection.title
            collectionTitle = (collection != null) ? collection.getTitle() : null;
            // read collection.titleColor
            collectionTitleColor = (collection != null) ? collection.getTitleColor() : null;

            // read (collection.actionTitle != null) ? collection.actionTitle.isEmpty() : false
            collectionActionTitleIsEmpty = ((collectionActionTitle) != null) ? collectionActionTitle.isEmpty() : false;
            if ((dirtyFlags & 0x6L) != 0) {
                if (collectionActionTitleIsEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read (collection.action != null) ? collection.action.isEmpty() : false
            collectionActionIsEmpty = ((collectionAction) != null) ? collectionAction.isEmpty() : false;
            // read (collection.title != null) ? collection.title.isEmpty() : false
            collectionTitleIsEmpty = ((collectionTitle) != null) ? collectionTitle.isEmpty() : false;
        }
        // With a null collection, every string stays null and each isEmpty flag stays false. Both
        // visibilities therefore come out true: a missing title or action is treated as non-empty.
        boolean tvSectionTitleVisibility = false;
        boolean tvSubtitleVisibility = false;

        if ((dirtyFlags & 0x6L) != 0) {
            // read !(collection.action.isEmpty())
            tvSubtitleVisibility = !(collectionActionIsEmpty);
            // read !(collection.title.isEmpty())
            tvSectionTitleVisibility = !(collectionTitleIsEmpty);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // White, black and dark grey are passed as default colors beside the collection's
            // color strings. How each pair is applied is decided in BindingAdapters.
            BindingAdapters.setBackground(this.spanGridParent, collectionBackgroundColor, getColorFromResource(this.spanGridParent, R.color.white));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSectionTitle, collectionTitle);
            this.tvSectionTitle.setVisibility(app.binding.BindingAdapters.convertBooleanToVisibility(tvSectionTitleVisibility));
            BindingAdapters.setTextHexColor(this.tvSectionTitle, collectionTitleColor, getColorFromResource(this.tvSectionTitle, R.color.black));
            // A null actionTitle is not "empty": its flag stays false, so setText receives null
            // rather than the view_all string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, collectionActionTitleIsEmpty ? this.tvSubtitle.getResources().getString(R.string.view_all) : collectionActionTitle);
            this.tvSubtitle.setVisibility(app.binding.BindingAdapters.convertBooleanToVisibility(tvSubtitleVisibility));
            BindingAdapters.setTextHexColor(this.tvSubtitle, collectionActionTitleColor, getColorFromResource(this.tvSubtitle, R.color.dark_grey));
        }
        // Setters never set 0x4, so the listener is attached only on the first pass and after
        // invalidateAll; the same forwarder instance stays in place between those passes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvSubtitle.setOnClickListener(mCallback);
        }
    }

    /**
     * The fields are copied into locals once, so a concurrent setter cannot swap one between its
     * null check and its use.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackView) {
        // localize variables for thread safety
        // collectionListener
        app.listeners.CollectionClickListener collectionListener = mCollectionListener;
        // collectionListener != null
        boolean collectionListenerJavaLangObjectNull = false;
        // collection
        app.model2.ProductCollection collection = mCollection;
        // collection != null
        boolean collectionJavaLangObjectNull = false;

        collectionListenerJavaLangObjectNull = (collectionListener) != (null);
        // If either the listener or the collection is null, the click is dropped silently.
        // Otherwise the listener gets the view, the collection's id and action, and null as the
        // last argument.
        if (collectionListenerJavaLangObjectNull) {
            collectionJavaLangObjectNull = (collection) != (null);
            if (collectionJavaLangObjectNull) {
                collectionListener.onClick(callbackView, collection.getId(), collection.getAction(), null);
            }
        }
    }
}
