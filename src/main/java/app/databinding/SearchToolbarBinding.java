/*
 * Declares the binding contract for a search toolbar. It holds thirteen view references, among
 * them the toolbar, the search field, hint and title texts, a barrier and several icons, plus a
 * bindable ToolbarViewModel and SearchBarListener. The constructor stores each view once in a
 * final field, and the two variables are exposed through getters and abstract setters. Static
 * factories inflate or bind R.layout.layout_search_toolbar; the short overloads pass the default
 * binding component to deprecated overloads that delegate to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.callbacks.SearchBarListener;
import com.norberen.store.R;
import com.norberen.store.ui.base.ToolbarViewModel;
import com.norberen.store.ui.views.CustomTextView;

public abstract class SearchToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clSearchView;
    @NonNull
    public final EditText edSearch;
    /**
     * A ConstraintLayout helper that places a line from the views it references; it draws no
     * content of its own.
     */
    @NonNull
    public final Barrier iconBarrier;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivPandaLogo;
    @NonNull
    public final ImageView ivPlus;
    @NonNull
    public final ImageView ivScanBarCode;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final ImageView ivStart;
    @NonNull
    public final ImageView ivVoice;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CustomTextView tvSearchHint;
    @NonNull
    public final CustomTextView tvToolbarTitle;
    @Bindable
    public ToolbarViewModel mToolbarViewModel;
    @Bindable
    public SearchBarListener mListener;

    /**
     * The parameters are positional and seven of them share the ImageView type, so passing two
     * icons in swapped order would still compile and bind the wrong views to the fields.
     */
    public SearchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clSearchView
            , EditText edSearch
            , Barrier iconBarrier
            , ImageView ivClose
            , ImageView ivPandaLogo
            , ImageView ivPlus
            , ImageView ivScanBarCode
            , ImageView ivSearch
            , ImageView ivStart
            , ImageView ivVoice
            , Toolbar toolbar
            , CustomTextView tvSearchHint
            , CustomTextView tvToolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.clSearchView = clSearchView;
        this.edSearch = edSearch;
        this.iconBarrier = iconBarrier;
        this.ivClose = ivClose;
        this.ivPandaLogo = ivPandaLogo;
        this.ivPlus = ivPlus;
        this.ivScanBarCode = ivScanBarCode;
        this.ivSearch = ivSearch;
        this.ivStart = ivStart;
        this.ivVoice = ivVoice;
        this.toolbar = toolbar;
        this.tvSearchHint = tvSearchHint;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    public abstract void setToolbarViewModel(@Nullable ToolbarViewModel ToolbarViewModel);

    @Nullable
    public ToolbarViewModel getToolbarViewModel() {
        // Null until a setter assigns a view model.
        return mToolbarViewModel;
    }

    public abstract void setListener(@Nullable SearchBarListener Listener);

    @Nullable
    public SearchBarListener getListener() {
        // Returns the listener currently held, or null.
        return mListener;
    }

    @NonNull
    public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the toolbar to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SearchToolbarBinding bind(@NonNull View view) {
        // Expects a view inflated from layout_search_toolbar.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<SearchToolbarBinding>inflateInternal(inflater, R.layout.layout_search_toolbar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent, so no parent-derived layout parameters are applied to the toolbar root.
        return ViewDataBinding.<SearchToolbarBinding>inflateInternal(inflater, R.layout.layout_search_toolbar, null, false, bindingComponent);
    }

    @Deprecated
    public static SearchToolbarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view belongs to layout_search_toolbar.
        return (SearchToolbarBinding)bind(bindingComponent, view, R.layout.layout_search_toolbar);
    }
}
