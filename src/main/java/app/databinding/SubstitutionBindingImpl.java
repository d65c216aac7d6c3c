/*
 * Binds a card that shows a substitution title, an info icon and a switch. The switch is bound
 * both ways: setSubstitution pushes the allow value into the switch, and an inverse listener
 * writes user toggles back with setAllow. Setters store their value, set a dirty bit and request a
 * rebind. executeBindings takes the bits and updates the title and switch when the substitution
 * changed, and installs the listeners once after invalidateAll. Taps on the info icon reach the
 * bound click listener through a ClickForwarder with id 1.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norberen.store.BR;
import com.norberen.store.R;

/**
 * ClickForwarder calls back into this class through the ClickCallback interface.
 */
public class SubstitutionBindingImpl extends ReplaceProductCardBinding implements app.callback.ClickForwarder.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null because every view this binding needs is located by its tag, not by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * The only forwarder; executeBindings attaches it to ivInfo.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    // writes the switch state back to substitution.allow
    private androidx.databinding.InverseBindingListener switchAllowSubtitutueandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the switch changes. It reads the current checked state and stores it in the
        // substitution; with no substitution bound, the toggle is not stored anywhere.
        @Override
        public void onChange() {
            boolean switchAllowSubtitutueJavaLangObjectNullSwitchAllowSubtitutueIsChecked = false;
            app.model2.CartRow.Substitution substitution = mSubstitution;
            // substitution != null
            boolean substitutionJavaLangObjectNull = false;

            switchAllowSubtitutueJavaLangObjectNullSwitchAllowSubtitutueIsChecked = switchAllowSubtitutue.isChecked();
            substitutionJavaLangObjectNull = (substitution) != (null);

            if (substitutionJavaLangObjectNull) {
                substitution.setAllow(((boolean) switchAllowSubtitutueJavaLangObjectNullSwitchAllowSubtitutueIsChecked));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1;

    public SubstitutionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Four slots: 0 is the root card, 1 the title, 2 the info icon and 3 the switch, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SubstitutionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (com.norberen.store.ui.views.CustomTextView) bindings[1]
            );
        this.ivInfo.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.switchAllowSubtitutue.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback21 = new app.callback.ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the one-time setup bit. Bit 0x1 marks the substitution and 0x2 the click
                // listener, so the 0x5 mask also runs on a full pass.
                mDirtyFlags = 0x4L;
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
        // Maps the two known BR ids to their setters; any other id returns false and changes
        // nothing.
        if (BR.substitution == variableId) {
            setSubstitution((app.model2.CartRow.Substitution) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubstitution(@Nullable app.model2.CartRow.Substitution Substitution) {
        this.mSubstitution = Substitution;
        synchronized(this) {
            // Bit 0x1 feeds the 0x5 mask, which refreshes the title and the switch state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.substitution);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // No mask in executeBindings includes 0x2; the click handler reads mOnClickListener
            // when a tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so edits made directly on the substitution do not reach the views
        // until setSubstitution or invalidateAll runs again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock; bits set during the
            // pass wait for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String substitutionTitle = null;
        app.model2.CartRow.Substitution substitution = mSubstitution;
        boolean substitutionAllow = false;
        boolean substitutionTitleJavaLangObjectNullSubstitutionTitleIsEmpty = false;
        java.lang.String tvTitleAndroidStringAllowSubstitution = null;


        if ((dirtyFlags & 0x5L) != 0) {


                // With a null substitution, the title stays null and allow stays false, so the
                // switch shows unchecked.
                if (substitution != null) {
                    // read substitution.title
                    substitutionTitle = substitution.getTitle();
                    // read substitution.allow
                    substitutionAllow = substitution.getAllow();
                }


                // The flag is inverted on the next line. A null title leaves it false, which
                // becomes true, so tvTitle receives the null title. A non-null empty title gives
                // true then false, so the allow_substitution string is shown instead.
                if (substitutionTitle != null) {
                    // read substitution.title.isEmpty()
                    substitutionTitleJavaLangObjectNullSubstitutionTitleIsEmpty = substitutionTitle.isEmpty();
                }
                // read !substitution.title.isEmpty()
                substitutionTitleJavaLangObjectNullSubstitutionTitleIsEmpty = !substitutionTitleJavaLangObjectNullSubstitutionTitleIsEmpty;
            if((dirtyFlags & 0x5L) != 0) {
                if(substitutionTitleJavaLangObjectNullSubstitutionTitleIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read !substitution.title.isEmpty() ? substitution.title : @string/allow_substitution
                tvTitleAndroidStringAllowSubstitution = substitutionTitleJavaLangObjectNullSubstitutionTitleIsEmpty ? substitutionTitle : tvTitle.getResources().getString(R.string.allow_substitution);
        }

        // Runs only after invalidateAll. The icon listener and the inverse switch listener are
        // installed once, with no plain checked-change listener (null).
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivInfo.setOnClickListener(mCallback21);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAllowSubtitutue, null, switchAllowSubtitutueandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // CompoundButtonBindingAdapter.setChecked changes the switch only when its state
            // differs, so pushing the value does not start a loop with the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAllowSubtitutue, substitutionAllow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleAndroidStringAllowSubstitution);
        }
    }

    /**
     * Only one forwarder exists, so sourceId is not checked. Any tap is passed to the listener as
     * read at that moment, and dropped if it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {
            onClickListener.onClick(callbackArg_0);
        }
    }
}
