/*
 * Binds a product detail card: a CartProduct, Cart, User, additional note, ProductAdditionalInfo,
 * a click listener and a cart button listener are pushed into its views. Most setters store their
 * value, OR one bit into mDirtyFlags and request a rebind. executeBindings then takes and clears
 * the bits under the object's lock, derives visibilities, icons and texts only for the dirty
 * groups, and writes only the affected views. While deriving, it ORs extra high bits into its
 * local copy of the flags to record which way each condition went, and later steps test those bits
 * to decide whether a value is computed at all. Clicks on four views go through ClickForwarder
 * objects into _internalCallbackOnClick.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import app.binding.ProductBindingAdapters;
import app.callback.ClickForwarder;
import app.model2.Brand;
import app.model2.Cart;
import app.model2.ProductAdditionalInfo;
import app.model2.User;

import com.norberen.store.BR;
import com.smarteist.autoimageslider.SliderView;
import com.norberen.store.R;
import com.norberen.store.pojo.models.CartProduct;
import com.norberen.store.pojo.models.Variety;
import com.norberen.store.ui.views.CartButton;
import com.norberen.store.ui.views.CustomTextView;

public class ProductDetailBinding2 extends ProductDetailCardBinding implements ClickForwarder.ClickCallback {
    /**
     * Each case id matches one of the four ClickForwarder objects built in the constructor. Every
     * id forwards to the same mOnClickListener, read at click time, so the listener gets the
     * clicked view and must tell the views apart itself; a null listener makes the click do
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        switch (i) {
            case 1: {
                View.OnClickListener onClickListener = this.mOnClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                break;
            }
            case 2: {
                View.OnClickListener onClickListener = this.mOnClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                break;
            }
            case 3: {
                View.OnClickListener onClickListener = this.mOnClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                break;
            }
            case 4: {
                View.OnClickListener onClickListener = this.mOnClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                break;
            }
            default:
        }
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CustomTextView mboundView8;
    @Nullable
    private final View.OnClickListener mCallback160;
    @Nullable
    private final View.OnClickListener mCallback161;
    @Nullable
    private final View.OnClickListener mCallback162;
    @Nullable
    private final View.OnClickListener mCallback159;
    /**
     * Low bits mark which input changed: 1 product, 2 cart, 4 user, 16 additional note, 32
     * additional info, 64 click listener, 128 cart button listener, 256 full invalidation. Higher
     * bits are only set on the local copy inside executeBindings.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views are referenced by id but not written by executeBindings; they sit in slots
        // 18 to 22 of the array that mapBindings returns.
        sViewsWithIds.put(R.id.previewImageSlider, 18);
        sViewsWithIds.put(R.id.flProductInformation, 19);
        sViewsWithIds.put(R.id.clProductContainer, 20);
        sViewsWithIds.put(R.id.tvOtherOptions, 21);
        sViewsWithIds.put(R.id.rvHorZWeightedKgs, 22);
    }

    public ProductDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 23-slot array of views that the private constructor unpacks by
        // index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ProductDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] o) {
        // The 0 passed to the parent means no observable fields are tracked, which is why
        // onFieldChange returns false and every refresh starts from a setter.
        super(bindingComponent, root, 0, (CartButton) o[17], (ConstraintLayout) o[14], (ConstraintLayout) o[20], (ConstraintLayout) o[19], (ImageView) o[6], (ImageView) o[5], (ImageView) o[7], (ImageView) o[1], (ImageView) o[15], (ConstraintLayout) o[0], (CustomTextView) o[12], (SliderView) o[18], (CustomTextView) o[11], (CustomTextView) o[10], (CustomTextView) o[4], (RecyclerView) o[22], (CustomTextView) o[2], (CustomTextView) o[16], (CustomTextView) o[9], (CustomTextView) o[13], (CustomTextView) o[3], (CustomTextView) o[21]);
        this.mDirtyFlags = -1L;
        this.btnCart.setTag((Object) null);
        this.clMetaDataContainer.setTag((Object) null);
        this.imgProductDetailAddToList.setTag((Object) null);
        this.imgProductDetailShare.setTag((Object) null);
        this.ivFavorite.setTag((Object) null);
        this.ivMemberPriceBackground.setTag((Object) null);
        this.ivMetaDataIcon.setTag((Object) null);
        this.llProductPreviewContainer.setTag((Object) null);
        this.mboundView8 = (CustomTextView) o[8];
        this.mboundView8.setTag((Object) null);
        this.name.setTag((Object) null);
        this.price.setTag((Object) null);
        this.priceDiscounted.setTag((Object) null);
        this.productSize.setTag((Object) null);
        this.tvFastDelivery.setTag((Object) null);
        this.tvMetaDataTitle.setTag((Object) null);
        this.tvMoreFromBrand.setTag((Object) null);
        this.tvNote.setTag((Object) null);
        this.tvOfferLabel.setTag((Object) null);
        setRootTag(root);
        // Ids 1 to 4 match the cases in _internalCallbackOnClick. Going by the views they are
        // attached to in executeBindings, 1 is share, 2 add to list, 3 favorite and 4 more from
        // brand.
        this.mCallback160 = new ClickForwarder(this, 2);
        this.mCallback161 = new ClickForwarder(this, 3);
        this.mCallback162 = new ClickForwarder(this, 4);
        this.mCallback159 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 256 replaces pending bits. 0x100 is part of every input-group mask in
            // executeBindings, so the next pass recomputes and writes everything, including the
            // click forwarders.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the id to the matching typed setter. An unknown id returns false, and a
        // value of the wrong type for a known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((CartProduct) variable);
        } else if (BR.cart == variableId) {
            setCart((Cart) variable);
        } else if (BR.user == variableId) {
            setUser((User) variable);
        } else if (BR.showCartProgress == variableId) {
            setShowCartProgress((Boolean) variable);
        } else if (BR.additionalNote == variableId) {
            setAdditionalNote((String) variable);
        } else if (BR.additionalInfo == variableId) {
            setAdditionalInfo((ProductAdditionalInfo) variable);
        } else if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else if (BR.cartButtonListener == variableId) {
            setCartButtonListener((CartButton.CartButtonListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable CartProduct Product) {
        this.mProduct = Product;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public void setCart(@Nullable Cart Cart) {
        this.mCart = Cart;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.cart);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setShowCartProgress(@Nullable Boolean ShowCartProgress) {
        this.mShowCartProgress = ShowCartProgress;
    }

    @Override
    public void setAdditionalNote(@Nullable String AdditionalNote) {
        this.mAdditionalNote = AdditionalNote;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.additionalNote);
        super.requestRebind();
    }

    @Override
    public void setAdditionalInfo(@Nullable ProductAdditionalInfo AdditionalInfo) {
        this.mAdditionalInfo = AdditionalInfo;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.additionalInfo);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // Bit 64 appears in no mask in executeBindings. A new listener still takes effect
            // because the forwarders read mOnClickListener when a click happens.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setCartButtonListener(@Nullable CartButton.CartButtonListener CartButtonListener) {
        this.mCartButtonListener = CartButtonListener;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(BR.cartButtonListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and clearing happen in one locked step, so a setter running during the bind
            // sets new bits and triggers another pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        CartProduct cartProduct = this.mProduct;
        Cart cart = this.mCart;
        User user = this.mUser;
        String additionalNote = this.mAdditionalNote;
        ProductAdditionalInfo productAdditionalInfo = this.mAdditionalInfo;
        CartButton.CartButtonListener cartButtonListener = this.mCartButtonListener;
        boolean hasProduct;
        Brand brand;
        String moreFromBrandText;
        Variety variety;
        String note;
        boolean memberPrice;
        int favoriteIcon;
        boolean hasExpressInfo;
        int previewVisibility;
        int memberPriceVisibility;
        String noteColor;
        String expressInfo;
        // 0x107 means product, cart, user or full invalidation. The nested 0x101 and 0x105 tests
        // narrow it, so a cart-only change (flags 2) computes nothing in this block.
        if ((0x107 & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x101) != 0) {
                hasProduct = cartProduct != null;
                if ((dirtyFlags & 0x101) != 0) {
                    if (hasProduct) {
                        // These bits record the branch taken: 0x4000 and 0x1000000 for a present
                        // product, 0x2000 and 0x800000 for an absent one. 0x1000000 later gates
                        // the weighted check.
                        dirtyFlags = dirtyFlags | 0x4000L | 0x1000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x800000L;
                    }
                }
                if (cartProduct != null) {
                    brand = cartProduct.getBrand();
                } else {
                    brand = null;
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so the preview container is hidden when
                // there is no product.
                previewVisibility = hasProduct ? 0 : 8;
                String brandName = brand != null ? brand.getName() : null;
                // The more_from_brand resource is formatted with the brand name, which is null
                // when the product or its brand is null.
                moreFromBrandText = this.tvMoreFromBrand.getResources().getString(R.string.more_from_brand, brandName);
            } else {
                moreFromBrandText = null;
                hasProduct = false;
                brand = null;
                previewVisibility = 0;
            }
            // 0x105 adds the user bit, so a user change alone recomputes the variety and express
            // info for the fast-delivery row. The 0x101-only values below keep their defaults and
            // are not written.
            if ((dirtyFlags & 0x105) != 0) {
                if (cartProduct != null) {
                    variety = cartProduct.getVariety();
                } else {
                    variety = null;
                }
                if ((dirtyFlags & 0x101) != 0) {
                    boolean favorite;
                    if (variety != null) {
                        note = variety.getNote();
                        memberPrice = variety.isMemberPrice();
                        noteColor = variety.getNoteColor();
                        favorite = variety.isFavorite();
                    } else {
                        note = null;
                        memberPrice = false;
                        noteColor = null;
                        favorite = false;
                    }
                    if ((dirtyFlags & 0x101) != 0) {
                        if (memberPrice) {
                            // 0x1000 marks a member price; 0x800 marks no member price and later
                            // allows isDiscounted to be read.
                            dirtyFlags = dirtyFlags | 0x1000L | 67108864L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x800L | 33554432L;
                        }
                    }
                    if ((dirtyFlags & 0x101) != 0) {
                        // 0x10000000 and 0x8000000 record favorite or not; the same flag picks the
                        // red or grey heart drawable.
                        dirtyFlags |= favorite ? 268435456L : 134217728L;
                    }
                    memberPriceVisibility = memberPrice ? 0 : 8;
                    favoriteIcon = favorite ? R.drawable.ic_heart_red : R.drawable.ic_heart_grey;
                } else {
                    note = null;
                    memberPrice = false;
                    memberPriceVisibility = 0;
                    noteColor = null;
                    favoriteIcon = 0;
                }
                if (variety != null) {
                    expressInfo = variety.getExpressInfo();
                } else {
                    expressInfo = null;
                }
                // This is true when expressInfo is null or non-empty and false only for an empty
                // string. Example: null gives !false = true, and "" gives !true = false.
                hasExpressInfo = !(expressInfo != null ? expressInfo.isEmpty() : false);
                if ((dirtyFlags & 0x105) != 0) {
                    // 0x400000 marks express info as counted present and gates the isExpress read;
                    // 0x200000 marks it absent.
                    dirtyFlags |= hasExpressInfo ? 0x400000L : 0x200000L;
                }
            } else {
                variety = null;
                note = null;
                memberPrice = false;
                favoriteIcon = 0;
                hasExpressInfo = false;
                memberPriceVisibility = 0;
                noteColor = null;
                expressInfo = null;
            }
        } else {
            moreFromBrandText = null;
            variety = null;
            hasProduct = false;
            brand = null;
            note = null;
            memberPrice = false;
            favoriteIcon = 0;
            hasExpressInfo = false;
            previewVisibility = 0;
            memberPriceVisibility = 0;
            noteColor = null;
            expressInfo = null;
        }
        int additionalNoteVisibility;
        if ((dirtyFlags & 0x110) != 0) {
            boolean additionalNoteIsEmpty = TextUtils.isEmpty(additionalNote);
            if ((dirtyFlags & 0x110) != 0) {
                // An empty or null note hides mboundView8 (8), and any text shows it (0); 0x10000
                // and 0x8000 record which case applied.
                dirtyFlags |= additionalNoteIsEmpty ? 65536L : 32768L;
            }
            additionalNoteVisibility = additionalNoteIsEmpty ? 8 : 0;
        } else {
            additionalNoteVisibility = 0;
        }
        int metaDataVisibility;
        String iconPath;
        String title;
        String backgroundColor;
        if ((dirtyFlags & 0x120) != 0) {
            if (productAdditionalInfo != null) {
                iconPath = productAdditionalInfo.getIconPath();
                title = productAdditionalInfo.getTitle();
                backgroundColor = productAdditionalInfo.getBackgroundColor();
            } else {
                iconPath = null;
                title = null;
                backgroundColor = null;
            }
            boolean hasAdditionalInfo = productAdditionalInfo != null;
            if ((dirtyFlags & 0x120) != 0) {
                // The metadata container is shown only when a ProductAdditionalInfo is set. Its
                // icon path, title and background color come from that object and stay null
                // otherwise.
                dirtyFlags |= hasAdditionalInfo ? 262144L : 131072L;
            }
            metaDataVisibility = hasAdditionalInfo ? 0 : 8;
        } else {
            metaDataVisibility = 0;
            iconPath = null;
            title = null;
            backgroundColor = null;
        }
        boolean express;
        // isExpress is read only when express info counted as present. 0x400 records express and
        // 0x200 not express; 0x200 then gates the user delivery-type check.
        if ((dirtyFlags & 0x400000) != 0) {
            if (variety != null) {
                express = variety.isExpress();
            } else {
                express = false;
            }
            if ((dirtyFlags & 0x400000) != 0) {
                dirtyFlags |= express ? 1024L : 512L;
            }
        } else {
            express = false;
        }
        // isDiscounted is read only on the no-member-price branch (0x800); for a member price,
        // bold is forced to true below.
        boolean discountedBold = (dirtyFlags & 0x800) != 0 && variety != null ? variety.isDiscounted() : false;
        boolean showFastDelivery;
        boolean notWeighted;
        // The weighted state is read only when a product is present (0x1000000). Both branches
        // leave showFastDelivery true as a starting value for the checks below.
        if ((dirtyFlags & 0x1000000) != 0) {
            boolean weighted = variety != null ? variety.getWighted() : false;
            showFastDelivery = true;
            notWeighted = !weighted;
        } else {
            showFastDelivery = true;
            notWeighted = false;
        }
        // Within a product rebind, bold is member price OR discounted, and notWeighted is product
        // present AND not weighted; 0x40000000 then records notWeighted.
        if ((dirtyFlags & 0x101) != 0) {
            if (memberPrice) {
                discountedBold = true;
            }
            if (!hasProduct) {
                notWeighted = false;
            }
            if ((dirtyFlags & 0x101) != 0) {
                dirtyFlags |= notWeighted ? 1073741824L : 536870912L;
            }
        } else {
            notWeighted = false;
            discountedBold = false;
        }
        // The user's current delivery type is compared with "express_delivery" only when the
        // variety is not express (0x200); a null user gives false.
        boolean expressDeliverySelected = (dirtyFlags & 0x200) != 0
                ? "express_delivery".equals(user != null ? user.getCurrentDeliveryType() : null) : false;
        // showMoreFromBrand needs notWeighted and a non-null brand; the check after the next block
        // also forces it false outside a product rebind.
        boolean showMoreFromBrand = (dirtyFlags & 0x40000000) != 0 && brand != null;
        // Fast delivery shows when express info is present and either the variety is express or
        // the user chose express delivery. Example: setUser alone (flags 4) with non-empty express
        // info, isExpress false and type "express_delivery" sets bits 0x400000 and 0x200, so
        // showFastDelivery becomes true and tvFastDelivery gets visibility 0.
        if ((dirtyFlags & 0x400000) != 0) {
            if (!express) {
                showFastDelivery = expressDeliverySelected;
            }
        } else {
            showFastDelivery = false;
        }
        if ((dirtyFlags & 0x101) == 0 || !notWeighted) {
            showMoreFromBrand = false;
        }
        int fastDeliveryVisibility;
        if ((dirtyFlags & 0x105) != 0) {
            // Empty express info hides the row whatever the express checks gave; 0x100000 and
            // 0x80000 record the outcome.
            if (!hasExpressInfo) {
                showFastDelivery = false;
            }
            if ((dirtyFlags & 0x105) != 0) {
                dirtyFlags |= showFastDelivery ? 1048576L : 524288L;
            }
            fastDeliveryVisibility = showFastDelivery ? 0 : 8;
        } else {
            fastDeliveryVisibility = 0;
        }
        // The cart button listener is rewritten when it changes or on full invalidation (0x180).
        if ((dirtyFlags & 0x180) != 0) {
            ProductBindingAdapters.setCartButtonListener(this.btnCart, cartButtonListener);
        }
        // Cart state and the max-limit note depend on both product and cart, so a change to either
        // (0x103) refreshes them.
        if ((dirtyFlags & 0x103) != 0) {
            ProductBindingAdapters.setCart(this.btnCart, cart, cartProduct);
            ProductBindingAdapters.setProductMaxLimit(this.tvNote, cartProduct, cart, false);
        }
        if ((dirtyFlags & 0x120) != 0) {
            this.clMetaDataContainer.setVisibility(metaDataVisibility);
            BindingAdapters.setBackground(this.clMetaDataContainer, backgroundColor, 0);
            BindingAdapters.setImage(this.ivMetaDataIcon, iconPath, null, null, null, false, null);
            TextViewBindingAdapter.setText(this.tvMetaDataTitle, title);
        }
        // Only full invalidation (0x100) attaches the forwarders; they never change, so later
        // passes skip this.
        if ((dirtyFlags & 0x100) != 0) {
            this.imgProductDetailAddToList.setOnClickListener(this.mCallback160);
            this.imgProductDetailShare.setOnClickListener(this.mCallback159);
            this.ivFavorite.setOnClickListener(this.mCallback161);
            this.tvMoreFromBrand.setOnClickListener(this.mCallback162);
        }
        // These are product-driven writes. On a user-only pass they are skipped, so the
        // placeholder defaults computed above never reach the views.
        if ((dirtyFlags & 0x101) != 0) {
            BindingAdapters.setImage(this.ivFavorite, Integer.valueOf(favoriteIcon), null);
            this.ivMemberPriceBackground.setVisibility(memberPriceVisibility);
            this.llProductPreviewContainer.setVisibility(previewVisibility);
            ProductBindingAdapters.setProductTitle(this.name, cartProduct);
            ProductBindingAdapters.setProductPrice(this.price, cartProduct);
            BindingAdapters.isBold(this.priceDiscounted, discountedBold);
            ProductBindingAdapters.setProductDiscountPrice(this.priceDiscounted, cartProduct, false);
            ProductBindingAdapters.setProductSize(this.productSize, cartProduct);
            TextViewBindingAdapter.setText(this.tvFastDelivery, expressInfo);
            BindingAdapters.setTextHtmlSpan(this.tvMoreFromBrand, moreFromBrandText);
            this.tvMoreFromBrand.setVisibility(BindingAdapters.convertBooleanToVisibility(showMoreFromBrand));
            TextViewBindingAdapter.setText(this.tvNote, note);
            BindingAdapters.setTextColorString(this.tvNote, noteColor);
            ProductBindingAdapters.setCornerBackground(this.tvOfferLabel, cartProduct, false);
        }
        // The note text and its visibility are written together whenever the note (0x10) changes
        // or everything is invalidated.
        if ((dirtyFlags & 0x110) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, additionalNote);
            this.mboundView8.setVisibility(additionalNoteVisibility);
        }
        // The fast-delivery text is written in the product block, but its visibility is written
        // here, so a user-only pass (flags 4) updates only the visibility.
        if ((dirtyFlags & 0x105) != 0) {
            this.tvFastDelivery.setVisibility(fastDeliveryVisibility);
        }
    }
}
