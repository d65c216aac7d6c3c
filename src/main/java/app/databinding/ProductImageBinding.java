/*
 * Binds a product image view and a close button inside a RelativeLayout. The setters record which
 * inputs changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates only the views whose inputs changed. Clicks
 * on the close button go through a ClickForwarder back to _internalCallbackOnClick, which reads
 * the current listener at click time.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.callback.ClickForwarder;
import com.norberen.store.BR;
import com.norberen.store.R;

public class ProductImageBinding extends PreviewImageBinding implements ClickForwarder.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final RelativeLayout rlRoot;
  /**
   * Created once in the constructor and attached to closeButton on the first full binding pass. It
   * forwards to this object with source id 1.
   */
  @Nullable
  private final android.view.View.OnClickListener clickCallback;

  // update mask
  private long mDirtyFlags = -1L;
  public ProductImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a three-slot array. The casts below show slot 0 is the RelativeLayout
    // root, slot 1 the TouchImageView and slot 2 the ImageButton.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ProductImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[2]
        , (com.norberen.store.utils.TouchImageView) bindings[1]
        );
    // Clears the tags on the views once they are held in fields.
    this.closeButton.setTag(null);
    this.ivProduct.setTag(null);
    this.rlRoot = (android.widget.RelativeLayout) bindings[0];
    this.rlRoot.setTag(null);
    setRootTag(root);
    // listeners
    clickCallback = new ClickForwarder(this, 1);
    // Sets the 0x4 flag so that the first executeBindings pass attaches the click callback and
    // loads the image.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so this replaces any pending 0x1 or 0x2 bits. Nothing is lost,
      // because 0x4 reaches both branches in executeBindings.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit at all means a pass is still due.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.onClickListener == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.imageUrl == variableId) {
      setImageUrl((java.lang.String) variable);
    }
    else {
      // Any other variable id leaves the binding unchanged and returns false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      // No branch of executeBindings tests 0x1. A new listener takes effect because each click
      // reads mOnClickListener afresh.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClickListener);
    super.requestRebind();
  }
  @Override
  public void setImageUrl(@Nullable String ImageUrl) {
    this.mImageUrl = ImageUrl;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.imageUrl);
    super.requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // Reads the field once, so the null check and the call act on the same reference. When no
    // listener is set, a click does nothing.
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    // onClickListener != null
    boolean onClickListenerJavaLangObjectNull = false;



    onClickListenerJavaLangObjectNull = (onClickListener) != (null);
    if (onClickListenerJavaLangObjectNull) {



      onClickListener.onClick(callbackArg_0);
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared together under the lock, so a setter that runs after this
      // keeps its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String imageUrl = mImageUrl;

    // After construction the flags are 0x4, so both branches run. After setImageUrl alone the
    // flags are 0x2: 0x2 & 0x4 is 0, so this branch is skipped, and 0x2 & 0x6 is not 0, so the
    // image still reloads.
    if ((dirtyFlags & 0x4L) != 0) {

      this.closeButton.setOnClickListener(clickCallback);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // A null imageUrl is passed through to BindingAdapters.setImage as is, and
      // R.drawable.loading_img is supplied for two of its arguments.
      BindingAdapters.setImage(this.ivProduct, imageUrl, null, R.drawable.loading_img, R.drawable.loading_img, false, null);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // This binding observes no fields, so no field change ever triggers a rebind.
    return false;
  }
  /* flag mapping
    flag 0 (0x1L): onClickListener
    flag 1 (0x2L): imageUrl
    flag 2 (0x4L): invalidate all
    flag mapping end*/
}
