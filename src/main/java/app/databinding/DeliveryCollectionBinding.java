/*
 * Concrete binding for the express-delivery list item. It maps six tagged views out of the root,
 * indexed 0 to 5. Changes to the collection listener and collection variables are tracked as bits
 * in mDirtyFlags. Each setter sets its bit and requests a rebind. executeBindings then snapshots
 * and clears the bits, copies texts, colours, the image path and subtitle visibility from the
 * collection and its value onto the views, and attaches the button click callback only on a full
 * invalidate. Button clicks go through a ClickForwarder with source id 1 into
 * _internalCallbackOnClick. That method reads the current listener and collection at click time
 * and calls the listener only when the listener, collection and value are all non-null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norberen.store.BR;
import com.norberen.store.R;

/**
 * Implements ClickForwarder.ClickCallback so that the forwarder created in the constructor can
 * hand button clicks back to _internalCallbackOnClick.
 */
public class DeliveryCollectionBinding extends ListItemExpressDeliveryBinding implements app.callback.ClickForwarder.ClickCallback {

    /**
     * No included layouts are declared, so mapBindings resolves every view from the tags in this
     * layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No extra views are looked up by id, so the bindings array holds only the six tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback45;

    public DeliveryCollectionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array that mapBindings fills, matching indexes 0 to 5
        // read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DeliveryCollectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is watched, which is why onFieldChange
        // always returns false. The casts fix the index mapping: 5 is the button, 2 the icon, 4
        // the subtitle and 3 the title.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.norberen.store.ui.views.CustomTextView) bindings[4]
            , (com.norberen.store.ui.views.CustomTextView) bindings[3]
            );
        // Each captured view's tag is cleared after mapping, so the tag no longer carries the
        // layout binding marker.
        this.btnDelivery.setTag(null);
        this.ivDeliveryIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        // Associates this binding with the root view, so a later bind on the same root finds it.
        setRootTag(root);
        // listeners
        mCallback45 = new app.callback.ClickForwarder(this, 1);
        // Triggers the first binding pass; without it the views would keep their layout defaults
        // until a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, and sets only bit 0x4. Bit 0x4 lies inside the 0x6
                // mask, so every collection-derived value is rebound. It also passes the 0x4 test,
                // so the click callback is attached again.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set after the last binding pass took
            // its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the generated BR ids. An unknown id returns false, telling callers this
        // layout has no such variable.
        if (BR.collectionListener == variableId) {
            // The cast throws ClassCastException if a variable of another type is passed under
            // this id.
            setCollectionListener((app.listeners.CollectionClickListener) variable);
        }
        else if (BR.collection == variableId) {
            setCollection((app.model2.ProductCollection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCollectionListener(@Nullable app.listeners.CollectionClickListener CollectionListener) {
        this.mCollectionListener = CollectionListener;
        synchronized(this) {
            // Bit 0x1 lies outside both masks tested in executeBindings, so changing only the
            // listener updates no view. The click handler reads mCollectionListener directly
            // whenever a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.collectionListener);
        super.requestRebind();
    }
    @Override
    public void setCollection(@Nullable app.model2.ProductCollection Collection) {
        this.mCollection = Collection;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask. A new collection therefore rebinds all text,
            // colour, image and visibility values but does not reattach the click callback.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.collection);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them under the same lock the setters use, so a variable
            // set during this pass marks bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String collectionValueSubTitle = null;
        app.model2.ProductCollection collection = mCollection;
        int collectionValueSubTitleEmptyViewGONEViewVISIBLE = 0;
        java.lang.String collectionValueButtonTitle = null;
        java.lang.String collectionValueForegroundColor = null;
        java.lang.String collectionValueImagePath = null;
        java.lang.String collectionBackgroundColor = null;
        java.lang.String collectionValueTitle = null;
        java.lang.String collectionValueButtonColor = null;
        java.lang.String collectionValueTitleColor = null;
        java.lang.String collectionValueSubTitleColor = null;
        java.lang.String collectionValueButtonTitleColor = null;
        boolean collectionValueSubTitleEmpty = false;
        app.model2.CollectionValue collectionValue1 = null;

        // Mask 0x6 covers a collection change (0x2) or a full invalidate (0x4). For example, dirty
        // 0x2 gives 0x2 & 0x6 = 0x2, so values are read, while 0x2 & 0x4 = 0, so the listener step
        // is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null collection every local stays null, and those nulls are handed to the
                // adapters below. The views are therefore rebound from null values, not left as
                // they were.
                if (collection != null) {
                    // read collection.value
                    collectionValue1 = collection.getValue();
                    // read collection.backgroundColor
                    collectionBackgroundColor = collection.getBackgroundColor();
                }


                // A collection whose value is null keeps its background colour, but every text,
                // colour and image value derived from the value stays null.
                if (collectionValue1 != null) {
                    // read collection.value.subTitle
                    collectionValueSubTitle = collectionValue1.getSubTitle();
                    // read collection.value.titleColor
                    collectionValueTitleColor = collectionValue1.getTitleColor();
                    // read collection.value.subTitleColor
                    collectionValueSubTitleColor = collectionValue1.getSubTitleColor();
                    // read collection.value.foregroundColor
                    collectionValueForegroundColor = collectionValue1.getForegroundColor();
                    // read collection.value.buttonTitleColor
                    collectionValueButtonTitleColor = collectionValue1.getButtonTitleColor();
                    // read collection.value.title
                    collectionValueTitle = collectionValue1.getTitle();
                    // read collection.value.imagePath
                    collectionValueImagePath = collectionValue1.getImagePath();
                    // read collection.value.buttonTitle
                    collectionValueButtonTitle = collectionValue1.getButtonTitle();
                    // read collection.value.buttonColor
                    collectionValueButtonColor = collectionValue1.getButtonColor();
                }
            // read collection.value.subTitle.empty

            if (collectionValueSubTitle != null) {
                // Only an empty string hides the subtitle. A null subtitle leaves the empty flag
                // false, so a null subtitle stays VISIBLE while "" becomes GONE.
                collectionValueSubTitleEmpty = collectionValueSubTitle.isEmpty();
            }
            // Records in the local flag copy which branch of the subtitle visibility expression
            // was taken: 0x10 for empty and 0x8 for non-empty, as listed in the flag mapping.
            if((dirtyFlags & 0x6L) != 0) {
                if(collectionValueSubTitleEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read collection.value.subTitle.empty ? View.GONE : View.VISIBLE
                collectionValueSubTitleEmptyViewGONEViewVISIBLE = ((collectionValueSubTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Bit 0x4 comes only from invalidateAll, so the forwarder is attached on the first pass
        // and after each full invalidate, not on every collection change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnDelivery.setOnClickListener(mCallback45);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDelivery, collectionValueButtonTitle);
            com.google.android.material.button.MaterialButton btnDeliveryAndroidColorBlackRandomColor = this.btnDelivery;
            // Hands the button the collection's hex button colour and title colour, together with
            // the colorPrimary and white resource colours resolved from the button's resources.
            app.binding.BindingAdapters.bindMaterialButton(btnDeliveryAndroidColorBlackRandomColor, collectionValueButtonColor, collectionValueButtonTitleColor,getColorFromResource(btnDeliveryAndroidColorBlackRandomColor, R.color.colorPrimary),getColorFromResource(btnDeliveryAndroidColorBlackRandomColor, R.color.white));
            // Only the image path comes from the collection; every other setImage argument is
            // fixed at null or false.
            app.binding.BindingAdapters.setImage(this.ivDeliveryIcon, collectionValueImagePath, null, null, null, false, null);
            androidx.constraintlayout.widget.ConstraintLayout mboundView0AndroidColorWhite = this.mboundView0;
            // The background colour is read from the collection itself, not from its value. The
            // white resource colour is passed alongside it.
            app.binding.BindingAdapters.setBackground(mboundView0AndroidColorWhite, collectionBackgroundColor,getColorFromResource(mboundView0AndroidColorWhite, R.color.white));
            com.google.android.material.card.MaterialCardView mboundView1AndroidColorMainColorSugarWhite = this.mboundView1;
            // The card uses the value's foreground colour, paired with the mainColorSugarWhite
            // resource colour.
            app.binding.BindingAdapters.setCardBackground(mboundView1AndroidColorMainColorSugarWhite, collectionValueForegroundColor,getColorFromResource(mboundView1AndroidColorMainColorSugarWhite, R.color.mainColorSugarWhite));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, collectionValueSubTitle);
            // Applies the GONE or VISIBLE result worked out above, right after the subtitle text
            // is set.
            this.tvSubTitle.setVisibility(collectionValueSubTitleEmptyViewGONEViewVISIBLE);
            com.norberen.store.ui.views.CustomTextView tvSubTitleAndroidColorBlack = this.tvSubTitle;
            // The subtitle and title each get their own hex colour, each paired with the black
            // resource colour.
            app.binding.BindingAdapters.setTextHexColor(tvSubTitleAndroidColorBlack, collectionValueSubTitleColor,getColorFromResource(tvSubTitleAndroidColorBlack, R.color.black));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, collectionValueTitle);
            com.norberen.store.ui.views.CustomTextView tvTitleAndroidColorBlack = this.tvTitle;
            app.binding.BindingAdapters.setTextHexColor(tvTitleAndroidColorBlack, collectionValueTitleColor,getColorFromResource(tvTitleAndroidColorBlack, R.color.black));
        }
    }
    // callback impl 45
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // collectionListener != null
        boolean collectionListenerJavaLangObjectNull = false;
        // collectionListener
        app.listeners.CollectionClickListener collectionListener = mCollectionListener;
        // collection != null
        boolean collectionJavaLangObjectNull = false;
        // collection
        app.model2.ProductCollection collection = mCollection;
        // collection.id
        int collectionId = 0;
        // collection.value
        app.model2.CollectionValue collectionValue = null;
        // collection.value != null
        boolean collectionValueJavaLangObjectNull = false;



        // Reads both variables once into locals, so one click uses a single consistent snapshot
        // even if a setter runs during the call.
        collectionListenerJavaLangObjectNull = (collectionListener) != (null);
        collectionJavaLangObjectNull = (collection) != (null);
        if (collectionListenerJavaLangObjectNull) {
            if (collectionJavaLangObjectNull) {




                // The id is read only after the null check on the collection, because getId is
                // called on that object.
                collectionId = collection.getId();

                collectionValue = collection.getValue();

                collectionValueJavaLangObjectNull = (collectionValue) != (null);

                // The click is dropped silently if the value is null. Otherwise the listener gets
                // the clicked view, the collection id, the value's action and a fixed null fourth
                // argument.
                if (collectionValueJavaLangObjectNull) {


                    collectionListener.onClick(callbackArg_0, collectionId, collectionValue.getAction(), null);
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collectionListener
        flag 1 (0x2L): collection
        flag 2 (0x4L): null
        flag 3 (0x8L): collection.value.subTitle.empty ? View.GONE : View.VISIBLE
        flag 4 (0x10L): collection.value.subTitle.empty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
