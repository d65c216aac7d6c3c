/*
 * Adapter for a scrolling page of sections: each ProductCollection's integer viewType picks a
 * data-binding layout in getViewHolder and a bind function in onBindData. Clicks inside any
 * section go to collectionListener together with the section id and an action string. Most clicks
 * and some attach events also send analytics events. Four lazily created RecycledViewPools are
 * shared by the nested lists of sections of the same type. One cart LiveData is pushed through
 * setCartLiveData and redraws every observing product-list section. A viewType of -1 marks the
 * bottom loader row that showBottomLoader appends and removeBottomLoader takes away.
 */
package com.norberen.store.ui.adapters

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arasthel.spannedgridlayoutmanager.SpannedGridLayoutManager
import com.norberen.store.BR
import com.norberen.store.R
import app.databinding.AddressSectionBinding
import app.databinding.ScrollBannerBinding
import app.databinding.ExploreAndShopSectionBinding
import app.databinding.HorzProductsSingleBinding
import app.databinding.CollectionCategoryListBinding
import app.databinding.HorizontalProductSectionBinding
import app.databinding.MultiSelectProductListBinding
import app.databinding.ListItemExpressDeliveryBinding
import app.databinding.ProgressBarItemBinding
import app.databinding.SingleBannerBinding
import app.databinding.SliderBannerSectionBinding
import app.databinding.LayoutSpanGridSectionBinding
import app.databinding.TextSectionBinding
import com.norberen.store.pojo.models.CartProduct
import app.model2.Cart
import app.model2.CartAction
import app.model2.CollectionValue
import app.model2.ProductCollection
import app.listeners.CollectionClickListener
import app.listeners.DeepLinks
import app.listeners.SpaceItemDecoration
import app.listeners.UiHelper
import app.listeners.ViewClickListener
import app.ui.adapters.BannerAdapter
import app.ui.adapters.CollectionSliderAdapter
import app.ui.adapters.CollectionViewHolder
import app.ui.adapters.PatternAdapter
import app.ui.adapters.PromotionBannerAdapter
import app.diff.ItemDiffCallback
import app.analytics2.AnalyticsTracker
import app.util2.setAspectRatio
import app.util2.setEnabled
import app.util2.setGone
import app.util2.setVisible
import app.util2.toDecimalFormat
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.arasthel.spannedgridlayoutmanager.SpanSize
import java.util.Collections

class CollectionAdapter :
    BaseLifecycleAdapter<ProductCollection>(), KoinComponent {

    /**
     * Shared by the nested product list of every viewType 10 section through initHorZRv, so
     * product views scrolled out of one section can be reused by another. It is created on first
     * use.
     */
    private val sectionListPool by lazy {
        RecyclerView.RecycledViewPool()
    }

    /**
     * Shared by the nested lists of viewType 12 sections, attached in initMultiSelectRv when the
     * holder is created.
     */
    private val multiSelectPool by lazy {
        RecyclerView.RecycledViewPool()
    }

    /**
     * Shared by the nested lists of viewType 13 sections, attached in getViewHolder.
     */
    private val productSingleCartPool by lazy {
        RecyclerView.RecycledViewPool()
    }

    /**
     * Attached to the span grid on every viewType 7 bind, not only when the holder is created.
     */
    private val spanGridViewPool by lazy {
        RecyclerView.RecycledViewPool()
    }

    /**
     * Closures built here read this field when a click happens, so a later assignment also reaches
     * rows already bound. Sections that receive it through setVariable (types 9, 15, 11, 7) keep
     * the value they had at bind time. When it is null, a click only sends analytics.
     */
    var collectionListener: CollectionClickListener? = null
    /**
     * Handed to bindings of viewType 10, 12 and 13 at bind time, so rows keep the value they had
     * when they were bound.
     */
    var cartActionListener: ViewClickListener<CartAction>? = null
    /**
     * Called only by the "add all" button of viewType 12, and only with a non-empty list of
     * selected products.
     */
    var bulkCartActionListener: ViewClickListener<List<CartProduct>>? = null
    /**
     * Chooses the analytics list label for product clicks: 1 home, 2 section, 3 PDP placement. Any
     * other value sends no select-product event, although the promotion event is still sent. The
     * value is also copied into nested ProductsAdapters.
     */
    var listName: Int = 0

    /**
     * One LiveData for the whole adapter. Each bound viewType 10 row observes it with its
     * binding's lifecycle owner, so setting a new cart rebinds every such row whose owner is
     * active.
     */
    private val cartLiveData by lazy {
        MutableLiveData<Cart>()
    }

    private val analytics: AnalyticsTracker by inject()

    /**
     * Builds a new CollectionSliderAdapter for each bind. A click passes the section id, the
     * slide's action and its tracking URL to the listener, then fires the slide's view callback
     * and sends promotion and banner leaflet analytics.
     */
    private fun bindBannerSlider(
        holder: CollectionViewHolder<ProductCollection>,
        item: ProductCollection,
        position: Int,
    ) {
        val binding = holder.binding

        binding.setVariable(BR.collection, item)
        val appContext = binding.root.context

        val sliderAdapter = CollectionSliderAdapter(item, appContext)
        sliderAdapter.onItemClickListener = object : ViewClickListener<CollectionValue> {
            override fun onClick(view: View, value: CollectionValue) {
                collectionListener?.onClick(
                    view,
                    item.id,
                    value.action,
                    value.collectionTrackingUrl,
                )
                // Null-safe invoke, so slides without this callback skip it.
                value.trackOnViewCollectionUrl?.invoke()
                trackSelectPromotion(value)
                trackSelectLeaflet(value, true)
            }
        }

        (binding as SliderBannerSectionBinding).viewPagerImageSlider.apply {
            // Side padding of 28dp, with clipToPadding off and a 10dp page margin, lets parts of
            // the neighbouring pages show beside the current one.
            sliderPager.apply {
                setPadding(
                    UiHelper.dpToPx(28),
                    UiHelper.dpToPx(12),
                    UiHelper.dpToPx(28),
                    UiHelper.dpToPx(12)
                )
                clipToPadding = false
                pageMargin = UiHelper.dpToPx(10)
            }
            startAutoCycle()
            setSliderAdapter(sliderAdapter)

            // The start page is set to index 1 only when there are at least two slides. A single
            // slide stays at index 0.
            if (item.values.size > 1) {
                currentPagePosition = 1
            }

            // Fires on every page change but invokes the page's callback only while the holder is
            // in its resumed state. getOrNull turns a page index with no matching value into a
            // no-op.
            setCurrentPageListener { pagePosition ->
                if (holder.isResumedState) {
                    item.values.getOrNull(pagePosition)?.trackOnClickCollectionUrl?.invoke()
                }
            }
        }
    }

    /**
     * Aspect width and height come from item.value and are null when the section has no value. The
     * corner radius is fixed at 24.
     */
    private fun bindSingleBanner(binding: ViewDataBinding, item: ProductCollection) {
        binding.setVariable(BR.collection, item)
        binding.setVariable(BR.aspectWidth, item.value?.aspectWidth)
        binding.setVariable(BR.aspectHeight, item.value?.aspectHeight)
        binding.setVariable(BR.cornerRadius, 24)

        binding.setVariable(BR.onItemClickListener, object : ViewClickListener<CollectionValue?> {
            override fun onClick(view: View, value: CollectionValue?) {
                // With a null value the listener still gets the section id, with an empty action
                // and a null tracking URL. Analytics below runs only for a non-null value.
                collectionListener?.onClick(
                    view,
                    item.id,
                    value?.action ?: "",
                    value?.collectionTrackingUrl,
                )
                value?.trackOnViewCollectionUrl?.invoke()
                value?.let {
                    trackSelectPromotion(it)
                    trackSelectLeaflet(it, true)
                }
            }
        })
    }

    /**
     * Product clicks share one rule with viewType 12 and 13. A view-all tile opens the section's
     * own action. Any other product opens a PDP deep link built from its variety id, then sends a
     * select-product event labelled by listName and a promotion event from the variety.
     */
    private fun bindProductList(
        holder: CollectionViewHolder<ProductCollection>,
        item: ProductCollection,
    ) {
        val binding = holder.binding as HorizontalProductSectionBinding

        val listener = object : ViewClickListener<CartProduct> {
            override fun onClick(view: View, value: CartProduct) {
                if (value.isViewAll) {
                    collectionListener?.onClick(view, item.id, item.action)
                } else {
                    val variety = value.variety
                    collectionListener?.onClick(
                        view,
                        item.id,
                        DeepLinks.buildPDPLink(variety.id.toString())
                    )

                    when (listName) {
                        1 -> analytics.trackSelectProduct(value, "Home Products", "home_products")
                        2 -> analytics.trackSelectProduct(
                            value,
                            "Section Products",
                            "section_products"
                        )

                        3 -> analytics.trackSelectProduct(
                            value,
                            "PDP Placement",
                            "plp_products"
                        )
                    }

                    analytics.trackSelectPromotion(
                        variety.creativeSlot,
                        variety.promotionId,
                        variety.promotionName,
                        variety.creativeName,
                        variety.locationId
                    )
                }
            }
        }

        // Same result as clicking a view-all tile: the section's own action.
        binding.tvViewAll.setOnClickListener {
            collectionListener?.onClick(it, item.id, item.action)
        }

        // Requires the binding to have a lifecycleOwner; !! throws otherwise. Rebinding a recycled
        // holder would otherwise add one more observer per bind, each redrawing with an older
        // item. Removing every observer of this owner first leaves only the current item's
        // observer.
        cartLiveData.removeObservers(binding.lifecycleOwner!!)
        // All variables are set only inside the observer. Until cartLiveData holds a value, this
        // bind shows nothing new. LiveData delivers the current value to a new observer once the
        // owner is active, so an existing cart applies at once.
        cartLiveData.observe(binding.lifecycleOwner!!, {
            binding.setVariable(BR.collection, item)
            binding.setVariable(BR.cart, it)
            binding.setVariable(BR.onItemClickListener, listener)
            binding.setVariable(BR.cartActionListener, cartActionListener)
            // Forces the bindings to run now, so the nested list's adapter is in place before it
            // is looked up just below.
            binding.executePendingBindings()

            (binding.rvProductList.adapter as? ProductsAdapter)?.let { adapter ->
                adapter.listName = listName
                // Remove then add keeps the nested adapter registered only once with the holder's
                // lifecycle, even though this block runs on every cart change.
                holder.lifecycle.removeObserver(adapter)
                holder.lifecycle.addObserver(adapter)
            }
        })
    }

    /**
     * Same click rules as bindProductList. The bindings are set directly on each bind, with no
     * cart observation and no forced executePendingBindings.
     */
    private fun bindSingleCartProduct(
        holder: CollectionViewHolder<ProductCollection>,
        item: ProductCollection,
    ) {
        val binding = holder.binding

        val listener = object : ViewClickListener<CartProduct> {
            override fun onClick(view: View, value: CartProduct) {
                if (value.isViewAll) {
                    collectionListener?.onClick(view, item.id, item.action)
                } else {
                    val variety = value.variety
                    collectionListener?.onClick(
                        view,
                        item.id,
                        DeepLinks.buildPDPLink(variety.id.toString())
                    )

                    when (listName) {
                        1 -> analytics.trackSelectProduct(value, "Home Products", "home_products")
                        2 -> analytics.trackSelectProduct(
                            value,
                            "Section Products",
                            "section_products"
                        )

                        3 -> analytics.trackSelectProduct(
                            value,
                            "PDP Placement",
                            "plp_products"
                        )
                    }

                    analytics.trackSelectPromotion(
                        variety.creativeSlot,
                        variety.promotionId,
                        variety.promotionName,
                        variety.creativeName,
                        variety.locationId
                    )
                }
            }
        }

        binding.setVariable(BR.collection, item)
        binding.setVariable(BR.onItemClickListener, listener)
        binding.setVariable(BR.cartActionListener, cartActionListener)
    }

    /**
     * Like bindProductList, but products can be checked. A checkbox click only updates the add-all
     * button and opens nothing. Other clicks follow the view-all and PDP rules with the same
     * analytics.
     */
    private fun bindMultiSelectProductList(
        holder: CollectionViewHolder<ProductCollection>,
        item: ProductCollection,
        position: Int,
    ) {
        val binding = holder.binding as MultiSelectProductListBinding

        val listener = object : ViewClickListener<CartProduct> {
            override fun onClick(view: View, value: CartProduct) {
                // The click is told apart by the id of the clicked view, so the checkbox in the
                // item layout must use R.id.checkbox.
                if (view.id == R.id.checkbox) {
                    setCartButtonStatus(item, holder, binding)
                } else {
                    if (value.isViewAll) {
                        collectionListener?.onClick(view, item.id, item.action)
                    } else {
                        val variety = value.variety
                        collectionListener?.onClick(
                            view,
                            item.id,
                            DeepLinks.buildPDPLink(variety.id.toString())
                        )

                        when (listName) {
                            1 -> analytics.trackSelectProduct(
                                value,
                                "Home Products",
                                "home_products"
                            )

                            2 -> analytics.trackSelectProduct(
                                value,
                                "Section Products",
                                "section_products"
                            )

                            3 -> analytics.trackSelectProduct(
                                value,
                                "PDP Placement",
                                "plp_products"
                            )
                        }

                        analytics.trackSelectPromotion(
                            variety.creativeSlot,
                            variety.promotionId,
                            variety.promotionName,
                            variety.creativeName,
                            variety.locationId
                        )
                    }
                }
            }
        }

        // Runs before the bindings are set, so the button label and enabled state match the
        // current selection as soon as the row appears.
        setCartButtonStatus(item, holder, binding)

        binding.setVariable(BR.collection, item)
        binding.setVariable(BR.onItemClickListener, listener)
        binding.setVariable(BR.cartActionListener, cartActionListener)
        // The divider shows unless this is the only row or the last row. With 3 rows, position 2
        // equals lastIndex 2 and gets no divider, while positions 0 and 1 get one.
        binding.setVariable(BR.showDivider, items.size > 1 && items.lastIndex != position)

        binding.btnAddAllToCart.setOnClickListener {
            // Reads isSelected from the product objects at click time, so selections made through
            // the checkboxes since the bind are included.
            val selectedItems = item.products.filter { it.isSelected }

            if (selectedItems.isNotEmpty()) {
                bulkCartActionListener?.onClick(it, selectedItems)
                UiHelper.vibrate()
            }
        }

        // The nested list's listName is copied only after the pending bindings have run. as?
        // leaves it untouched when that list holds no ProductsAdapter.
        binding.executePendingBindings()

        (binding.rvProductList.adapter as? ProductsAdapter)?.listName = listName
    }

    /**
     * Recomputes the add-all button from the selected products. Their variety prices are summed
     * and formatted, then joined with the currency string into one amount. Example: two selected
     * products priced 10 and 5.5 give a total of 15.5. That count of 2 picks the "add all" label
     * with the amount.
     */
    private fun setCartButtonStatus(
        item: ProductCollection,
        holder: CollectionViewHolder<ProductCollection>,
        binding: MultiSelectProductListBinding,
    ) {
        val productList = item.products
        val selectedCount = productList.count { it.isSelected }
        val total = productList.filter { it.isSelected }.sumOf { it.variety.price }
        val totalPrice = total.toDecimalFormat()

        val context = (holder.binding as MultiSelectProductListBinding).root.context
        val fullAmount =
            context.getString(R.string.placeholder_two_item_space, totalPrice, context.getString(R.string.SR))
        // With more than one selected, the label is "add all" plus the amount. With exactly one,
        // it is "add to cart" plus the amount. With none, it is plain "add to cart" and no amount.
        val text = when {
            selectedCount > 1 -> context.getString(
                R.string.placeholder_two_item_bracket_space,
                context.getString(R.string.add_all_to_cart),
                fullAmount
            )

            selectedCount == 1 -> context.getString(
                R.string.placeholder_two_item_bracket_space,
                context.getString(R.string.addToCart),
                fullAmount
            )

            else -> context.getString(R.string.addToCart)
        }
        binding.btnAddAllToCart.text = text


        // The button is enabled only with at least one selection. The two colours are those for
        // the enabled and disabled states.
        binding.btnAddAllToCart.setEnabled(selectedCount > 0, R.color.colorPrimary, R.color.dark_gray, true)
    }

    /**
     * type is 1 for viewType 9 and 2 for viewType 15. Both use the same layout and differ only
     * through BannerAdapter. A new adapter and layout manager are created on every bind. Clicks
     * pass only the section id and the action, with no tracking URL.
     */
    private fun bindBannerList(binding: ScrollBannerBinding, item: ProductCollection, type: Int) {
        binding.setVariable(BR.collection, item)
        binding.setVariable(BR.collectionListener, collectionListener)
        val bannerAdapter = BannerAdapter(type)
        bannerAdapter.onItemClickListener = object : ViewClickListener<CollectionValue> {
            override fun onClick(view: View, value: CollectionValue) {
                collectionListener?.onClick(view, item.id, value.action)
                trackSelectPromotion(value)
                trackSelectLeaflet(value, true)
            }
        }
        bannerAdapter.items = item.values.toMutableList()
        binding.rvBanners.layoutManager =
            LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.rvBanners.isNestedScrollingEnabled = false
        binding.rvBanners.adapter = bannerAdapter

        binding.rvBanners.clipToPadding = false
        // These are raw pixel values, not converted from dp as the slider padding is.
        binding.rvBanners.setPadding(20, 0, 20, 0)
    }

    /**
     * Used for viewType 11. The layout itself handles the section and the listener given at bind
     * time.
     */
    private fun bindServiceSwitcher(binding: ViewDataBinding, item: ProductCollection) {
        binding.setVariable(BR.collection, item)
        binding.setVariable(BR.collectionListener, collectionListener)
    }

    private fun bindSimpleText(binding: ViewDataBinding, item: ProductCollection) {
        binding.setVariable(BR.collection, item)
    }

    /**
     * Used for viewType 4: a horizontal row of promotion banners. Clicks send a promotion event
     * but no leaflet event.
     */
    private fun bindHorZList(binding: CollectionCategoryListBinding, item: ProductCollection) {
        val rvBannerAdapter = PromotionBannerAdapter()
        rvBannerAdapter.onItemClickListener = object : ViewClickListener<CollectionValue> {
            override fun onClick(view: View, value: CollectionValue) {
                collectionListener?.onClick(view, item.id, value.action)
                trackSelectPromotion(value)
            }
        }
        rvBannerAdapter.items = item.values.toMutableList()
        binding.setVariable(BR.collection, item)
        binding.rvHorZList.clipToPadding = false
        binding.rvHorZList.layoutManager =
            LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.rvHorZList.isNestedScrollingEnabled = false
        binding.rvHorZList.adapter = rvBannerAdapter
    }

    /**
     * Used for viewType 14. It shares its layout with viewType 4 but shows a four-column vertical
     * grid, with PromotionBannerAdapter built with 2.
     */
    private fun bindCategoryGridList(binding: CollectionCategoryListBinding, item: ProductCollection) {
        val rvBannerAdapter = PromotionBannerAdapter(2)
        rvBannerAdapter.onItemClickListener = object : ViewClickListener<CollectionValue> {
            override fun onClick(view: View, value: CollectionValue) {
                collectionListener?.onClick(view, item.id, value.action)
                trackSelectPromotion(value)
            }
        }
        rvBannerAdapter.items = item.values.toMutableList()
        binding.setVariable(BR.collection, item)
        binding.rvHorZList.clipToPadding = false
        // Recycled holders keep their decorations. Adding spacing only when none exists stops the
        // gaps from growing on each rebind. The spacing is 4dp above and below and 8dp on the
        // sides.
        if (binding.rvHorZList.itemDecorationCount < 1) {
            val topBottomSpaceItemDecoration =
                binding.root.resources.getDimension(R.dimen._4dp).toInt()
            val leftRightSpacing =
                binding.root.resources.getDimension(R.dimen._8dp).toInt()
            binding.rvHorZList.addItemDecoration(
                SpaceItemDecoration(
                    topBottomSpaceItemDecoration,
                    leftRightSpacing,
                    topBottomSpaceItemDecoration,
                    leftRightSpacing
                )
            )
        }

        binding.rvHorZList.layoutManager =
            GridLayoutManager(binding.root.context, 4, GridLayoutManager.VERTICAL, false)
        binding.rvHorZList.isNestedScrollingEnabled = false
        binding.rvHorZList.adapter = rvBannerAdapter
    }

    /**
     * Colours come from the section and the item value. The fallback colours are read from
     * resources on every bind and passed as colour ints. With a null value, title, icon and action
     * are null and a click sends an empty action.
     */
    private fun bindAddressBar(binding: ViewDataBinding, item: ProductCollection) {
        binding.setVariable(BR.backgroundColor, item.backgroundColor)
        binding.setVariable(BR.foregroundColor, item.value?.foregroundColor)
        binding.setVariable(
            BR.backgroundResColorFallback,
            ContextCompat.getColor(binding.root.context, R.color.mainColorSugarWhite)
        )
        binding.setVariable(BR.foregroundResColorFallback, ContextCompat.getColor(binding.root.context, R.color.white))

        binding.setVariable(BR.title, item.value?.title)
        binding.setVariable(BR.titleColor, item.value?.titleColor)
        binding.setVariable(BR.iconPath, item.value?.iconPath)
        binding.setVariable(BR.action, item.value?.action)
        binding.setVariable(BR.actionTitle, item.value?.actionTitle)
        binding.setVariable(BR.actionTitleColor, item.value?.actionTitleColor)
        binding.setVariable(BR.onClickListener, View.OnClickListener {
            collectionListener?.onClick(
                it,
                item.id,
                item.value?.action ?: ""
            )
        })
    }

    /**
     * Lays out a viewType 7 section on a three-column span grid. Each entry of item.values is a
     * pattern holding its own values, and these are flattened in order into one list for the
     * adapter. One tile may be widened to 2x2.
     */
    private fun bindBannerColumnGrid(binding: LayoutSpanGridSectionBinding, item: ProductCollection) {
        binding.setVariable(BR.collection, item)
        binding.setVariable(BR.collectionListener, collectionListener)
        val rvBannerAdapter = PatternAdapter()
        rvBannerAdapter.onItemClickListener = object : ViewClickListener<CollectionValue> {
            override fun onClick(view: View, value: CollectionValue) {
                collectionListener?.onClick(view, item.id, value.action)
                trackSelectPromotion(value)
                trackSelectLeaflet(value, true)
            }
        }
        val layoutManager =
            SpannedGridLayoutManager(
                SpannedGridLayoutManager.Orientation.VERTICAL,
                3
            )
        layoutManager.itemOrderIsStable = true

        // wideIndex is the position in item.values of the first pattern with exactly one value, or
        // -1 when there is none. It is compared below with positions of the flattened list.
        val wideIndex = item.values.indexOfFirst {
            it.values.size == 1
        }

        // Example: patterns [[a, b], [c]] give wideIndex 1 and the flattened list [a, b, c]. The
        // swap below makes it [a, c, b], and position 1, now c, gets span 2x2.
        val wideList = item.values.fold(listOf<CollectionValue>()) { list, pattern ->
            list + pattern.values
        }.toMutableList()
        // with the wide banner second, its two neighbours trade places
        if (wideIndex == 1 && wideList.size == 3) {
            Collections.swap(wideList, 1, 2)
        }

        // With wideIndex -1 every tile is 1x1.
        layoutManager.spanSizeLookup = SpannedGridLayoutManager.SpanSizeLookup {
            if (it == wideIndex)
                SpanSize(2, 2)
            else
                SpanSize(1, 1)
        }
        layoutManager.setAutoMeasureEnabled(true)

        // Added only once per recycled view, with 10 pixels on each side.
        if (binding.rvSpanGrid.itemDecorationCount < 1) {
            binding.rvSpanGrid.addItemDecoration(
                SpaceItemDecoration(
                    10,
                    10,
                    10,
                    10
                )
            )
        }
        binding.rvSpanGrid.layoutManager = layoutManager
        binding.rvSpanGrid.isNestedScrollingEnabled = false
        binding.rvSpanGrid.setRecycledViewPool(spanGridViewPool)
        binding.rvSpanGrid.adapter = rvBannerAdapter
        // Items are set after the layout manager and adapter are attached.
        rvBannerAdapter.items = wideList
    }

    /**
     * Fills at most three fixed slots from the first three values. A slot with no value is hidden,
     * and values past the third are not shown. Clicks send leaflet analytics with isBanner false,
     * so they are labelled as explore.
     */
    private fun bindExplore(
        binding: ExploreAndShopSectionBinding,
        item: ProductCollection,
    ) {
        // With no values, the whole row is hidden.
        if (item.values.isNotEmpty()) {
            val listener = object : ViewClickListener<CollectionValue> {
                override fun onClick(view: View, value: CollectionValue) {
                    collectionListener?.onClick(view, item.id, value.action)
                    trackSelectPromotion(value)
                    trackSelectLeaflet(value, false)
                }
            }

            // The root is made visible again because a recycled holder may have been hidden by an
            // earlier bind with no values.
            binding.root.setVisible()
            item.values.getOrNull(0)?.let {
                binding.explore1.root.setVisible()
                binding.explore1.setVariable(BR.onItemClickListener, listener)
                binding.explore1.setVariable(BR.cornerRadius, 24)
                binding.explore1.setVariable(BR.listItem, it)
                binding.explore1.clParent.setAspectRatio(it.aspectWidth, it.aspectHeight)
                binding.explore1.executePendingBindings()
            } ?: run { binding.explore1.root.setGone() }

            item.values.getOrNull(1)?.let {
                binding.explore2.root.setVisible()
                binding.explore2.setVariable(BR.cornerRadius, 24)
                binding.explore2.setVariable(BR.listItem, it)
                binding.explore2.setVariable(BR.onItemClickListener, listener)
                binding.explore2.clParent.setAspectRatio(it.aspectWidth, it.aspectHeight)
                binding.explore2.executePendingBindings()
            } ?: run { binding.explore2.root.setGone() }

            item.values.getOrNull(2)?.let {
                binding.explore3.root.setVisible()
                binding.explore3.setVariable(BR.cornerRadius, 24)
                binding.explore3.setVariable(BR.listItem, it)
                binding.explore3.setVariable(BR.onItemClickListener, listener)
                binding.explore3.clParent.setAspectRatio(it.aspectWidth, it.aspectHeight)
                binding.explore3.executePendingBindings()
            } ?: run { binding.explore3.root.setGone() }
        } else {
            binding.root.setGone()
        }

        // Set in both branches, so the layout sees the current section even when the row is
        // hidden.
        binding.setVariable(BR.collection, item)
    }

    // only actions that open a leaflet are tracked
    private fun trackSelectLeaflet(value: CollectionValue, isBanner: Boolean) {
        // The action is parsed as a URI and only its host is compared. Any other host, or an
        // action with no host, sends nothing.
        when (Uri.parse(value.action).host) {
            "webview", "interactive_leaflet" -> {
                if (isBanner) {
                    analytics.trackSelectLeaflet("Home Banner", "home_banner")
                } else {
                    analytics.trackSelectLeaflet("Home Explore", "home_explore")
                }
            }
        }
    }

    /**
     * Sends the value's five promotion fields unchanged. It is shared by the banner, grid and
     * explore clicks.
     */
    private fun trackSelectPromotion(value: CollectionValue) {
        analytics.trackSelectPromotion(
            value.creativeSlot,
            value.promotionId,
            value.promotionName,
            value.creativeName,
            value.locationId
        )
    }

    /**
     * Removes only the first row with viewType -1 and notifies that position. When there is none,
     * indexOfFirst gives -1 and nothing happens.
     */
    fun removeBottomLoader() {
        items.run {
            indexOfFirst { it.viewType == -1 }.takeIf { it != -1 }?.also { itemPosition ->
                removeAt(itemPosition)
                notifyItemRemoved(itemPosition)
            }
        }
    }

    /**
     * Runs on each attach, so a section scrolled out and back in is tracked again. The position is
     * read through getOrNull because a holder that is not bound reports NO_POSITION (-1), which is
     * skipped.
     */
    override fun onViewAttachedToWindow(holder: CollectionViewHolder<ProductCollection>) {
        super.onViewAttachedToWindow(holder)
        items.getOrNull(holder.bindingAdapterPosition)?.let { item ->
            trackViewPromotion(holder, item)
            trackViewCollectionUrl(item)
        }
    }

    /**
     * Only viewType 5 invokes a callback on attach: the value's trackOnClickCollectionUrl, when
     * set.
     */
    private fun trackViewCollectionUrl(collection: ProductCollection) {
        // single banner
        if (collection.viewType == 5) {
            collection.value?.trackOnClickCollectionUrl?.invoke()
        }
    }
    /**
     * Sends one view-promotion event per value. Types 3 and 6 use every value in item.values, type
     * 5 uses its single value, and type 7 uses the flattened pattern values. All other types send
     * nothing.
     */
    private fun trackViewPromotion(
        holder: CollectionViewHolder<ProductCollection>,
        item: ProductCollection
    ) {
        when (holder.itemViewType) {
            3 -> {
                item.values.map {
                    analytics.trackViewPromotion(
                        it.creativeSlot,
                        it.promotionId,
                        it.promotionName,
                        it.creativeName,
                        it.locationId
                    )
                }
            }

            5 -> {
                item.value?.let {
                    analytics.trackViewPromotion(
                        it.creativeSlot,
                        it.promotionId,
                        it.promotionName,
                        it.creativeName,
                        it.locationId
                    )
                }
            }

            6 -> {
                item.values.map {
                    analytics.trackViewPromotion(
                        it.creativeSlot,
                        it.promotionId,
                        it.promotionName,
                        it.creativeName,
                        it.locationId
                    )
                }
            }

            7 -> {
                item.values.fold(listOf<CollectionValue>()) { list, pattern ->
                    list + pattern.values
                }.map {
                    analytics.trackViewPromotion(
                        it.creativeSlot,
                        it.promotionId,
                        it.promotionName,
                        it.creativeName,
                        it.locationId
                    )
                }
            }
        }
    }

    /**
     * Maps each viewType to its layout. 9 and 15 share one binding class, as do 4 and 14, and -1
     * is the loader row. Any other value throws, so every viewType placed in items must be listed
     * here.
     */
    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): CollectionViewHolder<ProductCollection> {
        val binding = when (viewType) {
            3 -> SliderBannerSectionBinding.inflate(
                inflater,
                parent,
                false
            )

            9 -> ScrollBannerBinding.inflate(
                inflater,
                parent,
                false
            )

            15 -> ScrollBannerBinding.inflate(
                inflater,
                parent,
                false
            )

            10 -> HorizontalProductSectionBinding.inflate(
                inflater,
                parent,
                false
            )

            6 -> ExploreAndShopSectionBinding.inflate(
                inflater,
                parent,
                false
            )

            11 -> ListItemExpressDeliveryBinding.inflate(
                inflater,
                parent,
                false
            )

            1 -> TextSectionBinding.inflate(
                inflater,
                parent,
                false
            )

            13 -> HorzProductsSingleBinding.inflate(
                inflater,
                parent,
                false
            )

            // bottom loader row
            -1 -> ProgressBarItemBinding.inflate(
                inflater,
                parent,
                false
            )

            2 -> AddressSectionBinding.inflate(
                inflater,
                parent,
                false
            )

            7 -> LayoutSpanGridSectionBinding.inflate(
                inflater,
                parent,
                false
            )

            5 -> SingleBannerBinding.inflate(
                inflater,
                parent,
                false
            )

            12 -> MultiSelectProductListBinding.inflate(
                inflater,
                parent,
                false
            )

            14 -> CollectionCategoryListBinding.inflate(
                inflater,
                parent,
                false
            )

            4 -> CollectionCategoryListBinding.inflate(
                inflater,
                parent,
                false
            )

            else -> throw IllegalStateException("Unknown viewType")
        }

        val viewHolder = CollectionViewHolder<ProductCollection>(binding)
        // One-time setup per holder: the nested lists of types 10, 12 and 13 get their shared
        // pools when created, not on each bind.
        when (viewType) {
            10 -> {
                binding as HorizontalProductSectionBinding
                initHorZRv(binding)
            }

            12 -> {
                binding as MultiSelectProductListBinding
                initMultiSelectRv(binding)
            }

            13 -> {
                binding as HorzProductsSingleBinding
                binding.rvProductList.setRecycledViewPool(productSingleCartPool)
            }
        }

        return viewHolder
    }

    /**
     * Turns off nested scrolling and item animations, keeps drawing inside the padding, and shares
     * multiSelectPool. It returns the same binding it was given.
     */
    private fun initMultiSelectRv(binding: MultiSelectProductListBinding): MultiSelectProductListBinding {
        binding.rvProductList.isNestedScrollingEnabled = false
        binding.rvProductList.itemAnimator = null
        binding.rvProductList.clipToPadding = false
        binding.rvProductList.setRecycledViewPool(multiSelectPool)
        return binding
    }

    private fun initHorZRv(binding: HorizontalProductSectionBinding): HorizontalProductSectionBinding {
        // Prefetch of 4 items applies only when the layout gave the list a LinearLayoutManager.
        // With any other manager this step is skipped.
        val layoutManager = binding.rvProductList.layoutManager as? LinearLayoutManager
        layoutManager?.run {
            initialPrefetchItemCount = 4
            binding.rvProductList.layoutManager = this
        }

        binding.rvProductList.setRecycledViewPool(sectionListPool)
        // These variables receive dimension resource ids, not pixel values.
        binding.setVariable(BR.topPadding, R.dimen._12dp)
        binding.setVariable(BR.bottomPadding, R.dimen._12dp)
        binding.setVariable(BR.startPadding, R.dimen._12dp)
        binding.setVariable(BR.endPadding, R.dimen._12dp)
        return binding
    }

    /**
     * The item's own viewType drives both getViewHolder and onBindData. A value missing from
     * getViewHolder throws there.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    /**
     * Compares the current items with newList through ItemDiffCallback and hands the result to
     * updateWithDiffUtil, with the coroutine scope and the optional completion callback.
     */
    override fun notifyItems(
        lifeCycleCoroutineScope: LifecycleCoroutineScope,
        newList: List<ProductCollection>,
        function: (() -> Unit)?,
    ) {
        val itemDiffCallback = ItemDiffCallback(items, newList)
        updateWithDiffUtil(lifeCycleCoroutineScope, newList, itemDiffCallback, function)
    }

    /**
     * Sets the LiveData value, which must be done on the main thread. Every active viewType 10
     * observer then rebinds with this cart.
     */
    fun setCartLiveData(cart: Cart) {
        cartLiveData.value = cart
    }

    /**
     * Appends a loader row with viewType -1. Each call adds another one, while removeBottomLoader
     * removes only the first.
     */
    fun showBottomLoader() {
        this.addItem(ProductCollection(viewType = -1))
    }

    /**
     * Full bind, dispatched by viewType. Types not listed here, including -1, get no binding.
     */
    override fun onBindData(
        holder: CollectionViewHolder<ProductCollection>,
        item: ProductCollection,
        position: Int,
        viewType: Int,
    ) {
        val binding = holder.binding
        when (viewType) {
            3 -> bindBannerSlider(holder, item, position)
            10 -> bindProductList(holder, item)
            12 -> bindMultiSelectProductList(holder, item, position)
            13 -> bindSingleCartProduct(holder, item)
            9 -> bindBannerList(binding as ScrollBannerBinding, item, 1)
            15 -> bindBannerList(binding as ScrollBannerBinding, item, 2)
            6 -> bindExplore(binding as ExploreAndShopSectionBinding, item)
            11 -> bindServiceSwitcher(binding, item)
            1 -> bindSimpleText(binding, item)
            2 -> bindAddressBar(binding, item)
            7 -> bindBannerColumnGrid(
                binding as LayoutSpanGridSectionBinding,
                item
            )
            5 -> bindSingleBanner(binding, item)
            14 -> bindCategoryGridList(binding as CollectionCategoryListBinding, item)
            4 -> bindHorZList(binding as CollectionCategoryListBinding, item)
        }
    }

    /**
     * Partial bind used only for viewType 10 to update a favourite flag. Payload 0 must be a
     * Bundle with varietyId and favouriteState. Example: varietyId 42 at products index 3 sets
     * that variety's isFavorite and notifies the nested adapter at 3. This relies on the nested
     * list's positions matching item.products.
     */
    override fun onBindData(
        holder: CollectionViewHolder<ProductCollection>,
        item: ProductCollection,
        position: Int,
        viewType: Int,
        payloads: MutableList<Any>,
    ) {
        val binding = holder.binding
        when (viewType) {
            10 -> {
                binding as HorizontalProductSectionBinding
                binding.rvProductList.adapter?.let { rvAdapter ->
                    (payloads.getOrNull(0) as? Bundle)?.let { bundle ->
                        with(item.products) {
                            // Bundle.getInt gives 0 when the key is missing. When no product
                            // matches, indexOfFirst gives -1 and nothing is updated.
                            indexOfFirst { product ->
                                product.variety.id == bundle.getInt("varietyId")
                            }.takeIf { index -> index != -1 }?.apply {
                                this@with[this].variety.isFavorite =
                                    bundle.getBoolean("favouriteState")
                                rvAdapter.notifyItemChanged(this)
                            }
                        }
                    }
                }
            }

        }
    }

}
