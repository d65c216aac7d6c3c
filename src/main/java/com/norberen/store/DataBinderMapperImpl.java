/*
 * Turns an inflated view and its layout resource id into the matching data-binding object.
 * getDataBinder converts the resource id to a local index from 1 to 169 through
 * INTERNAL_LAYOUT_ID_LOOKUP, reads the root view's tag, and hands off to one of four helpers
 * chosen by (index - 1) / 50, which checks the tag and builds the binding. getLayoutId maps a tag
 * string back to a resource id through InnerLayoutIdLookup, and convertBrIdToString maps a
 * variable id to its name through InnerBrLookup. The three static tables are filled once at class
 * load and then only read, so constants, tables and grouping must stay in step.
 */
package com.norberen.store;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AddressFormBinding;
import app.databinding.AddressItemBinding;
import app.databinding.AddressItemBindingImpl;
import app.databinding.AddressListBinding;
import app.databinding.AlertBinding;
import app.databinding.AppUpdateDialogBindingImpl;
import app.databinding.BannerSliderItemBindingImpl;
import app.databinding.BarCodeCardBinding;
import app.databinding.BranchItemBindingImpl;
import app.databinding.BranchSearchBindingImpl;
import app.databinding.CardPaymentBinding;
import app.databinding.CartBinding;
import app.databinding.CartItemBinding;
import app.databinding.CartItemBinding2;
import app.databinding.CartItemBinding3;
import app.databinding.CartItemBinding4;
import app.databinding.CartItemBindingImpl;
import app.databinding.CartListItemBinding2;
import app.databinding.CartSummaryBindingImpl;
import app.databinding.CategoryGridItemBinding;
import app.databinding.CategoryItemBinding3;
import app.databinding.CategoryListBinding;
import app.databinding.CheckoutSuccessFragmentBindingImpl;
import app.databinding.CollectionImageBinding;
import app.databinding.CollectionLabelBinding;
import app.databinding.CollectionSectionBinding;
import app.databinding.CollectionSectionBinding2;
import app.databinding.CollectionSectionBinding3;
import app.databinding.CollectionSectionBinding4;
import app.databinding.ConstraintContainerBinding;
import app.databinding.CreditItemBindingImpl;
import app.databinding.DayItemBinding;
import app.databinding.DealFilterItemBinding2;
import app.databinding.DeleteAccountBindingImpl;
import app.databinding.DeliveryCollectionBinding;
import app.databinding.DeliveryLocationItemBinding;
import app.databinding.DeliveryOptionsBindingImpl;
import app.databinding.DetailedOrderProgressBinding;
import app.databinding.DialogBinding;
import app.databinding.EditProfileBindingImpl;
import app.databinding.EmptyStateViewBinding2;
import app.databinding.ExpirableCreditsBindingImpl;
import app.databinding.ExploreAndShopSectionBinding2;
import app.databinding.ExploreItemBinding;
import app.databinding.FendeMexActivityBindingImpl;
import app.databinding.FilterBinding;
import app.databinding.FilterItemBinding2;
import app.databinding.FilterItemBinding3;
import app.databinding.FilterSheetBindingImpl;
import app.databinding.FilterValueItemBinding;
import app.databinding.ForceUpdateBindingImpl;
import app.databinding.HomeFragmentBinding;
import app.databinding.HorizontalListSectionBindingImpl;
import app.databinding.ImageListItemBinding;
import app.databinding.ImagePickerDialogBinding;
import app.databinding.ImageSliderBinding;
import app.databinding.ImageSliderItemBinding2;
import app.databinding.ImageTextBinding;
import app.databinding.IntroImageBinding;
import app.databinding.ItemCategoryBinding;
import app.databinding.ItemImageBinding;
import app.databinding.LandingBindingImpl;
import app.databinding.LanguageToggleBindingImpl;
import app.databinding.ListItemBannerBinding;
import app.databinding.ListItemBinding;
import app.databinding.ListItemCategoryBinding;
import app.databinding.ListItemVehicleColorBinding2;
import app.databinding.LoginBinding;
import app.databinding.MapAddressBindingImpl;
import app.databinding.MapPinConfirmBinding;
import app.databinding.MarketingPreferencesBinding;
import app.databinding.MemberBarcodeBinding;
import app.databinding.MemberBarcodeBinding2;
import app.databinding.MyListsBinding;
import app.databinding.OnBoardingBinding;
import app.databinding.OngoingOrderBinding;
import app.databinding.OptionItemBinding;
import app.databinding.OptionsSheetBinding;
import app.databinding.OrderDetailBindingImpl;
import app.databinding.OrderDetailBindingImpl2;
import app.databinding.OrderDetailsBinding;
import app.databinding.OrderDetailsBinding2;
import app.databinding.OrderItemBinding;
import app.databinding.OrderListBindingImpl;
import app.databinding.OrderProgressBinding;
import app.databinding.OrderRatingFormBinding;
import app.databinding.OrderRatingItemBinding;
import app.databinding.OrderSectionHeaderBinding;
import app.databinding.OrderStatusBinding;
import app.databinding.OrderTimelineItemBinding;
import app.databinding.OrderVarietiesBinding;
import app.databinding.OrderVarietyBinding;
import app.databinding.OtpBinding;
import app.databinding.OtpDialogBindingImpl;
import app.databinding.PaymentCardItemBinding2;
import app.databinding.PaymentCardItemBindingImpl;
import app.databinding.PaymentMethodItemBinding;
import app.databinding.PickupLocationBinding;
import app.databinding.PlaceOrderBindingImpl;
import app.databinding.PlaceholderBinding;
import app.databinding.ProductCardBinding;
import app.databinding.ProductCartBindingImpl;
import app.databinding.ProductDetailBinding2;
import app.databinding.ProductDetailBindingImpl;
import app.databinding.ProductFilterSortBinding;
import app.databinding.ProductImageBinding;
import app.databinding.ProductItemBinding;
import app.databinding.ProductItemBinding2;
import app.databinding.ProductItemBinding3;
import app.databinding.ProductItemBinding5;
import app.databinding.ProductListBinding;
import app.databinding.ProductListBinding2;
import app.databinding.ProductListFilterBinding;
import app.databinding.ProductMultiSelectItemBinding;
import app.databinding.PromoCodeBinding2;
import app.databinding.RateIconItemBinding;
import app.databinding.RecentSearchBindingImpl;
import app.databinding.RecentSearchItemBinding2;
import app.databinding.RetryButtonBinding;
import app.databinding.FendeMexFragmentBinding;
import app.databinding.FendeMexTrolleyBinding;
import app.databinding.ScannerOverlayBinding;
import app.databinding.SearchToolbarBinding2;
import app.databinding.SearchToolbarContainerBinding;
import app.databinding.SectionProductListBinding;
import app.databinding.SelectableItemBinding;
import app.databinding.ServiceItemBinding;
import app.databinding.ServiceItemBindingImpl;
import app.databinding.ServiceListFragmentBinding;
import app.databinding.ServicesBinding;
import app.databinding.ServicesFragmentBindingImpl;
import app.databinding.ShimmerTimeBinding;
import app.databinding.ShoppingListBinding;
import app.databinding.ShoppingListItemBinding;
import app.databinding.ShoppingListItemBinding2;
import app.databinding.ShoppingListItemBindingImpl;
import app.databinding.ShoppingListItemBindingImpl2;
import app.databinding.ShoppingListsBinding;
import app.databinding.SignUpFragmentBinding;
import app.databinding.SortItemBinding2;
import app.databinding.SplashGifBindingImpl;
import app.databinding.StartShoppingBindingImpl;
import app.databinding.SubTotalBinding;
import app.databinding.SubstituteInfoBinding;
import app.databinding.SubstituteItemBinding;
import app.databinding.SubstituteListBinding;
import app.databinding.SubstitutionBindingImpl;
import app.databinding.SuccessSheetBinding;
import app.databinding.SuggestionItemBinding;
import app.databinding.SummaryRowBinding;
import app.databinding.TermsAndConditionsBinding;
import app.databinding.TermsAndConditionsBindingImpl;
import app.databinding.TimeSlotBinding;
import app.databinding.TimeSlotItemBindingImpl;
import app.databinding.TitleItemBindingImpl;
import app.databinding.UnavailableCountBinding;
import app.databinding.UnavailableCountBinding2;
import app.databinding.UnavailableItemsBinding;
import app.databinding.VehicleTypeItemBindingImpl;
import app.databinding.ViewAllProductSectionBinding;
import app.databinding.ViewMoreCardBinding;
import app.databinding.VoucherDetailBinding2;
import app.databinding.VoucherItemBinding2;
import app.databinding.VoucherItemBindingImpl;
import app.databinding.VoucherMemberBindingImpl;
import app.databinding.VoucherPinBinding;
import app.databinding.VoucherPinDetailBinding;
import app.databinding.VoucherPinsBinding;
import app.databinding.VouchersBinding;
import app.databinding.WeightedItemBindingImpl;

/**
 * Has no instance fields: every method reads only the static tables below, so separate instances
 * give identical answers and calls need no set-up order beyond class loading. Each public method
 * overrides DataBinderMapper. An unrecognised layout id, tag or variable id comes back as null or
 * 0 rather than an exception, so a null or 0 means the input is not handled here; exceptions are
 * thrown only when a recognised layout arrives with a missing or wrong tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder only dispatches indices above 0, so an index of 0 could not be told apart from
   * an unknown layout. Index 1 is also the low end of the first helper group: (1 - 1) / 50 = 0
   * sends it to internalGetViewDataBinding0. The numbering follows the layout names in sorted
   * order, so a layout inserted among them shifts every later index by one.
   */
  private static final int LAYOUT_ACTIVITYADDRESSES = 1;

  private static final int LAYOUT_ACTIVITYAUTH = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ADDPRODUCTTOSHOPPINGLISTFRAGMENT = 4;

  private static final int LAYOUT_ADDPRODUCTTOSHOPPINGLISTITEM = 5;

  private static final int LAYOUT_ADDRESSSECTION = 6;

  private static final int LAYOUT_BRANCHITEM = 7;

  private static final int LAYOUT_BRANCHESFRAGMENT = 8;

  private static final int LAYOUT_CARDVIEWPRODUCTDETAIL = 9;

  private static final int LAYOUT_CARDVIEWRATEITEM = 10;

  private static final int LAYOUT_CARTLISTFRAGMENT = 11;

  private static final int LAYOUT_CARTUNAVAILABLEITEMSSHEET = 12;

  private static final int LAYOUT_CARTUNAVAILABLEFOOTERLISTITEM = 13;

  private static final int LAYOUT_CARTUNAVAILABLEHEADERLISTITEM = 14;

  private static final int LAYOUT_CREDITLISTFRAGMENT = 15;

  private static final int LAYOUT_CUSTOMDIALOG = 16;

  private static final int LAYOUT_DELETEACCOUNTFRAGMENT = 17;

  private static final int LAYOUT_DIALOGCAMERACHOOSER = 18;

  private static final int LAYOUT_EVOUCHERBARCODEFRAGMENT = 19;

  private static final int LAYOUT_EXPLOREANDSHOPITEM = 20;

  private static final int LAYOUT_EXPLOREANDSHOPSECTION = 21;

  private static final int LAYOUT_FILTERDETAILSFRAGMENT = 22;

  private static final int LAYOUT_FILTERITEM = 23;

  private static final int LAYOUT_FILTERMULTISELECTIONITEM = 24;

  private static final int LAYOUT_FILTERSINGLESELECTION = 25;

  private static final int LAYOUT_FORCEUPDATEFRAGMENT = 26;

  private static final int LAYOUT_FRAGMENTAPPMAINTENANCE = 27;

  private static final int LAYOUT_FRAGMENTCATEGORY = 28;

  private static final int LAYOUT_FRAGMENTCHECKOUTSUCCESS = 29;

  private static final int LAYOUT_FRAGMENTFILTERLIST = 30;

  private static final int LAYOUT_FRAGMENTHOMEMAIN = 31;

  private static final int LAYOUT_FRAGMENTLOGIN = 32;

  private static final int LAYOUT_FRAGMENTORDERDETAIL = 33;

  private static final int LAYOUT_FRAGMENTOTPBOTTOMSHEET = 34;

  private static final int LAYOUT_FRAGMENTOTPCONFIRM = 35;

  private static final int LAYOUT_FRAGMENTPREVIEWIMAGE = 36;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 37;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILSHEET = 38;

  private static final int LAYOUT_FRAGMENTPRODUCTSLIST = 39;

  private static final int LAYOUT_FRAGMENTSEARCHSUGGESTION = 40;

  private static final int LAYOUT_FRAGMENTSECTIONLIST = 41;

  private static final int LAYOUT_FRAGMENTSHEETTERMSOFUSEVOUCHER = 42;

  private static final int LAYOUT_FRAGMENTSIGNUP = 43;

  private static final int LAYOUT_FRAGMENTTIMESLOT = 44;

  private static final int LAYOUT_FRAGMENTTOUR = 45;

  private static final int LAYOUT_FRAGMENTTRACKORDERBOTTOMSHEET = 46;

  private static final int LAYOUT_FRAGMENTVOUCHERDETAIL = 47;

  private static final int LAYOUT_FRAGMENTVOUCHERS = 48;

  private static final int LAYOUT_IMAGESLIDERLAYOUTITEM = 49;

  /**
   * Index 50 is the last one handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0. If a
   * new layout were numbered below this one, ITEMMYLOYALTY would become 51, fall into group 1, and
   * its case would have to move into the second helper, or getDataBinder would return null for it.
   */
  private static final int LAYOUT_ITEMMYLOYALTY = 50;

  /**
   * Index 51 opens the second group: (51 - 1) / 50 = 1, so LANDINGFRAGMENT is dispatched to
   * internalGetViewDataBinding1, whose switch starts with this constant.
   */
  private static final int LAYOUT_LANDINGFRAGMENT = 51;

  private static final int LAYOUT_LAYOUTCLICKCOLLECTINFOSUCCESSSHEET = 52;

  private static final int LAYOUT_LAYOUTCLICKCOLLECTSERVICESHEET = 53;

  private static final int LAYOUT_LAYOUTCOLLECTIONCATEGORYLIST = 54;

  private static final int LAYOUT_LAYOUTDELIVERYTIMEINFOCARD = 55;

  private static final int LAYOUT_LAYOUTDETAILEDORDERVARIETYSHEET = 56;

  private static final int LAYOUT_LAYOUTEMPTYSTATEVIEW = 57;

  private static final int LAYOUT_LAYOUTFILTERSORT = 58;

  private static final int LAYOUT_LAYOUTHORZPRODUCTSECTION = 59;

  private static final int LAYOUT_LAYOUTHORZPRODUCTSSINGLE = 60;

  private static final int LAYOUT_LAYOUTMAPADDRESSBAR = 61;

  private static final int LAYOUT_LAYOUTMARKETINGCOMMUNICATION = 62;

  private static final int LAYOUT_LAYOUTMULTISELECTPRODUCTLIST = 63;

  private static final int LAYOUT_LAYOUTONGOINGORDER = 64;

  private static final int LAYOUT_LAYOUTORDERSTATUSTIMELINE = 65;

  private static final int LAYOUT_LAYOUTPROMOCODE = 66;

  private static final int LAYOUT_LAYOUTREDEEMCODE = 67;

  private static final int LAYOUT_LAYOUTREPLACEPRODUCTCARD = 68;

  private static final int LAYOUT_LAYOUTRETRY = 69;

  private static final int LAYOUT_LAYOUTSCROLLBANNER = 70;

  private static final int LAYOUT_LAYOUTSEARCHTOOLBAR = 71;

  private static final int LAYOUT_LAYOUTSPANGRIDSECTION = 72;

  private static final int LAYOUT_LAYOUTSUBSTITUTEPRODUCTLISTSHEET = 73;

  private static final int LAYOUT_LAYOUTSUBSTITUTEREPLACESHEET = 74;

  private static final int LAYOUT_LAYOUTVARIETYOPTIONBOTTOMSHEET = 75;

  private static final int LAYOUT_LAYOUTVEHICLEDETAILSFORM = 76;

  private static final int LAYOUT_LISTITEMCARTUNAVAILABLEITEM = 77;

  private static final int LAYOUT_LISTITEMCATEGORY = 78;

  private static final int LAYOUT_LISTITEMCATEGORYGRID = 79;

  private static final int LAYOUT_LISTITEMCHECKOUTCART = 80;

  private static final int LAYOUT_LISTITEMCLICKCOLLECTSERVICE = 81;

  private static final int LAYOUT_LISTITEMCOLLECTIONGRIDVERTICAL = 82;

  private static final int LAYOUT_LISTITEMCREDIT = 83;

  private static final int LAYOUT_LISTITEMDEALFILTER = 84;

  private static final int LAYOUT_LISTITEMDETAILORDERSTATUS = 85;

  private static final int LAYOUT_LISTITEMDETAILEDORDERVARIETYCATEGORY = 86;

  private static final int LAYOUT_LISTITEMEXPRESSDELIVERY = 87;

  private static final int LAYOUT_LISTITEMHOMECATEGORY = 88;

  private static final int LAYOUT_LISTITEMHORZPRODUCT = 89;

  private static final int LAYOUT_LISTITEMINSTOREVOUCHER = 90;

  /**
   * Index 91 is the only layout that also has a case in the View[] overload of getDataBinder; its
   * binding class is built from a view array in both overloads, and the single-view path wraps its
   * one view into an array first.
   */
  private static final int LAYOUT_LISTITEMINCLUDEPRODUCT = 91;

  private static final int LAYOUT_LISTITEMMEMBERVOUCHERCARDHEADER = 92;

  private static final int LAYOUT_LISTITEMONLINEVOUCHER = 93;

  private static final int LAYOUT_LISTITEMORDERDETAILVARIETY = 94;

  private static final int LAYOUT_LISTITEMORDERLIST = 95;

  private static final int LAYOUT_LISTITEMORDERSECTION = 96;

  private static final int LAYOUT_LISTITEMORDERSTATUS = 97;

  private static final int LAYOUT_LISTITEMORDERVARIETY = 98;

  private static final int LAYOUT_LISTITEMPRODUCTMULTISELECT = 99;

  /**
   * Index 100 closes the second group because (100 - 1) / 50 = 1; the next index, 101, gives 100 /
   * 50 = 2 and moves to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LISTITEMPRODUCTSINGLE = 100;

  /**
   * First index of group 2; its case sits at the top of internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LISTITEMPRODUCTSUBSTITUTE = 101;

  private static final int LAYOUT_LISTITEMPRODUCTS = 102;

  private static final int LAYOUT_LISTITEMPROGRESSBAR = 103;

  private static final int LAYOUT_LISTITEMRECENTSEARCH = 104;

  private static final int LAYOUT_LISTITEMREDEEMCODE = 105;

  private static final int LAYOUT_LISTITEMSCROLLBANNER = 106;

  private static final int LAYOUT_LISTITEMSEARCHSUGGESTION = 107;

  private static final int LAYOUT_LISTITEMSEARCHSUGGESTIONHEADER = 108;

  private static final int LAYOUT_LISTITEMSERVICE = 109;

  private static final int LAYOUT_LISTITEMSERVICEBAR = 110;

  private static final int LAYOUT_LISTITEMSPANGRIDIMAGE = 111;

  private static final int LAYOUT_LISTITEMSUBCATEGORY = 112;

  private static final int LAYOUT_LISTITEMSUBCATEGORYGRID = 113;

  private static final int LAYOUT_LISTITEMSUBSTITUTEORDERVARIETYHORZ = 114;

  private static final int LAYOUT_LISTITEMSUBSTITUTEPRODUCTHORZ = 115;

  private static final int LAYOUT_LISTITEMTIMESLOT = 116;

  private static final int LAYOUT_LISTITEMTIMESLOTDAILY = 117;

  private static final int LAYOUT_LISTITEMVARIETYOPTION = 118;

  private static final int LAYOUT_LISTITEMVARIETYOPTIONVALUE = 119;

  private static final int LAYOUT_LISTITEMVEHICLECOLOR = 120;

  private static final int LAYOUT_LISTITEMVEHICLETYPE = 121;

  private static final int LAYOUT_LISTITEMVERTICALBANNER = 122;

  private static final int LAYOUT_LISTITEMVIEWALLPRODUCT = 123;

  private static final int LAYOUT_LISTITEMWEIGHTKG = 124;

  private static final int LAYOUT_LOCALESWITCHLAYOUT = 125;

  private static final int LAYOUT_MAPFRAGMENT = 126;

  /**
   * Index 127 is the one layout with two accepted tags, a default and a landscape variant, each
   * built into a different binding class; both tags share this index because both resolve to the
   * same R.layout.member_card_fragment id.
   */
  private static final int LAYOUT_MEMBERCARDFRAGMENT = 127;

  private static final int LAYOUT_MYACCOUNTFRAGMENT = 128;

  private static final int LAYOUT_MYADDRESSFORMFRAGMENT = 129;

  private static final int LAYOUT_MYADDRESSITEM = 130;

  private static final int LAYOUT_MYADDRESSESFRAGMENT = 131;

  private static final int LAYOUT_MYCARDSPAYMENTITEMSHEET = 132;

  private static final int LAYOUT_MYLISTITEM = 133;

  private static final int LAYOUT_MYLISTSFRAGMENT = 134;

  private static final int LAYOUT_ORDERDETAILSUMMARY = 135;

  private static final int LAYOUT_ORDERLISTFRAGMENT = 136;

  private static final int LAYOUT_ORDERPLACEFRAGMENT = 137;

  private static final int LAYOUT_ORDERPRICEITEM = 138;

  private static final int LAYOUT_ORDERRATINGBOTTOMSHEET = 139;

  private static final int LAYOUT_ORDERRATINGITEM = 140;

  private static final int LAYOUT_OTPVERIFYBOTTOMSHEET = 141;

  private static final int LAYOUT_PAYMENTBOTTOMSHEET = 142;

  private static final int LAYOUT_PAYMENTCARDITEM = 143;

  private static final int LAYOUT_PAYMENTOPTIONITEMSHEET = 144;

  private static final int LAYOUT_PLACEORDERPRICEITEM = 145;

  private static final int LAYOUT_PRODUCTDETAILSCOMPLEXPROMOTIONITEM = 146;

  private static final int LAYOUT_PRODUCTINFORMATIONITEM = 147;

  private static final int LAYOUT_SCANANDGOACTIVITY = 148;

  private static final int LAYOUT_SCANANDGOSCANNERFRAGMENT = 149;

  /**
   * Index 150 is the last for internalGetViewDataBinding2, as (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_SCANANDGOTROLLEYFRAGMENT = 150;

  /**
   * Index 151 starts the last group: (151 - 1) / 50 = 3 sends it to internalGetViewDataBinding3.
   */
  private static final int LAYOUT_SCANANDGOTROLLEYPRODUCTITEM = 151;

  private static final int LAYOUT_SCANANDGOTROLLEYSUMMARYLAYOUT = 152;

  private static final int LAYOUT_SCANANDGOWELCOMEFRAGMENT = 153;

  private static final int LAYOUT_SERVICESBARFRAGMENT = 154;

  private static final int LAYOUT_SERVICESFRAGMENT = 155;

  private static final int LAYOUT_SHIMMERGRIDCATEGORY = 156;

  private static final int LAYOUT_SHOPPINGLISTITEM = 157;

  private static final int LAYOUT_SHOPPINGLISTPRODUCTITEM = 158;

  private static final int LAYOUT_SHOPPINGLISTSFRAGMENT = 159;

  private static final int LAYOUT_SINGLEBANNER = 160;

  private static final int LAYOUT_SLIDERBANNERITEM = 161;

  private static final int LAYOUT_SLIDERBANNERSECTION = 162;

  private static final int LAYOUT_SORTITEM = 163;

  private static final int LAYOUT_SPLASHACTIVITY = 164;

  private static final int LAYOUT_TERMSANDCONDITIONSSHEET = 165;

  private static final int LAYOUT_TEXTSECTION = 166;

  private static final int LAYOUT_UPDATEVERSIONBANNERITEM = 167;

  private static final int LAYOUT_VIEWCARTLISTITEM = 168;

  /**
   * Highest index, so group 3 holds 19 layouts, 151 to 169. Indices up to 200 would still fall
   * into group 3; index 201 would give (201 - 1) / 50 = 4, which has no case in getDataBinder's
   * switch and would make it return null, so a fifth helper and a matching case would be needed
   * past that point.
   */
  private static final int LAYOUT_WELCOMESLIDE = 169;

  /**
   * Keyed by R.layout resource id, valued by the local index above. The initial capacity 169
   * equals the number of entries put in the static block, so it does not grow. A resource id never
   * put here yields 0 from get, which both getDataBinder overloads treat as a layout this mapper
   * does not handle.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(169);

  static {
    // Runs once when the class is initialised, before any method can read the table. Each LAYOUT_
    // constant needs exactly one entry here; a constant with a case but no entry is unreachable,
    // because get returns 0 and dispatch is skipped. Two puts with the same resource id would keep
    // only the later index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addresses, LAYOUT_ACTIVITYADDRESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_product_to_shopping_list_fragment, LAYOUT_ADDPRODUCTTOSHOPPINGLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_product_to_shopping_list_item, LAYOUT_ADDPRODUCTTOSHOPPINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_section, LAYOUT_ADDRESSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.branch_item, LAYOUT_BRANCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.branches_fragment, LAYOUT_BRANCHESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cardview_product_detail, LAYOUT_CARDVIEWPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cardview_rate_item, LAYOUT_CARDVIEWRATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_list_fragment, LAYOUT_CARTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_un_available_items_sheet, LAYOUT_CARTUNAVAILABLEITEMSSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_unavailable_footer_list_item, LAYOUT_CARTUNAVAILABLEFOOTERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_unavailable_header_list_item, LAYOUT_CARTUNAVAILABLEHEADERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_list_fragment, LAYOUT_CREDITLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_dialog, LAYOUT_CUSTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_account_fragment, LAYOUT_DELETEACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_camera_chooser, LAYOUT_DIALOGCAMERACHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evoucher_barcode_fragment, LAYOUT_EVOUCHERBARCODEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_and_shop_item, LAYOUT_EXPLOREANDSHOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_and_shop_section, LAYOUT_EXPLOREANDSHOPSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_details_fragment, LAYOUT_FILTERDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_item, LAYOUT_FILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_multi_selection_item, LAYOUT_FILTERMULTISELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_single_selection, LAYOUT_FILTERSINGLESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.force_update_fragment, LAYOUT_FORCEUPDATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_maintenance, LAYOUT_FRAGMENTAPPMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_success, LAYOUT_FRAGMENTCHECKOUTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_list, LAYOUT_FRAGMENTFILTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_main, LAYOUT_FRAGMENTHOMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp_bottom_sheet, LAYOUT_FRAGMENTOTPBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp_confirm, LAYOUT_FRAGMENTOTPCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_image, LAYOUT_FRAGMENTPREVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail_sheet, LAYOUT_FRAGMENTPRODUCTDETAILSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_products_list, LAYOUT_FRAGMENTPRODUCTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_suggestion, LAYOUT_FRAGMENTSEARCHSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_section_list, LAYOUT_FRAGMENTSECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sheet_terms_of_use_voucher, LAYOUT_FRAGMENTSHEETTERMSOFUSEVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timeslot, LAYOUT_FRAGMENTTIMESLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tour, LAYOUT_FRAGMENTTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_track_order_bottom_sheet, LAYOUT_FRAGMENTTRACKORDERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voucher_detail, LAYOUT_FRAGMENTVOUCHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vouchers, LAYOUT_FRAGMENTVOUCHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_slider_layout_item, LAYOUT_IMAGESLIDERLAYOUTITEM);
    // Last entry whose index, 50, falls in the first helper group; the following entry, index 51,
    // belongs to the second.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_loyalty, LAYOUT_ITEMMYLOYALTY);
    // First entry of the second group, since (51 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.landing_fragment, LAYOUT_LANDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_click_collect_info_success_sheet, LAYOUT_LAYOUTCLICKCOLLECTINFOSUCCESSSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_click_collect_service_sheet, LAYOUT_LAYOUTCLICKCOLLECTSERVICESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_collection_category_list, LAYOUT_LAYOUTCOLLECTIONCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_delivery_time_info_card, LAYOUT_LAYOUTDELIVERYTIMEINFOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detailed_order_variety_sheet, LAYOUT_LAYOUTDETAILEDORDERVARIETYSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_state_view, LAYOUT_LAYOUTEMPTYSTATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_sort, LAYOUT_LAYOUTFILTERSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_horz_product_section, LAYOUT_LAYOUTHORZPRODUCTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_horz_products_single, LAYOUT_LAYOUTHORZPRODUCTSSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_map_address_bar, LAYOUT_LAYOUTMAPADDRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_marketing_communication, LAYOUT_LAYOUTMARKETINGCOMMUNICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_multi_select_product_list, LAYOUT_LAYOUTMULTISELECTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_on_going_order, LAYOUT_LAYOUTONGOINGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_status_timeline, LAYOUT_LAYOUTORDERSTATUSTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_promo_code, LAYOUT_LAYOUTPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_redeem_code, LAYOUT_LAYOUTREDEEMCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_replace_product_card, LAYOUT_LAYOUTREPLACEPRODUCTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_retry, LAYOUT_LAYOUTRETRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_scroll_banner, LAYOUT_LAYOUTSCROLLBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_toolbar, LAYOUT_LAYOUTSEARCHTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_span_grid_section, LAYOUT_LAYOUTSPANGRIDSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_substitute_product_list_sheet, LAYOUT_LAYOUTSUBSTITUTEPRODUCTLISTSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_substitute_replace_sheet, LAYOUT_LAYOUTSUBSTITUTEREPLACESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_variety_option_bottom_sheet, LAYOUT_LAYOUTVARIETYOPTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vehicle_details_form, LAYOUT_LAYOUTVEHICLEDETAILSFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_cart_unavailable_item, LAYOUT_LISTITEMCARTUNAVAILABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_category, LAYOUT_LISTITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_category_grid, LAYOUT_LISTITEMCATEGORYGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_checkout_cart, LAYOUT_LISTITEMCHECKOUTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_click_collect_service, LAYOUT_LISTITEMCLICKCOLLECTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_collection_grid_vertical, LAYOUT_LISTITEMCOLLECTIONGRIDVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_credit, LAYOUT_LISTITEMCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_deal_filter, LAYOUT_LISTITEMDEALFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_detail_order_status, LAYOUT_LISTITEMDETAILORDERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_detailed_order_variety_category, LAYOUT_LISTITEMDETAILEDORDERVARIETYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_express_delivery, LAYOUT_LISTITEMEXPRESSDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_home_category, LAYOUT_LISTITEMHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_horz_product, LAYOUT_LISTITEMHORZPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_in_store_voucher, LAYOUT_LISTITEMINSTOREVOUCHER);
    // Resource id for list_item_include_product goes to index 91, the value both getDataBinder
    // overloads switch on to build ProductItemBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_include_product, LAYOUT_LISTITEMINCLUDEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_member_voucher_card_header, LAYOUT_LISTITEMMEMBERVOUCHERCARDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_online_voucher, LAYOUT_LISTITEMONLINEVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_order_detail_variety, LAYOUT_LISTITEMORDERDETAILVARIETY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_order_list, LAYOUT_LISTITEMORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_order_section, LAYOUT_LISTITEMORDERSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_order_status, LAYOUT_LISTITEMORDERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_order_variety, LAYOUT_LISTITEMORDERVARIETY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_product_multi_select, LAYOUT_LISTITEMPRODUCTMULTISELECT);
    // Index 100, the last entry routed to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_product_single, LAYOUT_LISTITEMPRODUCTSINGLE);
    // Index 101, the first entry routed to internalGetViewDataBinding2, because (101 - 1) / 50 =
    // 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_product_substitute, LAYOUT_LISTITEMPRODUCTSUBSTITUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_products, LAYOUT_LISTITEMPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_progress_bar, LAYOUT_LISTITEMPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_recent_search, LAYOUT_LISTITEMRECENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_redeem_code, LAYOUT_LISTITEMREDEEMCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_scroll_banner, LAYOUT_LISTITEMSCROLLBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_search_suggestion, LAYOUT_LISTITEMSEARCHSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_search_suggestion_header, LAYOUT_LISTITEMSEARCHSUGGESTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_service, LAYOUT_LISTITEMSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_service_bar, LAYOUT_LISTITEMSERVICEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_span_grid_image, LAYOUT_LISTITEMSPANGRIDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_sub_category, LAYOUT_LISTITEMSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_sub_category_grid, LAYOUT_LISTITEMSUBCATEGORYGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_substitute_order_variety_horz, LAYOUT_LISTITEMSUBSTITUTEORDERVARIETYHORZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_substitute_product_horz, LAYOUT_LISTITEMSUBSTITUTEPRODUCTHORZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_time_slot, LAYOUT_LISTITEMTIMESLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_time_slot_daily, LAYOUT_LISTITEMTIMESLOTDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_variety_option, LAYOUT_LISTITEMVARIETYOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_variety_option_value, LAYOUT_LISTITEMVARIETYOPTIONVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_vehicle_color, LAYOUT_LISTITEMVEHICLECOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_vehicle_type, LAYOUT_LISTITEMVEHICLETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_vertical_banner, LAYOUT_LISTITEMVERTICALBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_view_all_product, LAYOUT_LISTITEMVIEWALLPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_weight_kg, LAYOUT_LISTITEMWEIGHTKG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.locale_switch_layout, LAYOUT_LOCALESWITCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_fragment, LAYOUT_MAPFRAGMENT);
    // member_card_fragment gets a single entry even though it has two tag variants: the resource
    // id is the same for both, so the variant is told apart only later, by the tag string compared
    // in internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_card_fragment, LAYOUT_MEMBERCARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_account_fragment, LAYOUT_MYACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_address_form_fragment, LAYOUT_MYADDRESSFORMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_address_item, LAYOUT_MYADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_addresses_fragment, LAYOUT_MYADDRESSESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_cards_payment_item_sheet, LAYOUT_MYCARDSPAYMENTITEMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_list_item, LAYOUT_MYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_lists_fragment, LAYOUT_MYLISTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_detail_summary, LAYOUT_ORDERDETAILSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_list_fragment, LAYOUT_ORDERLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_place_fragment, LAYOUT_ORDERPLACEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_price_item, LAYOUT_ORDERPRICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_rating_bottom_sheet, LAYOUT_ORDERRATINGBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_rating_item, LAYOUT_ORDERRATINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otp_verify_bottom_sheet, LAYOUT_OTPVERIFYBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_bottom_sheet, LAYOUT_PAYMENTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_card_item, LAYOUT_PAYMENTCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_option_item_sheet, LAYOUT_PAYMENTOPTIONITEMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.place_order_price_item, LAYOUT_PLACEORDERPRICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_details_complex_promotion_item, LAYOUT_PRODUCTDETAILSCOMPLEXPROMOTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_information_item, LAYOUT_PRODUCTINFORMATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_and_go_activity, LAYOUT_SCANANDGOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_and_go_scanner_fragment, LAYOUT_SCANANDGOSCANNERFRAGMENT);
    // Index 150 is the last of group 2; the following entry, index 151, starts group 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_and_go_trolley_fragment, LAYOUT_SCANANDGOTROLLEYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_and_go_trolley_product_item, LAYOUT_SCANANDGOTROLLEYPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_and_go_trolley_summary_layout, LAYOUT_SCANANDGOTROLLEYSUMMARYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_and_go_welcome_fragment, LAYOUT_SCANANDGOWELCOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.services_bar_fragment, LAYOUT_SERVICESBARFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.services_fragment, LAYOUT_SERVICESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_grid_category, LAYOUT_SHIMMERGRIDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_list_item, LAYOUT_SHOPPINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_list_product_item, LAYOUT_SHOPPINGLISTPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_lists_fragment, LAYOUT_SHOPPINGLISTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_banner, LAYOUT_SINGLEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slider_banner_item, LAYOUT_SLIDERBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slider_banner_section, LAYOUT_SLIDERBANNERSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sort_item, LAYOUT_SORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.terms_and_conditions_sheet, LAYOUT_TERMSANDCONDITIONSSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_section, LAYOUT_TEXTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_version_banner_item, LAYOUT_UPDATEVERSIONBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cart_list_item, LAYOUT_VIEWCARTLISTITEM);
    // Last of the 169 entries, matching the capacity given to the SparseIntArray.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome_slide, LAYOUT_WELCOMESLIDE);
  }

  /**
   * Handles local indices 1 to 50. The caller has already rejected a null tag, so tag is non-null
   * here. For a known index the result is either a fresh binding built from component and view, or
   * an IllegalArgumentException when the tag does not name that layout; an index without a case
   * falls out of the switch and yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Every case is its own braced block that ends in return or throw, so control never falls
    // through from one layout's case into the next.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYADDRESSES: {
        // The literal is on the left so the comparison is made by String.equals against an Object
        // tag: a tag that is not a String, or a String differing in any character such as the
        // folder prefix, letter case or trailing number, returns false and leads to the exception
        // below. The full text, folder prefix plus name plus _0, is the same key
        // InnerLayoutIdLookup stores for this layout.
        if ("layout/activity_addresses_0".equals(tag)) {
          // The binding class built for each layout is fixed by its case alone, and its name need
          // not resemble the layout name, as here; changing which class a layout uses means
          // editing only this return and its import.
          return new SearchToolbarContainerBinding(component, view);
        }
        // Reached only when the index says activity_addresses but the tag says otherwise. For a
        // tag of "layout/activity_auth_0" the message reads "The tag for activity_addresses is
        // invalid. Received: layout/activity_auth_0", so the log shows both the expected layout
        // and what the view carried.
        throw new IllegalArgumentException("The tag for activity_addresses is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTH: {
        if ("layout/activity_auth_0".equals(tag)) {
          return new ConstraintContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new OngoingOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDPRODUCTTOSHOPPINGLISTFRAGMENT: {
        if ("layout/add_product_to_shopping_list_fragment_0".equals(tag)) {
          return new ShoppingListsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_product_to_shopping_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDPRODUCTTOSHOPPINGLISTITEM: {
        if ("layout/add_product_to_shopping_list_item_0".equals(tag)) {
          return new ShoppingListItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for add_product_to_shopping_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDRESSSECTION: {
        if ("layout/address_section_0".equals(tag)) {
          return new AddressItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for address_section is invalid. Received: " + tag);
      }
      case  LAYOUT_BRANCHITEM: {
        if ("layout/branch_item_0".equals(tag)) {
          return new BranchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for branch_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BRANCHESFRAGMENT: {
        if ("layout/branches_fragment_0".equals(tag)) {
          return new BranchSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for branches_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDVIEWPRODUCTDETAIL: {
        if ("layout/cardview_product_detail_0".equals(tag)) {
          return new ProductDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for cardview_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDVIEWRATEITEM: {
        if ("layout/cardview_rate_item_0".equals(tag)) {
          return new RateIconItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cardview_rate_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTLISTFRAGMENT: {
        if ("layout/cart_list_fragment_0".equals(tag)) {
          return new CartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTUNAVAILABLEITEMSSHEET: {
        if ("layout/cart_un_available_items_sheet_0".equals(tag)) {
          return new UnavailableItemsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_un_available_items_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTUNAVAILABLEFOOTERLISTITEM: {
        if ("layout/cart_unavailable_footer_list_item_0".equals(tag)) {
          return new UnavailableCountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_unavailable_footer_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTUNAVAILABLEHEADERLISTITEM: {
        if ("layout/cart_unavailable_header_list_item_0".equals(tag)) {
          return new UnavailableCountBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_unavailable_header_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CREDITLISTFRAGMENT: {
        if ("layout/credit_list_fragment_0".equals(tag)) {
          return new ExpirableCreditsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for credit_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMDIALOG: {
        if ("layout/custom_dialog_0".equals(tag)) {
          return new DialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DELETEACCOUNTFRAGMENT: {
        if ("layout/delete_account_fragment_0".equals(tag)) {
          return new DeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delete_account_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCAMERACHOOSER: {
        if ("layout/dialog_camera_chooser_0".equals(tag)) {
          return new ImagePickerDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_camera_chooser is invalid. Received: " + tag);
      }
      case  LAYOUT_EVOUCHERBARCODEFRAGMENT: {
        if ("layout/evoucher_barcode_fragment_0".equals(tag)) {
          return new VoucherPinDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for evoucher_barcode_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPLOREANDSHOPITEM: {
        if ("layout/explore_and_shop_item_0".equals(tag)) {
          return new ExploreItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_and_shop_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPLOREANDSHOPSECTION: {
        if ("layout/explore_and_shop_section_0".equals(tag)) {
          return new ExploreAndShopSectionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_and_shop_section is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERDETAILSFRAGMENT: {
        if ("layout/filter_details_fragment_0".equals(tag)) {
          return new FilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERITEM: {
        if ("layout/filter_item_0".equals(tag)) {
          return new FilterItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERMULTISELECTIONITEM: {
        if ("layout/filter_multi_selection_item_0".equals(tag)) {
          return new FilterValueItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_multi_selection_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERSINGLESELECTION: {
        if ("layout/filter_single_selection_0".equals(tag)) {
          return new FilterItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_single_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FORCEUPDATEFRAGMENT: {
        if ("layout/force_update_fragment_0".equals(tag)) {
          return new ForceUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for force_update_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPMAINTENANCE: {
        if ("layout/fragment_app_maintenance_0".equals(tag)) {
          return new AlertBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_maintenance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORY: {
        if ("layout/fragment_category_0".equals(tag)) {
          return new CategoryListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKOUTSUCCESS: {
        if ("layout/fragment_checkout_success_0".equals(tag)) {
          return new CheckoutSuccessFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILTERLIST: {
        if ("layout/fragment_filter_list_0".equals(tag)) {
          return new FilterSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMAIN: {
        if ("layout/fragment_home_main_0".equals(tag)) {
          return new HomeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERDETAIL: {
        if ("layout/fragment_order_detail_0".equals(tag)) {
          return new OrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTPBOTTOMSHEET: {
        if ("layout/fragment_otp_bottom_sheet_0".equals(tag)) {
          return new OtpDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTPCONFIRM: {
        if ("layout/fragment_otp_confirm_0".equals(tag)) {
          return new OtpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREVIEWIMAGE: {
        if ("layout/fragment_preview_image_0".equals(tag)) {
          return new ProductImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTDETAIL: {
        if ("layout/fragment_product_detail_0".equals(tag)) {
          return new ProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTDETAILSHEET: {
        if ("layout/fragment_product_detail_sheet_0".equals(tag)) {
          return new ProductCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_detail_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTSLIST: {
        if ("layout/fragment_products_list_0".equals(tag)) {
          return new ProductListFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_products_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHSUGGESTION: {
        if ("layout/fragment_search_suggestion_0".equals(tag)) {
          return new RecentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_suggestion is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSECTIONLIST: {
        if ("layout/fragment_section_list_0".equals(tag)) {
          return new ProductListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_section_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHEETTERMSOFUSEVOUCHER: {
        if ("layout/fragment_sheet_terms_of_use_voucher_0".equals(tag)) {
          return new TermsAndConditionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sheet_terms_of_use_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUP: {
        if ("layout/fragment_signup_0".equals(tag)) {
          return new SignUpFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMESLOT: {
        if ("layout/fragment_timeslot_0".equals(tag)) {
          return new TimeSlotBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timeslot is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOUR: {
        if ("layout/fragment_tour_0".equals(tag)) {
          return new OnBoardingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tour is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRACKORDERBOTTOMSHEET: {
        if ("layout/fragment_track_order_bottom_sheet_0".equals(tag)) {
          return new OrderStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_track_order_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOUCHERDETAIL: {
        if ("layout/fragment_voucher_detail_0".equals(tag)) {
          return new VoucherDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voucher_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOUCHERS: {
        if ("layout/fragment_vouchers_0".equals(tag)) {
          return new VouchersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vouchers is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGESLIDERLAYOUTITEM: {
        if ("layout/image_slider_layout_item_0".equals(tag)) {
          return new ImageSliderItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for image_slider_layout_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYLOYALTY: {
        if ("layout/item_my_loyalty_0".equals(tag)) {
          // Index 50, the final case in this helper; index 51 never reaches this switch because
          // getDataBinder routes it to internalGetViewDataBinding1.
          return new BarCodeCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_loyalty is invalid. Received: " + tag);
      }
    }
    // Only reached when the index has no case here. getDataBinder sends only 1 to 50 to this
    // helper and every one of them has a case, so a null from here means the numbering and the
    // grouping have drifted apart.
    return null;
  }

  /**
   * Handles indices 51 to 100 under the same contract as internalGetViewDataBinding0: a known
   * index with a matching tag gives a new binding, a known index with any other tag throws, and an
   * index without a case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_LANDINGFRAGMENT: {
        // A view whose tag names a different layout, for example one inflated from another file
        // but passed with this layout's id, fails here instead of being bound to a class built for
        // other views.
        if ("layout/landing_fragment_0".equals(tag)) {
          return new LandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for landing_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCLICKCOLLECTINFOSUCCESSSHEET: {
        if ("layout/layout_click_collect_info_success_sheet_0".equals(tag)) {
          return new SuccessSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_click_collect_info_success_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCLICKCOLLECTSERVICESHEET: {
        if ("layout/layout_click_collect_service_sheet_0".equals(tag)) {
          return new ServiceListFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_click_collect_service_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOLLECTIONCATEGORYLIST: {
        if ("layout/layout_collection_category_list_0".equals(tag)) {
          return new HorizontalListSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_collection_category_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDELIVERYTIMEINFOCARD: {
        if ("layout/layout_delivery_time_info_card_0".equals(tag)) {
          return new DeliveryOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_delivery_time_info_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDETAILEDORDERVARIETYSHEET: {
        if ("layout/layout_detailed_order_variety_sheet_0".equals(tag)) {
          return new OrderVarietiesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_detailed_order_variety_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYSTATEVIEW: {
        if ("layout/layout_empty_state_view_0".equals(tag)) {
          return new EmptyStateViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_state_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFILTERSORT: {
        if ("layout/layout_filter_sort_0".equals(tag)) {
          return new ProductFilterSortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_filter_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHORZPRODUCTSECTION: {
        if ("layout/layout_horz_product_section_0".equals(tag)) {
          return new CollectionSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_horz_product_section is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHORZPRODUCTSSINGLE: {
        if ("layout/layout_horz_products_single_0".equals(tag)) {
          return new CollectionSectionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_horz_products_single is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMAPADDRESSBAR: {
        if ("layout/layout_map_address_bar_0".equals(tag)) {
          return new MapAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_map_address_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMARKETINGCOMMUNICATION: {
        if ("layout/layout_marketing_communication_0".equals(tag)) {
          return new MarketingPreferencesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_marketing_communication is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMULTISELECTPRODUCTLIST: {
        if ("layout/layout_multi_select_product_list_0".equals(tag)) {
          return new SectionProductListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_multi_select_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTONGOINGORDER: {
        if ("layout/layout_on_going_order_0".equals(tag)) {
          return new OrderDetailsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_on_going_order is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERSTATUSTIMELINE: {
        if ("layout/layout_order_status_timeline_0".equals(tag)) {
          return new DetailedOrderProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_status_timeline is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROMOCODE: {
        if ("layout/layout_promo_code_0".equals(tag)) {
          return new PromoCodeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_promo_code is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREDEEMCODE: {
        if ("layout/layout_redeem_code_0".equals(tag)) {
          return new VoucherPinsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_redeem_code is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREPLACEPRODUCTCARD: {
        if ("layout/layout_replace_product_card_0".equals(tag)) {
          return new SubstitutionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_replace_product_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRETRY: {
        if ("layout/layout_retry_0".equals(tag)) {
          return new RetryButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_retry is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCROLLBANNER: {
        if ("layout/layout_scroll_banner_0".equals(tag)) {
          return new CollectionSectionBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_scroll_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHTOOLBAR: {
        if ("layout/layout_search_toolbar_0".equals(tag)) {
          return new SearchToolbarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSPANGRIDSECTION: {
        if ("layout/layout_span_grid_section_0".equals(tag)) {
          return new CollectionSectionBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_span_grid_section is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUBSTITUTEPRODUCTLISTSHEET: {
        if ("layout/layout_substitute_product_list_sheet_0".equals(tag)) {
          return new SubstituteListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_substitute_product_list_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUBSTITUTEREPLACESHEET: {
        if ("layout/layout_substitute_replace_sheet_0".equals(tag)) {
          return new SubstituteInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_substitute_replace_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVARIETYOPTIONBOTTOMSHEET: {
        if ("layout/layout_variety_option_bottom_sheet_0".equals(tag)) {
          return new OptionsSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_variety_option_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVEHICLEDETAILSFORM: {
        if ("layout/layout_vehicle_details_form_0".equals(tag)) {
          return new PickupLocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vehicle_details_form is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCARTUNAVAILABLEITEM: {
        if ("layout/list_item_cart_unavailable_item_0".equals(tag)) {
          return new CartItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_cart_unavailable_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCATEGORY: {
        if ("layout/list_item_category_0".equals(tag)) {
          return new ListItemCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_category is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCATEGORYGRID: {
        if ("layout/list_item_category_grid_0".equals(tag)) {
          return new ItemCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_category_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHECKOUTCART: {
        if ("layout/list_item_checkout_cart_0".equals(tag)) {
          return new CartItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_checkout_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCLICKCOLLECTSERVICE: {
        if ("layout/list_item_click_collect_service_0".equals(tag)) {
          return new DeliveryLocationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_click_collect_service is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOLLECTIONGRIDVERTICAL: {
        if ("layout/list_item_collection_grid_vertical_0".equals(tag)) {
          return new ListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_collection_grid_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCREDIT: {
        if ("layout/list_item_credit_0".equals(tag)) {
          return new CreditItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_credit is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDEALFILTER: {
        if ("layout/list_item_deal_filter_0".equals(tag)) {
          return new DealFilterItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_deal_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDETAILORDERSTATUS: {
        if ("layout/list_item_detail_order_status_0".equals(tag)) {
          return new OrderTimelineItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_detail_order_status is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDETAILEDORDERVARIETYCATEGORY: {
        if ("layout/list_item_detailed_order_variety_category_0".equals(tag)) {
          return new OrderVarietyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_detailed_order_variety_category is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEXPRESSDELIVERY: {
        if ("layout/list_item_express_delivery_0".equals(tag)) {
          return new DeliveryCollectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_express_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHOMECATEGORY: {
        if ("layout/list_item_home_category_0".equals(tag)) {
          return new ImageListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_category is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHORZPRODUCT: {
        if ("layout/list_item_horz_product_0".equals(tag)) {
          return new CartItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_horz_product is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMINSTOREVOUCHER: {
        if ("layout/list_item_in_store_voucher_0".equals(tag)) {
          return new VoucherItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_in_store_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMINCLUDEPRODUCT: {
        if ("layout/list_item_include_product_0".equals(tag)) {
          // ProductItemBinding2 is constructed from a View array, unlike the other layouts, so the
          // single view is wrapped in a one-element array; the View[] overload of getDataBinder
          // passes its whole array to the same constructor, so both entry points build this
          // binding the same way.
          return new ProductItemBinding2(component, new View[]{view});
        }
        // The single-view path rejects a wrong tag for this layout with the same message as the
        // View[] overload, so both report identically.
        throw new IllegalArgumentException("The tag for list_item_include_product is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMEMBERVOUCHERCARDHEADER: {
        if ("layout/list_item_member_voucher_card_header_0".equals(tag)) {
          return new VoucherMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_member_voucher_card_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMONLINEVOUCHER: {
        if ("layout/list_item_online_voucher_0".equals(tag)) {
          return new VoucherItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_online_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMORDERDETAILVARIETY: {
        if ("layout/list_item_order_detail_variety_0".equals(tag)) {
          return new OrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_order_detail_variety is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMORDERLIST: {
        if ("layout/list_item_order_list_0".equals(tag)) {
          return new OrderDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMORDERSECTION: {
        if ("layout/list_item_order_section_0".equals(tag)) {
          return new OrderSectionHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_order_section is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMORDERSTATUS: {
        if ("layout/list_item_order_status_0".equals(tag)) {
          return new OrderProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_order_status is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMORDERVARIETY: {
        if ("layout/list_item_order_variety_0".equals(tag)) {
          return new ViewMoreCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_order_variety is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPRODUCTMULTISELECT: {
        if ("layout/list_item_product_multi_select_0".equals(tag)) {
          return new ProductMultiSelectItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_product_multi_select is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPRODUCTSINGLE: {
        if ("layout/list_item_product_single_0".equals(tag)) {
          // Index 100, the last case of this helper; index 101 is handled by
          // internalGetViewDataBinding2.
          return new ProductCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_product_single is invalid. Received: " + tag);
      }
    }
    // Null only for an index without a case here; every index from 51 to 100 has one, so
    // getDataBinder's routing never produces this.
    return null;
  }

  /**
   * Handles indices 101 to 150, including member_card_fragment, the one layout in this mapper with
   * two accepted tags.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_LISTITEMPRODUCTSUBSTITUTE: {
        // A tag of "layout-land/list_item_product_substitute_0" fails this check: unlike
        // member_card_fragment, only the default folder's tag is accepted for this layout.
        if ("layout/list_item_product_substitute_0".equals(tag)) {
          return new SubstituteItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_product_substitute is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPRODUCTS: {
        if ("layout/list_item_products_0".equals(tag)) {
          return new CartListItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_products is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPROGRESSBAR: {
        if ("layout/list_item_progress_bar_0".equals(tag)) {
          return new PlaceholderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_progress_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMRECENTSEARCH: {
        if ("layout/list_item_recent_search_0".equals(tag)) {
          return new RecentSearchItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_recent_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMREDEEMCODE: {
        if ("layout/list_item_redeem_code_0".equals(tag)) {
          return new VoucherPinBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_redeem_code is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSCROLLBANNER: {
        if ("layout/list_item_scroll_banner_0".equals(tag)) {
          return new ItemImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_scroll_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCHSUGGESTION: {
        if ("layout/list_item_search_suggestion_0".equals(tag)) {
          return new SuggestionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_suggestion is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCHSUGGESTIONHEADER: {
        if ("layout/list_item_search_suggestion_header_0".equals(tag)) {
          return new TitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_suggestion_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSERVICE: {
        if ("layout/list_item_service_0".equals(tag)) {
          return new ServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_service is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSERVICEBAR: {
        if ("layout/list_item_service_bar_0".equals(tag)) {
          return new ServiceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_service_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSPANGRIDIMAGE: {
        if ("layout/list_item_span_grid_image_0".equals(tag)) {
          return new ProductItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_span_grid_image is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSUBCATEGORY: {
        if ("layout/list_item_sub_category_0".equals(tag)) {
          return new CategoryGridItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_sub_category is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSUBCATEGORYGRID: {
        if ("layout/list_item_sub_category_grid_0".equals(tag)) {
          return new CategoryItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_sub_category_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSUBSTITUTEORDERVARIETYHORZ: {
        if ("layout/list_item_substitute_order_variety_horz_0".equals(tag)) {
          return new ProductItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_substitute_order_variety_horz is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSUBSTITUTEPRODUCTHORZ: {
        if ("layout/list_item_substitute_product_horz_0".equals(tag)) {
          return new ProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_substitute_product_horz is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTIMESLOT: {
        if ("layout/list_item_time_slot_0".equals(tag)) {
          return new TimeSlotItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_time_slot is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTIMESLOTDAILY: {
        if ("layout/list_item_time_slot_daily_0".equals(tag)) {
          return new DayItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_time_slot_daily is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMVARIETYOPTION: {
        if ("layout/list_item_variety_option_0".equals(tag)) {
          return new OptionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_variety_option is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMVARIETYOPTIONVALUE: {
        if ("layout/list_item_variety_option_value_0".equals(tag)) {
          return new SelectableItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_variety_option_value is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMVEHICLECOLOR: {
        if ("layout/list_item_vehicle_color_0".equals(tag)) {
          return new ListItemVehicleColorBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_vehicle_color is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMVEHICLETYPE: {
        if ("layout/list_item_vehicle_type_0".equals(tag)) {
          return new VehicleTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_vehicle_type is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMVERTICALBANNER: {
        if ("layout/list_item_vertical_banner_0".equals(tag)) {
          return new ListItemBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_vertical_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMVIEWALLPRODUCT: {
        if ("layout/list_item_view_all_product_0".equals(tag)) {
          return new ViewAllProductSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_view_all_product is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMWEIGHTKG: {
        if ("layout/list_item_weight_kg_0".equals(tag)) {
          return new WeightedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_weight_kg is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCALESWITCHLAYOUT: {
        if ("layout/locale_switch_layout_0".equals(tag)) {
          return new LanguageToggleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for locale_switch_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPFRAGMENT: {
        if ("layout/map_fragment_0".equals(tag)) {
          return new MapPinConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for map_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MEMBERCARDFRAGMENT: {
        // Tag text for the default member_card_fragment variant; a view carrying it gets
        // MemberBarcodeBinding.
        if ("layout/member_card_fragment_0".equals(tag)) {
          return new MemberBarcodeBinding(component, view);
        }
        // A second check instead of an immediate throw: the landscape variant of the same layout
        // carries a tag beginning with layout-land/ and gets MemberBarcodeBinding2. The two
        // strings differ, so at most one branch can match and their order does not change the
        // result. A further variant of this layout would need its own branch here and its own key
        // in InnerLayoutIdLookup, or it would reach the exception below.
        if ("layout-land/member_card_fragment_0".equals(tag)) {
          return new MemberBarcodeBinding2(component, view);
        }
        // Reached when the tag matches neither variant; the message names the layout but not which
        // tags were expected.
        throw new IllegalArgumentException("The tag for member_card_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYACCOUNTFRAGMENT: {
        if ("layout/my_account_fragment_0".equals(tag)) {
          return new EditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_account_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYADDRESSFORMFRAGMENT: {
        if ("layout/my_address_form_fragment_0".equals(tag)) {
          return new AddressFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_address_form_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYADDRESSITEM: {
        if ("layout/my_address_item_0".equals(tag)) {
          return new AddressItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_address_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYADDRESSESFRAGMENT: {
        if ("layout/my_addresses_fragment_0".equals(tag)) {
          return new AddressListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_addresses_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYCARDSPAYMENTITEMSHEET: {
        if ("layout/my_cards_payment_item_sheet_0".equals(tag)) {
          return new PaymentCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_cards_payment_item_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_MYLISTITEM: {
        if ("layout/my_list_item_0".equals(tag)) {
          return new ShoppingListItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for my_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYLISTSFRAGMENT: {
        if ("layout/my_lists_fragment_0".equals(tag)) {
          return new MyListsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_lists_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERDETAILSUMMARY: {
        if ("layout/order_detail_summary_0".equals(tag)) {
          return new OrderDetailBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for order_detail_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERLISTFRAGMENT: {
        if ("layout/order_list_fragment_0".equals(tag)) {
          return new OrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERPLACEFRAGMENT: {
        if ("layout/order_place_fragment_0".equals(tag)) {
          return new PlaceOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_place_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERPRICEITEM: {
        if ("layout/order_price_item_0".equals(tag)) {
          return new SubTotalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_price_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERRATINGBOTTOMSHEET: {
        if ("layout/order_rating_bottom_sheet_0".equals(tag)) {
          return new OrderRatingFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_rating_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERRATINGITEM: {
        if ("layout/order_rating_item_0".equals(tag)) {
          return new OrderRatingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_rating_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OTPVERIFYBOTTOMSHEET: {
        if ("layout/otp_verify_bottom_sheet_0".equals(tag)) {
          return new StartShoppingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for otp_verify_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTBOTTOMSHEET: {
        if ("layout/payment_bottom_sheet_0".equals(tag)) {
          return new CardPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTCARDITEM: {
        if ("layout/payment_card_item_0".equals(tag)) {
          return new PaymentCardItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_card_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTOPTIONITEMSHEET: {
        if ("layout/payment_option_item_sheet_0".equals(tag)) {
          return new PaymentMethodItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_option_item_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_PLACEORDERPRICEITEM: {
        if ("layout/place_order_price_item_0".equals(tag)) {
          return new SummaryRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for place_order_price_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILSCOMPLEXPROMOTIONITEM: {
        if ("layout/product_details_complex_promotion_item_0".equals(tag)) {
          return new ProductListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_details_complex_promotion_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTINFORMATIONITEM: {
        if ("layout/product_information_item_0".equals(tag)) {
          return new ImageTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_information_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SCANANDGOACTIVITY: {
        if ("layout/scan_and_go_activity_0".equals(tag)) {
          return new FendeMexActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scan_and_go_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SCANANDGOSCANNERFRAGMENT: {
        if ("layout/scan_and_go_scanner_fragment_0".equals(tag)) {
          return new ScannerOverlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for scan_and_go_scanner_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SCANANDGOTROLLEYFRAGMENT: {
        if ("layout/scan_and_go_trolley_fragment_0".equals(tag)) {
          // Index 150, the last case in this helper; index 151 goes to
          // internalGetViewDataBinding3.
          return new FendeMexTrolleyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for scan_and_go_trolley_fragment is invalid. Received: " + tag);
      }
    }
    // Null only for an index without a case; all of 101 to 150 have one.
    return null;
  }

  /**
   * Handles indices 151 to 169, 19 layouts; indices up to 200 would still be routed here before a
   * fifth group became necessary.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_SCANANDGOTROLLEYPRODUCTITEM: {
        // Index 151, reached from getDataBinder's case 3; the tag rule is the same exact-match
        // check as in the other helpers.
        if ("layout/scan_and_go_trolley_product_item_0".equals(tag)) {
          return new CartItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for scan_and_go_trolley_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SCANANDGOTROLLEYSUMMARYLAYOUT: {
        if ("layout/scan_and_go_trolley_summary_layout_0".equals(tag)) {
          return new CartSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scan_and_go_trolley_summary_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SCANANDGOWELCOMEFRAGMENT: {
        if ("layout/scan_and_go_welcome_fragment_0".equals(tag)) {
          return new FendeMexFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for scan_and_go_welcome_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICESBARFRAGMENT: {
        if ("layout/services_bar_fragment_0".equals(tag)) {
          return new ServicesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for services_bar_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICESFRAGMENT: {
        if ("layout/services_fragment_0".equals(tag)) {
          return new ServicesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for services_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERGRIDCATEGORY: {
        if ("layout/shimmer_grid_category_0".equals(tag)) {
          return new ShimmerTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_grid_category is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPPINGLISTITEM: {
        if ("layout/shopping_list_item_0".equals(tag)) {
          return new ShoppingListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPPINGLISTPRODUCTITEM: {
        if ("layout/shopping_list_product_item_0".equals(tag)) {
          return new ShoppingListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_list_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPPINGLISTSFRAGMENT: {
        if ("layout/shopping_lists_fragment_0".equals(tag)) {
          return new ShoppingListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_lists_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLEBANNER: {
        if ("layout/single_banner_0".equals(tag)) {
          return new CollectionImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for single_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_SLIDERBANNERITEM: {
        if ("layout/slider_banner_item_0".equals(tag)) {
          return new BannerSliderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slider_banner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SLIDERBANNERSECTION: {
        if ("layout/slider_banner_section_0".equals(tag)) {
          return new ImageSliderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for slider_banner_section is invalid. Received: " + tag);
      }
      case  LAYOUT_SORTITEM: {
        if ("layout/sort_item_0".equals(tag)) {
          return new SortItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sort_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SPLASHACTIVITY: {
        if ("layout/splash_activity_0".equals(tag)) {
          return new SplashGifBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TERMSANDCONDITIONSSHEET: {
        if ("layout/terms_and_conditions_sheet_0".equals(tag)) {
          return new TermsAndConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for terms_and_conditions_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_TEXTSECTION: {
        if ("layout/text_section_0".equals(tag)) {
          return new CollectionLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for text_section is invalid. Received: " + tag);
      }
      case  LAYOUT_UPDATEVERSIONBANNERITEM: {
        if ("layout/update_version_banner_item_0".equals(tag)) {
          return new AppUpdateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_version_banner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCARTLISTITEM: {
        if ("layout/view_cart_list_item_0".equals(tag)) {
          return new CartItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cart_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WELCOMESLIDE: {
        // Index 169, the highest; its tag check is the last one any helper performs.
        if ("layout/welcome_slide_0".equals(tag)) {
          return new IntroImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for welcome_slide is invalid. Received: " + tag);
      }
    }
    // Null only for an index without a case; every index from 151 to 169 has one.
    return null;
  }

  /**
   * Returns a one-element list whose only entry is the mapper from androidx's baseAdapters
   * package, so the layouts and variable ids that mapper handles are consulted alongside the ones
   * here. A new list is built on each call, and the initial capacity of 1 matches the single entry
   * added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because that class shares the simple name DataBinderMapperImpl with
    // this one, so an import would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-view entry point. Steps: resource id to local index; return null if unknown; fail if
   * the root view has no tag; pick the helper by index group; let it check the tag and construct.
   * Each non-null result is a new object built by a helper, never a stored one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 for a resource id never put into the table, the signal that the layout is not
    // handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Guards against that 0: a layout this mapper does not know goes straight to the null at the
    // end, and neither the tag nor the view is touched.
    if(localizedLayoutId > 0) {
      // The tag is the string the helpers compare against keys such as "layout/activity_main_0";
      // it is read once and passed down, so the helpers do not read the view's tag again.
      final Object tag = view.getTag();
      // A missing tag fails here with a RuntimeException before any helper runs, rather than with
      // the IllegalArgumentException a wrong tag gets later; a layout this mapper does not know
      // never reaches this check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50 per method.
      switch ((localizedLayoutId - 1) / 50) {
        // Example: index 37 gives (37 - 1) / 50 = 0, so internalGetViewDataBinding0 handles it;
        // index 50 gives 49 / 50 = 0 as well.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Index 51 gives 50 / 50 = 1 and index 100 gives 99 / 50 = 1, so both are handled by
        // internalGetViewDataBinding1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Index 127 gives 126 / 50 = 2, so the two-tag member card layout is resolved in
        // internalGetViewDataBinding2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Index 169 gives 168 / 50 = 3; an index of 201 or more would give 4 and match no case,
        // falling through to the null below.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null for a resource id that is not in INTERNAL_LAYOUT_ID_LOOKUP, or for an index whose group
    // has no case in the switch.
    return null;
  }

  /**
   * Reverse of the tag check in the helpers: given a tag string, returns the layout resource id it
   * belongs to, or 0 when the tag is null or not a key in InnerLayoutIdLookup. Both
   * member_card_fragment tags return the same id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Answered early so a null tag never reaches the HashMap lookup; the result, 0, is the same
    // value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Exact-match lookup: "layout/member_card_fragment_0" and "layout-land/member_card_fragment_0"
    // both find R.layout.member_card_fragment, while "layout/member_card_fragment_1" finds
    // nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checks for null before unboxing, since unboxing a null Integer would throw a
    // NullPointerException; 0 for a miss mirrors the 0 meaning "absent" in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Entry point for a layout whose binding is built from several root views. Only index 91,
   * list_item_include_product, has a case; any other layout, known or not, yields null, so a
   * multi-view inflation of another layout gets no binding from this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked first so views[0] below cannot throw on a null or empty array; both cases return
    // null instead of an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-index step as the single-view overload, with 0 again meaning the layout
    // is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag decides the outcome; the tags of any later views in the array
      // are not read here.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a missing tag is a RuntimeException, raised only for a
      // layout this mapper knows.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Holds a single case; any other known index falls out of the switch to the null at the end
      // rather than throwing.
      switch(localizedLayoutId) {
        // Accepts the same tag as the single-view case for index 91, so either entry point agrees
        // on what a valid view for this layout looks like.
        case  LAYOUT_LISTITEMINCLUDEPRODUCT: {
          if ("layout/list_item_include_product_0".equals(tag)) {
            // The whole array, not only views[0], goes to the binding's constructor.
            return new ProductItemBinding2(component, views);
          }
          throw new IllegalArgumentException("The tag for list_item_include_product is invalid. Received: " + tag);
        }
      }
    }
    // Null for an unknown resource id, an empty or null array, or a known layout other than
    // list_item_include_product.
    return null;
  }

  /**
   * Looks the id up in InnerBrLookup; SparseArray.get gives null for an absent key, so 120 returns
   * "title" while 133 or -1 returns null. The value is returned as is, with no fallback name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the variable-id-to-name table read by convertBrIdToString. It is public and static, so
   * sKeys is reachable from outside as well; the table is filled once in the static block and
   * nothing here changes it afterwards.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 133 matches keys 0 through 132, one name per id with no gaps, so the array does not
     * grow while being filled.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(133);

    static {
      // Id 0 maps to "_all", the first entry; the keys then rise by one up to 132.
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "actionTitle");
      sKeys.put(3, "actionTitleColor");
      sKeys.put(4, "additionalInfo");
      sKeys.put(5, "additionalNote");
      sKeys.put(6, "address");
      sKeys.put(7, "appUpdateMetaData");
      sKeys.put(8, "aspectHeight");
      sKeys.put(9, "aspectWidth");
      sKeys.put(10, "backgroundColor");
      sKeys.put(11, "backgroundColorResId");
      sKeys.put(12, "backgroundResColorFallback");
      sKeys.put(13, "bannerUrl");
      sKeys.put(14, "barcodeBitmap");
      sKeys.put(15, "bottomPadding");
      sKeys.put(16, "branch");
      sKeys.put(17, "btnNegativeLabel");
      sKeys.put(18, "btnNeutralLabel");
      sKeys.put(19, "btnPositiveLabel");
      sKeys.put(20, "buttonTitleResId");
      sKeys.put(21, "cart");
      sKeys.put(22, "cartActionListener");
      sKeys.put(23, "cartButtonListener");
      sKeys.put(24, "cartItemListener");
      sKeys.put(25, "category");
      sKeys.put(26, "checkBoxDrawableResId");
      sKeys.put(27, "clickListener");
      sKeys.put(28, "collection");
      sKeys.put(29, "collectionId");
      sKeys.put(30, "collectionListener");
      sKeys.put(31, "cornerRadius");
      sKeys.put(32, "currentServiceName");
      sKeys.put(33, "dateSlot");
      sKeys.put(34, "description");
      sKeys.put(35, "descriptionResId");
      sKeys.put(36, "dialogIconResId");
      sKeys.put(37, "dynamicToolbarColorShown");
      sKeys.put(38, "emptyStateIcon");
      sKeys.put(39, "endPadding");
      sKeys.put(40, "error");
      sKeys.put(41, "expressDeliveryTime");
      sKeys.put(42, "filter");
      sKeys.put(43, "foregroundColor");
      sKeys.put(44, "foregroundResColorFallback");
      sKeys.put(45, "gifListener");
      sKeys.put(46, "gradientDrawable");
      sKeys.put(47, "hasFilter");
      sKeys.put(48, "hasSort");
      sKeys.put(49, "headerBackground");
      sKeys.put(50, "headerIconTint");
      sKeys.put(51, "iconHeight");
      sKeys.put(52, "iconPath");
      sKeys.put(53, "iconUrl");
      sKeys.put(54, "iconWidth");
      sKeys.put(55, "imageURL");
      // imageURL (55) and imageUrl (56) are two different entries differing only in letter case;
      // merging them would leave one id without a name in convertBrIdToString.
      sKeys.put(56, "imageUrl");
      sKeys.put(57, "inflatedVisibility");
      sKeys.put(58, "isBrandPLP");
      sKeys.put(59, "isComplexPromotionItem");
      sKeys.put(60, "isFilterApplied");
      sKeys.put(61, "isGMSAvailable");
      sKeys.put(62, "isLastItem");
      sKeys.put(63, "isMarketingViaEmailEnabled");
      sKeys.put(64, "isMarketingViaMobileEnabled");
      sKeys.put(65, "isSubstituteItem");
      sKeys.put(66, "isViewMore");
      sKeys.put(67, "keyword");
      sKeys.put(68, "list");
      sKeys.put(69, "listItem");
      sKeys.put(70, "listener");
      sKeys.put(71, "locale");
      sKeys.put(72, "message");
      sKeys.put(73, "mobileNo");
      sKeys.put(74, "myAccountViewModel");
      sKeys.put(75, "nestedScrollDisabled");
      sKeys.put(76, "onBannerItemClickListener");
      sKeys.put(77, "onBoardSharedViewModel");
      sKeys.put(78, "onCartCheckoutAdapterListener");
      sKeys.put(79, "onClickListener");
      sKeys.put(80, "onCloseClickListener");
      sKeys.put(81, "onGridItemClickListener");
      sKeys.put(82, "onImageResourceReadyListener");
      sKeys.put(83, "onItemClickListener");
      sKeys.put(84, "onVoucherPinClickListener");
      sKeys.put(85, "order");
      sKeys.put(86, "orderDetailSharedViewModel");
      sKeys.put(87, "orderRating");
      sKeys.put(88, "orderVarietyCategory");
      sKeys.put(89, "orderVarietyClickListener");
      sKeys.put(90, "patterResId");
      sKeys.put(91, "payHintMessage");
      sKeys.put(92, "placeHolder");
      sKeys.put(93, "placeOrderViewModel");
      sKeys.put(94, "placementClickListener");
      sKeys.put(95, "product");
      sKeys.put(96, "productCount");
      sKeys.put(97, "productImageUrl");
      sKeys.put(98, "productList");
      sKeys.put(99, "radius");
      sKeys.put(100, "rate");
      sKeys.put(101, "ratingListener");
      sKeys.put(102, "fendeMexViewModel");
      sKeys.put(103, "scanGoScannerViewModel");
      sKeys.put(104, "service");
      sKeys.put(105, "sharedOrderDetailViewModel");
      sKeys.put(106, "shoppingList");
      sKeys.put(107, "showCartProgress");
      sKeys.put(108, "showCloseOption");
      sKeys.put(109, "showDivider");
      sKeys.put(110, "showSpace");
      sKeys.put(111, "showTitleBold");
      sKeys.put(112, "sort");
      sKeys.put(113, "startPadding");
      sKeys.put(114, "substituteInfoViewModel");
      sKeys.put(115, "substitution");
      sKeys.put(116, "termsOfUse");
      sKeys.put(117, "timeLineEndVisible");
      sKeys.put(118, "timeLineStartVisible");
      sKeys.put(119, "timeSlot");
      sKeys.put(120, "title");
      sKeys.put(121, "titleColor");
      sKeys.put(122, "titleResId");
      sKeys.put(123, "titleSize");
      sKeys.put(124, "toolbarViewModel");
      sKeys.put(125, "topPadding");
      sKeys.put(126, "unAvailableCount");
      sKeys.put(127, "user");
      sKeys.put(128, "viewModel");
      sKeys.put(129, "viewMoreCount");
      sKeys.put(130, "voucher");
      sKeys.put(131, "voucherPin");
      // Last id, 132; any id of 133 or higher is absent and yields null.
      sKeys.put(132, "voucherPins");
    }

    /**
     * Private constructor, so the class cannot be instantiated from outside and serves only as a
     * holder for the static table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Tag-string-to-resource-id table read by getLayoutId. It holds 170 entries: one per layout plus
   * a second key for the landscape member_card_fragment variant.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With initial capacity 170, HashMap sizes its table to 256 buckets with a resize threshold of
     * 192 at the default 0.75 load factor, so the 170 puts never trigger a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(170);

    static {
      // Keys are the exact tag strings the helpers compare against; a key changed here but not in
      // the matching case, or the reverse, makes getLayoutId and getDataBinder disagree about the
      // same tag.
      sKeys.put("layout/activity_addresses_0", R.layout.activity_addresses);
      sKeys.put("layout/activity_auth_0", R.layout.activity_auth);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/add_product_to_shopping_list_fragment_0", R.layout.add_product_to_shopping_list_fragment);
      sKeys.put("layout/add_product_to_shopping_list_item_0", R.layout.add_product_to_shopping_list_item);
      sKeys.put("layout/address_section_0", R.layout.address_section);
      sKeys.put("layout/branch_item_0", R.layout.branch_item);
      sKeys.put("layout/branches_fragment_0", R.layout.branches_fragment);
      sKeys.put("layout/cardview_product_detail_0", R.layout.cardview_product_detail);
      sKeys.put("layout/cardview_rate_item_0", R.layout.cardview_rate_item);
      sKeys.put("layout/cart_list_fragment_0", R.layout.cart_list_fragment);
      sKeys.put("layout/cart_un_available_items_sheet_0", R.layout.cart_un_available_items_sheet);
      sKeys.put("layout/cart_unavailable_footer_list_item_0", R.layout.cart_unavailable_footer_list_item);
      sKeys.put("layout/cart_unavailable_header_list_item_0", R.layout.cart_unavailable_header_list_item);
      sKeys.put("layout/credit_list_fragment_0", R.layout.credit_list_fragment);
      sKeys.put("layout/custom_dialog_0", R.layout.custom_dialog);
      sKeys.put("layout/delete_account_fragment_0", R.layout.delete_account_fragment);
      sKeys.put("layout/dialog_camera_chooser_0", R.layout.dialog_camera_chooser);
      sKeys.put("layout/evoucher_barcode_fragment_0", R.layout.evoucher_barcode_fragment);
      sKeys.put("layout/explore_and_shop_item_0", R.layout.explore_and_shop_item);
      sKeys.put("layout/explore_and_shop_section_0", R.layout.explore_and_shop_section);
      sKeys.put("layout/filter_details_fragment_0", R.layout.filter_details_fragment);
      sKeys.put("layout/filter_item_0", R.layout.filter_item);
      sKeys.put("layout/filter_multi_selection_item_0", R.layout.filter_multi_selection_item);
      sKeys.put("layout/filter_single_selection_0", R.layout.filter_single_selection);
      sKeys.put("layout/force_update_fragment_0", R.layout.force_update_fragment);
      sKeys.put("layout/fragment_app_maintenance_0", R.layout.fragment_app_maintenance);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/fragment_checkout_success_0", R.layout.fragment_checkout_success);
      sKeys.put("layout/fragment_filter_list_0", R.layout.fragment_filter_list);
      sKeys.put("layout/fragment_home_main_0", R.layout.fragment_home_main);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_order_detail_0", R.layout.fragment_order_detail);
      sKeys.put("layout/fragment_otp_bottom_sheet_0", R.layout.fragment_otp_bottom_sheet);
      sKeys.put("layout/fragment_otp_confirm_0", R.layout.fragment_otp_confirm);
      sKeys.put("layout/fragment_preview_image_0", R.layout.fragment_preview_image);
      sKeys.put("layout/fragment_product_detail_0", R.layout.fragment_product_detail);
      sKeys.put("layout/fragment_product_detail_sheet_0", R.layout.fragment_product_detail_sheet);
      sKeys.put("layout/fragment_products_list_0", R.layout.fragment_products_list);
      sKeys.put("layout/fragment_search_suggestion_0", R.layout.fragment_search_suggestion);
      sKeys.put("layout/fragment_section_list_0", R.layout.fragment_section_list);
      sKeys.put("layout/fragment_sheet_terms_of_use_voucher_0", R.layout.fragment_sheet_terms_of_use_voucher);
      sKeys.put("layout/fragment_signup_0", R.layout.fragment_signup);
      sKeys.put("layout/fragment_timeslot_0", R.layout.fragment_timeslot);
      sKeys.put("layout/fragment_tour_0", R.layout.fragment_tour);
      sKeys.put("layout/fragment_track_order_bottom_sheet_0", R.layout.fragment_track_order_bottom_sheet);
      sKeys.put("layout/fragment_voucher_detail_0", R.layout.fragment_voucher_detail);
      sKeys.put("layout/fragment_vouchers_0", R.layout.fragment_vouchers);
      sKeys.put("layout/image_slider_layout_item_0", R.layout.image_slider_layout_item);
      sKeys.put("layout/item_my_loyalty_0", R.layout.item_my_loyalty);
      sKeys.put("layout/landing_fragment_0", R.layout.landing_fragment);
      sKeys.put("layout/layout_click_collect_info_success_sheet_0", R.layout.layout_click_collect_info_success_sheet);
      sKeys.put("layout/layout_click_collect_service_sheet_0", R.layout.layout_click_collect_service_sheet);
      sKeys.put("layout/layout_collection_category_list_0", R.layout.layout_collection_category_list);
      sKeys.put("layout/layout_delivery_time_info_card_0", R.layout.layout_delivery_time_info_card);
      sKeys.put("layout/layout_detailed_order_variety_sheet_0", R.layout.layout_detailed_order_variety_sheet);
      sKeys.put("layout/layout_empty_state_view_0", R.layout.layout_empty_state_view);
      sKeys.put("layout/layout_filter_sort_0", R.layout.layout_filter_sort);
      sKeys.put("layout/layout_horz_product_section_0", R.layout.layout_horz_product_section);
      sKeys.put("layout/layout_horz_products_single_0", R.layout.layout_horz_products_single);
      sKeys.put("layout/layout_map_address_bar_0", R.layout.layout_map_address_bar);
      sKeys.put("layout/layout_marketing_communication_0", R.layout.layout_marketing_communication);
      sKeys.put("layout/layout_multi_select_product_list_0", R.layout.layout_multi_select_product_list);
      sKeys.put("layout/layout_on_going_order_0", R.layout.layout_on_going_order);
      sKeys.put("layout/layout_order_status_timeline_0", R.layout.layout_order_status_timeline);
      sKeys.put("layout/layout_promo_code_0", R.layout.layout_promo_code);
      sKeys.put("layout/layout_redeem_code_0", R.layout.layout_redeem_code);
      sKeys.put("layout/layout_replace_product_card_0", R.layout.layout_replace_product_card);
      sKeys.put("layout/layout_retry_0", R.layout.layout_retry);
      sKeys.put("layout/layout_scroll_banner_0", R.layout.layout_scroll_banner);
      sKeys.put("layout/layout_search_toolbar_0", R.layout.layout_search_toolbar);
      sKeys.put("layout/layout_span_grid_section_0", R.layout.layout_span_grid_section);
      sKeys.put("layout/layout_substitute_product_list_sheet_0", R.layout.layout_substitute_product_list_sheet);
      sKeys.put("layout/layout_substitute_replace_sheet_0", R.layout.layout_substitute_replace_sheet);
      sKeys.put("layout/layout_variety_option_bottom_sheet_0", R.layout.layout_variety_option_bottom_sheet);
      sKeys.put("layout/layout_vehicle_details_form_0", R.layout.layout_vehicle_details_form);
      sKeys.put("layout/list_item_cart_unavailable_item_0", R.layout.list_item_cart_unavailable_item);
      sKeys.put("layout/list_item_category_0", R.layout.list_item_category);
      sKeys.put("layout/list_item_category_grid_0", R.layout.list_item_category_grid);
      sKeys.put("layout/list_item_checkout_cart_0", R.layout.list_item_checkout_cart);
      sKeys.put("layout/list_item_click_collect_service_0", R.layout.list_item_click_collect_service);
      sKeys.put("layout/list_item_collection_grid_vertical_0", R.layout.list_item_collection_grid_vertical);
      sKeys.put("layout/list_item_credit_0", R.layout.list_item_credit);
      sKeys.put("layout/list_item_deal_filter_0", R.layout.list_item_deal_filter);
      sKeys.put("layout/list_item_detail_order_status_0", R.layout.list_item_detail_order_status);
      sKeys.put("layout/list_item_detailed_order_variety_category_0", R.layout.list_item_detailed_order_variety_category);
      sKeys.put("layout/list_item_express_delivery_0", R.layout.list_item_express_delivery);
      sKeys.put("layout/list_item_home_category_0", R.layout.list_item_home_category);
      sKeys.put("layout/list_item_horz_product_0", R.layout.list_item_horz_product);
      sKeys.put("layout/list_item_in_store_voucher_0", R.layout.list_item_in_store_voucher);
      sKeys.put("layout/list_item_include_product_0", R.layout.list_item_include_product);
      sKeys.put("layout/list_item_member_voucher_card_header_0", R.layout.list_item_member_voucher_card_header);
      sKeys.put("layout/list_item_online_voucher_0", R.layout.list_item_online_voucher);
      sKeys.put("layout/list_item_order_detail_variety_0", R.layout.list_item_order_detail_variety);
      sKeys.put("layout/list_item_order_list_0", R.layout.list_item_order_list);
      sKeys.put("layout/list_item_order_section_0", R.layout.list_item_order_section);
      sKeys.put("layout/list_item_order_status_0", R.layout.list_item_order_status);
      sKeys.put("layout/list_item_order_variety_0", R.layout.list_item_order_variety);
      sKeys.put("layout/list_item_product_multi_select_0", R.layout.list_item_product_multi_select);
      sKeys.put("layout/list_item_product_single_0", R.layout.list_item_product_single);
      sKeys.put("layout/list_item_product_substitute_0", R.layout.list_item_product_substitute);
      sKeys.put("layout/list_item_products_0", R.layout.list_item_products);
      sKeys.put("layout/list_item_progress_bar_0", R.layout.list_item_progress_bar);
      sKeys.put("layout/list_item_recent_search_0", R.layout.list_item_recent_search);
      sKeys.put("layout/list_item_redeem_code_0", R.layout.list_item_redeem_code);
      sKeys.put("layout/list_item_scroll_banner_0", R.layout.list_item_scroll_banner);
      sKeys.put("layout/list_item_search_suggestion_0", R.layout.list_item_search_suggestion);
      sKeys.put("layout/list_item_search_suggestion_header_0", R.layout.list_item_search_suggestion_header);
      sKeys.put("layout/list_item_service_0", R.layout.list_item_service);
      sKeys.put("layout/list_item_service_bar_0", R.layout.list_item_service_bar);
      sKeys.put("layout/list_item_span_grid_image_0", R.layout.list_item_span_grid_image);
      sKeys.put("layout/list_item_sub_category_0", R.layout.list_item_sub_category);
      sKeys.put("layout/list_item_sub_category_grid_0", R.layout.list_item_sub_category_grid);
      sKeys.put("layout/list_item_substitute_order_variety_horz_0", R.layout.list_item_substitute_order_variety_horz);
      sKeys.put("layout/list_item_substitute_product_horz_0", R.layout.list_item_substitute_product_horz);
      sKeys.put("layout/list_item_time_slot_0", R.layout.list_item_time_slot);
      sKeys.put("layout/list_item_time_slot_daily_0", R.layout.list_item_time_slot_daily);
      sKeys.put("layout/list_item_variety_option_0", R.layout.list_item_variety_option);
      sKeys.put("layout/list_item_variety_option_value_0", R.layout.list_item_variety_option_value);
      sKeys.put("layout/list_item_vehicle_color_0", R.layout.list_item_vehicle_color);
      sKeys.put("layout/list_item_vehicle_type_0", R.layout.list_item_vehicle_type);
      sKeys.put("layout/list_item_vertical_banner_0", R.layout.list_item_vertical_banner);
      sKeys.put("layout/list_item_view_all_product_0", R.layout.list_item_view_all_product);
      sKeys.put("layout/list_item_weight_kg_0", R.layout.list_item_weight_kg);
      sKeys.put("layout/locale_switch_layout_0", R.layout.locale_switch_layout);
      sKeys.put("layout/map_fragment_0", R.layout.map_fragment);
      // Default-folder key for member_card_fragment; it and the following landscape key share one
      // value, matching the single entry for that id in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/member_card_fragment_0", R.layout.member_card_fragment);
      // Landscape key mapped to the same resource id, so getLayoutId cannot tell the two variants
      // apart; only getDataBinder does, through the tag check.
      sKeys.put("layout-land/member_card_fragment_0", R.layout.member_card_fragment);
      sKeys.put("layout/my_account_fragment_0", R.layout.my_account_fragment);
      sKeys.put("layout/my_address_form_fragment_0", R.layout.my_address_form_fragment);
      sKeys.put("layout/my_address_item_0", R.layout.my_address_item);
      sKeys.put("layout/my_addresses_fragment_0", R.layout.my_addresses_fragment);
      sKeys.put("layout/my_cards_payment_item_sheet_0", R.layout.my_cards_payment_item_sheet);
      sKeys.put("layout/my_list_item_0", R.layout.my_list_item);
      sKeys.put("layout/my_lists_fragment_0", R.layout.my_lists_fragment);
      sKeys.put("layout/order_detail_summary_0", R.layout.order_detail_summary);
      sKeys.put("layout/order_list_fragment_0", R.layout.order_list_fragment);
      sKeys.put("layout/order_place_fragment_0", R.layout.order_place_fragment);
      sKeys.put("layout/order_price_item_0", R.layout.order_price_item);
      sKeys.put("layout/order_rating_bottom_sheet_0", R.layout.order_rating_bottom_sheet);
      sKeys.put("layout/order_rating_item_0", R.layout.order_rating_item);
      sKeys.put("layout/otp_verify_bottom_sheet_0", R.layout.otp_verify_bottom_sheet);
      sKeys.put("layout/payment_bottom_sheet_0", R.layout.payment_bottom_sheet);
      sKeys.put("layout/payment_card_item_0", R.layout.payment_card_item);
      sKeys.put("layout/payment_option_item_sheet_0", R.layout.payment_option_item_sheet);
      sKeys.put("layout/place_order_price_item_0", R.layout.place_order_price_item);
      sKeys.put("layout/product_details_complex_promotion_item_0", R.layout.product_details_complex_promotion_item);
      sKeys.put("layout/product_information_item_0", R.layout.product_information_item);
      sKeys.put("layout/scan_and_go_activity_0", R.layout.scan_and_go_activity);
      sKeys.put("layout/scan_and_go_scanner_fragment_0", R.layout.scan_and_go_scanner_fragment);
      sKeys.put("layout/scan_and_go_trolley_fragment_0", R.layout.scan_and_go_trolley_fragment);
      sKeys.put("layout/scan_and_go_trolley_product_item_0", R.layout.scan_and_go_trolley_product_item);
      sKeys.put("layout/scan_and_go_trolley_summary_layout_0", R.layout.scan_and_go_trolley_summary_layout);
      sKeys.put("layout/scan_and_go_welcome_fragment_0", R.layout.scan_and_go_welcome_fragment);
      sKeys.put("layout/services_bar_fragment_0", R.layout.services_bar_fragment);
      sKeys.put("layout/services_fragment_0", R.layout.services_fragment);
      sKeys.put("layout/shimmer_grid_category_0", R.layout.shimmer_grid_category);
      sKeys.put("layout/shopping_list_item_0", R.layout.shopping_list_item);
      sKeys.put("layout/shopping_list_product_item_0", R.layout.shopping_list_product_item);
      sKeys.put("layout/shopping_lists_fragment_0", R.layout.shopping_lists_fragment);
      sKeys.put("layout/single_banner_0", R.layout.single_banner);
      sKeys.put("layout/slider_banner_item_0", R.layout.slider_banner_item);
      sKeys.put("layout/slider_banner_section_0", R.layout.slider_banner_section);
      sKeys.put("layout/sort_item_0", R.layout.sort_item);
      sKeys.put("layout/splash_activity_0", R.layout.splash_activity);
      sKeys.put("layout/terms_and_conditions_sheet_0", R.layout.terms_and_conditions_sheet);
      sKeys.put("layout/text_section_0", R.layout.text_section);
      sKeys.put("layout/update_version_banner_item_0", R.layout.update_version_banner_item);
      sKeys.put("layout/view_cart_list_item_0", R.layout.view_cart_list_item);
      // Last put; together with the extra landscape key this gives the 170 entries.
      sKeys.put("layout/welcome_slide_0", R.layout.welcome_slide);
    }

    /**
     * Private constructor, so this holder cannot be instantiated from outside; only its static map
     * is used.
     */
    private InnerLayoutIdLookup() {}
  }
}
