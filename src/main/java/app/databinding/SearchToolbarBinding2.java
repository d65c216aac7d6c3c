/*
 * Drives a search toolbar from a ToolbarViewModel's four LiveData values (color, type, title and a
 * dynamic-color flag) plus a SearchBarListener. Each LiveData is registered in its own local field
 * slot, 0 to 3, and a change reported through onFieldChange sets bit 0x1, 0x2, 0x4 or 0x8; setting
 * the view model sets 0x10, the listener 0x20, and invalidateAll 0x40. executeBindings snapshots
 * the bits, reads again only the LiveData whose masks are hit, and passes the unboxed toolbar type
 * to the visibility adapters. Taps on the voice and barcode icons come back through ClickForwarder
 * ids 1 and 2.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBindingAdaptersKt;
import app.callback.ClickForwarder;
import app.callbacks.SearchBarListener;

import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.ui.base.ToolbarViewModel;
import com.norberen.store.ui.views.CustomTextView;

public class SearchToolbarBinding2 extends SearchToolbarBinding implements app.callback.ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the barrier's id to slot 12, the last of the 13 slots; it is found by id and,
        // unlike the bound views, gets no tag cleared below.
        sViewsWithIds.put(R.id.iconBarrier, 12);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mVoiceClickCallback;
    @Nullable
    private final View.OnClickListener mScanBarClickCallback;

    public SearchToolbarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, 0 to 12, one per view passed to the base constructor; slot 0 is the
        // Toolbar itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SearchToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local field slots, one for each LiveData registered in
        // executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[2]
            , (EditText) bindings[4]
            , (Barrier) bindings[12]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (Toolbar) bindings[0]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[10]
            );
        // Clears the tags used to find the bound views; the barrier, found by id, is left out.
        this.clSearchView.setTag(null);
        this.edSearch.setTag(null);
        this.ivClose.setTag(null);
        this.ivPandaLogo.setTag(null);
        this.ivPlus.setTag(null);
        this.ivScanBarCode.setTag(null);
        this.ivSearch.setTag(null);
        this.ivStart.setTag(null);
        this.ivVoice.setTag(null);
        this.toolbar.setTag(null);
        this.tvSearchHint.setTag(null);
        this.tvToolbarTitle.setTag(null);
        setRootTag(root);
        // listeners
        mVoiceClickCallback = new ClickForwarder(this, 1);
        mScanBarClickCallback = new ClickForwarder(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested against mDirtyFlags in executeBindings, so a
                // full refresh reads all four LiveData again and re-applies every view.
                mDirtyFlags = 0x40L;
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
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((ToolbarViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((SearchBarListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x59, 0x76 and 0x56, so a new view model makes the next pass
            // fetch all four LiveData and move their registrations to the new instances.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable SearchBarListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x20 hits masks 0x76, 0x72 and 0x60: the type is read again for
            // setStaticSearchVisibility and setBackNav, and setEndIconView gets the new listener;
            // the click handlers read mListener at tap time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 color, 1 type, 2 title,
        // 3 dynamic-color flag. Any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelToolbarColorLiveData((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeToolbarViewModelToolbarTypeLiveData((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeToolbarViewModelToolbarTitleLiveData((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeToolbarViewModelShowDynamicToolbarColorLiveData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarViewModelToolbarColorLiveData(MutableLiveData<String> ToolbarViewModelToolbarColorLiveData, int fieldId) {
        // LiveData changes arrive as BR._all; only then is the bit set and true returned, which
        // asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelToolbarTypeLiveData(MutableLiveData<Integer> ToolbarViewModelToolbarTypeLiveData, int fieldId) {
        // Bit 0x2 is in masks 0x76, 0x72, 0x56 and 0x52, so a type change re-applies every
        // visibility adapter and the title.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelToolbarTitleLiveData(MutableLiveData<String> ToolbarViewModelToolbarTitleLiveData, int fieldId) {
        // Bit 0x4 reaches only masks 0x76 and 0x56: the type and title are read again and setTitle
        // is the only view call that runs.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelShowDynamicToolbarColorLiveData(MutableLiveData<Boolean> ToolbarViewModelShowDynamicToolbarColorLiveData, int fieldId) {
        // Bit 0x8 shares mask 0x59 with the color bit, because the search background and the
        // toolbar color both depend on the color and this flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a LiveData change during this pass sets bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer toolbarViewModelToolbarTypeLiveDataGetValue = null;
        SearchBarListener listener = mListener;
        String toolbarViewModelToolbarColorLiveDataGetValue = null;
        ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        String toolbarViewModelToolbarTitleLiveDataGetValue = null;
        Boolean toolbarViewModelShowDynamicToolbarColorLiveDataGetValue = null;
        LiveData<String> toolbarViewModelToolbarColorLiveData = null;
        LiveData<Boolean> toolbarViewModelShowDynamicToolbarColorLiveData = null;
        boolean toolbarViewModelToolbarColorLiveDataGetValueNotEmpty = false;
        LiveData<Integer> toolbarViewModelToolbarTypeLiveData = null;
        int androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelToolbarTypeLiveDataGetValue = 0;
        LiveData<String> toolbarViewModelToolbarTitleLiveData = null;
        Drawable drawableGetDrawableClSearchViewContextR_drawableSearch_backgroundRDrawableSearchBackgroundWhite = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelShowDynamicToolbarColorLiveDataGetValue = false;
        int androidxDatabindingViewDataBindingGetColorFromResourceToolbarRColorWhite = 0;

        // 0x7f is every bit from 0x1 to 0x40; each inner block then reads only what its own mask
        // needs.
        if ((dirtyFlags & 0x7fL) != 0) {

                // Color and the dynamic flag are read together under 0x59 because the background
                // and toolbar-color calls below take both.
                if ((dirtyFlags & 0x59L) != 0) {
                        if (toolbarViewModel != null) {
                            // read toolbarViewModel.toolbarColorLiveData
                            toolbarViewModelToolbarColorLiveData = toolbarViewModel.getToolbarColorLiveData();
                            // read toolbarViewModel.showDynamicToolbarColorLiveData
                            toolbarViewModelShowDynamicToolbarColorLiveData = toolbarViewModel.getShowDynamicToolbarColorLiveData();
                        }

                        // Slots 0 and 3 tie these LiveData to onFieldChange cases 0 and 3; passing
                        // null, as happens with a null view model, drops any earlier registration.
                        updateLiveDataRegistration(0, toolbarViewModelToolbarColorLiveData);
                        updateLiveDataRegistration(3, toolbarViewModelShowDynamicToolbarColorLiveData);


                        if (toolbarViewModelToolbarColorLiveData != null) {
                            // read toolbarViewModel.toolbarColorLiveData.getValue()
                            toolbarViewModelToolbarColorLiveDataGetValue = toolbarViewModelToolbarColorLiveData.getValue();
                        }
                        if (toolbarViewModelShowDynamicToolbarColorLiveData != null) {
                            // read toolbarViewModel.showDynamicToolbarColorLiveData.getValue()
                            toolbarViewModelShowDynamicToolbarColorLiveDataGetValue = toolbarViewModelShowDynamicToolbarColorLiveData.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModel.showDynamicToolbarColorLiveData.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelShowDynamicToolbarColorLiveDataGetValue = ViewDataBinding.safeUnbox(toolbarViewModelShowDynamicToolbarColorLiveDataGetValue);

                    // Marks the branch in the local copy: 0x400 when the flag is true, which lets
                    // the emptiness check below run, and 0x200 otherwise; safeUnbox has already
                    // turned a null flag into false.
                    if((dirtyFlags & 0x59L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelShowDynamicToolbarColorLiveDataGetValue) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                }

                // The type is needed by the visibility adapters, by setStaticSearchVisibility and
                // setBackNav (which also take the listener) and by setTitle, so mask 0x76 joins
                // all their bits.
                if ((dirtyFlags & 0x76L) != 0) {
                        if (toolbarViewModel != null) {
                            // read toolbarViewModel.toolbarTypeLiveData
                            toolbarViewModelToolbarTypeLiveData = toolbarViewModel.getToolbarTypeLiveData();
                        }

                        // Slot 1 feeds onFieldChange case 1; a null LiveData unregisters the slot.
                        updateLiveDataRegistration(1, toolbarViewModelToolbarTypeLiveData);


                        // A missing LiveData or a null value becomes type 0 after safeUnbox, and
                        // that 0 is what every adapter receives.
                        if (toolbarViewModelToolbarTypeLiveData != null) {
                            // read toolbarViewModel.toolbarTypeLiveData.getValue()
                            toolbarViewModelToolbarTypeLiveDataGetValue = toolbarViewModelToolbarTypeLiveData.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModel.toolbarTypeLiveData.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelToolbarTypeLiveDataGetValue = ViewDataBinding.safeUnbox(toolbarViewModelToolbarTypeLiveDataGetValue);
                }

                // Read only under 0x56, the bits setTitle depends on; the title stays null, not
                // unboxed, when the view model or its value is missing. Slot 2 feeds onFieldChange
                // case 2.
                if ((dirtyFlags & 0x56L) != 0) {
                        if (toolbarViewModel != null) {
                            // read toolbarViewModel.toolbarTitleLiveData
                            toolbarViewModelToolbarTitleLiveData = toolbarViewModel.getToolbarTitleLiveData();
                        }

                        updateLiveDataRegistration(2, toolbarViewModelToolbarTitleLiveData);


                        if (toolbarViewModelToolbarTitleLiveData != null) {
                            // read toolbarViewModel.toolbarTitleLiveData.getValue()
                            toolbarViewModelToolbarTitleLiveDataGetValue = toolbarViewModelToolbarTitleLiveData.getValue();
                        }
                }

            // White from resources is the fallback color handed to setToolbarBackgroundColorHex.
            if((dirtyFlags & 0x59L) != 0) {
                // read androidx.databinding.ViewDataBinding.getColorFromResource(toolbar, R.color.white)
                androidxDatabindingViewDataBindingGetColorFromResourceToolbarRColorWhite = ViewDataBinding.getColorFromResource(toolbar, R.color.white);
            }
        }
        // the toolbar color is only checked while the dynamic toolbar color is shown
        if ((dirtyFlags & 0x400L) != 0) {
            // Only a non-empty color string counts on this branch; with the flag true and an empty
            // string this stays false, so the plain search background is chosen.
            toolbarViewModelToolbarColorLiveDataGetValueNotEmpty = !TextUtils.isEmpty(toolbarViewModelToolbarColorLiveDataGetValue);
        }
        // Example: flag true with a non-empty color string sets 0x400, keeps the result true and
        // picks search_background_white; flag false picks search_background even when a color is
        // present.
        if ((dirtyFlags & 0x59L) != 0) {
            // A false or null flag forces the result to false, whatever the color string holds.
            if (!androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelShowDynamicToolbarColorLiveDataGetValue) {
                toolbarViewModelToolbarColorLiveDataGetValueNotEmpty = false;
            }
            if (toolbarViewModelToolbarColorLiveDataGetValueNotEmpty) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            // white search background on a dynamically colored toolbar
            drawableGetDrawableClSearchViewContextR_drawableSearch_backgroundRDrawableSearchBackgroundWhite = AppCompatResources.getDrawable(clSearchView.getContext(), toolbarViewModelToolbarColorLiveDataGetValueNotEmpty ? R.drawable.search_background_white : R.drawable.search_background);
        }
        if ((dirtyFlags & 0x59L) != 0) {

            // With a null view model these calls get the plain search background, a null color
            // string, the white fallback and a false flag.
            ViewBindingAdapter.setBackground(this.clSearchView, drawableGetDrawableClSearchViewContextR_drawableSearch_backgroundRDrawableSearchBackgroundWhite);
            ViewBindingAdaptersKt.setToolbarBackgroundColorHex(this.toolbar, toolbarViewModelToolbarColorLiveDataGetValue, androidxDatabindingViewDataBindingGetColorFromResourceToolbarRColorWhite, androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelShowDynamicToolbarColorLiveDataGetValue);
        }
        if ((dirtyFlags & 0x72L) != 0) {

            // These two adapters also take the listener, which is why mask 0x72 holds the listener
            // bit 0x20 that mask 0x52 lacks.
            ViewBindingAdaptersKt.setStaticSearchVisibility(this.clSearchView, androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelToolbarTypeLiveDataGetValue, listener);
            ViewBindingAdaptersKt.setBackNav(this.ivStart, androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelToolbarTypeLiveDataGetValue, listener);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Each visibility adapter gets the same unboxed type; the voice icon adapter is also
            // given the search field.
            ViewBindingAdaptersKt.setSearchVisibility(this.edSearch, androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelToolbarTypeLiveDataGetValue);
            ViewBindingAdaptersKt.setEndIconVisibility(this.ivClose, androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelToolbarTypeLiveDataGetValue);
            ViewBindingAdaptersKt.setPandaPlusVisibility(this.ivPandaLogo, androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelToolbarTypeLiveDataGetValue);
            ViewBindingAdaptersKt.setPandaPlusVisibility(this.ivPlus, androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelToolbarTypeLiveDataGetValue);
            ViewBindingAdaptersKt.setScanBarVisibility(this.ivScanBarCode, androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelToolbarTypeLiveDataGetValue);
            ViewBindingAdaptersKt.setSearchIconVisibility(this.ivSearch, androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelToolbarTypeLiveDataGetValue);
            ViewBindingAdaptersKt.setVoiceIconVisibility(this.ivVoice, androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelToolbarTypeLiveDataGetValue, this.edSearch);
            ViewBindingAdaptersKt.setToolbarVisibility(this.toolbar, androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelToolbarTypeLiveDataGetValue);
            ViewBindingAdaptersKt.setSearchIconVisibility(this.tvSearchHint, androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelToolbarTypeLiveDataGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Depends only on the listener and a full refresh, so a type or title change does not
            // run it again.
            ViewBindingAdaptersKt.setEndIconView(this.edSearch, this.ivClose, this.ivVoice, listener);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a full refresh because the forwarders never change; the listener
            // they reach is read at tap time.
            this.ivScanBarCode.setOnClickListener(mScanBarClickCallback);
            this.ivVoice.setOnClickListener(mVoiceClickCallback);
        }
        if ((dirtyFlags & 0x56L) != 0) {

            // Takes both title and type, so mask 0x56 covers their bits and the view-model bit.
            ViewBindingAdaptersKt.setTitle(this.tvToolbarTitle, toolbarViewModelToolbarTitleLiveDataGetValue, androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelToolbarTypeLiveDataGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // listener
        SearchBarListener listener = mListener;
        // listener != null && toolbarViewModel != null
        boolean listenerJavaLangObjectNullToolbarViewModelJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNull_1 = false;
        // toolbarViewModel
        ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        // toolbarViewModel.toolbarTypeLiveData
        LiveData<Integer> toolbarViewModelToolbarTypeLiveData = null;

            // sourceId is the id given to each ClickForwarder in the constructor; any other id
            // does nothing.
            switch(sourceId) {
                case 2: {
                    // listener != null && toolbarViewModel != null
                    listenerJavaLangObjectNullToolbarViewModelJavaLangObjectNull = ((listener) != (null)) && ((toolbarViewModel) != (null));
                    // Barcode tap: needs both the listener and the view model, and the type is
                    // passed as read from the LiveData, not unboxed, so it may be null.
                    if (listenerJavaLangObjectNullToolbarViewModelJavaLangObjectNull) {

                        // read toolbarViewModel.toolbarTypeLiveData
                        toolbarViewModelToolbarTypeLiveData = toolbarViewModel.getToolbarTypeLiveData();
                        // A view model whose type LiveData is null drops the tap.
                        if (toolbarViewModelToolbarTypeLiveData != null) {
                            listener.onClickEndIcon(toolbarViewModelToolbarTypeLiveData.getValue());
                        }
                    }
                    break;
                }
                case 1: {
                    // listener != null
                    listenerJavaLangObjectNull_1 = (listener) != (null);
                    // Voice tap: the tapped view goes to listener.onClick, and a null listener
                    // drops the tap.
                    if (listenerJavaLangObjectNull_1) {


                        listener.onClick(callbackArg_0);
                    }
                    break;
                }
            }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
