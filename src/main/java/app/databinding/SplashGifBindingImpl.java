/*
 * Binds the splash layout. Its single expression passes the view model's current gif type and the
 * gif listener to SplashBindingAdapters.bindSplashType for animationView. The gifType LiveData is
 * local field 0, so a new value sets bit 0x1 through onFieldChange and causes another pass.
 * Setting the listener or the view model sets its own bit, and any bit re-runs the same call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.SplashBindingAdapters;
import app.listeners.GifListener;
import app.startup.AppStartViewModel;
import com.norberen.store.BR;

/**
 * Loads the splash animation of the view model's gif type into animationView, reporting to the
 * gif listener, and observes the gif type so a later value reloads it.
 */
public class SplashGifBindingImpl extends SplashActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views; slot 0 is the root and slot 1 is animationView.
        sViewsWithIds = null;
    }

    public SplashGifBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SplashGifBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.animationView.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 still passes the 0xf mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.gifListener == variableId) {
            setGifListener((GifListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((AppStartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGifListener(@Nullable GifListener GifListener) {
        this.mGifListener = GifListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.gifListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AppStartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // _all from field 0 means the gif type value changed.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GifListener gifListener = mGifListener;
        AppStartViewModel viewModel = mViewModel;
        LiveData<String> viewModelGifType = null;
        String viewModelGifTypeGetValue = null;

        // The mask 0xf covers all four bits, so any one of them re-runs bindSplashType. Example:
        // setGifListener alone sets 0x2, and the adapter is called again with the unchanged gif
        // type and the new listener.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                viewModelGifType = viewModel.getGifType();
            }
            // A null view model registers null, which drops the observer on any earlier gif type
            // LiveData.
            updateLiveDataRegistration(0, viewModelGifType);
            if (viewModelGifType != null) {
                viewModelGifTypeGetValue = viewModelGifType.getValue();
            }
            // With no view model, or before the LiveData has a value, the adapter receives null as
            // the type.
            SplashBindingAdapters.bindSplashType(this.animationView, viewModelGifTypeGetValue, gifListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gifType
        flag 1 (0x2L): gifListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
