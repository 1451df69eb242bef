/*
 * Shows one product handed over in the fragment arguments: a banner of images starting with the
 * cover, text and HTML fields, a horizontal quantity picker, and click handlers for the panels,
 * quantity controls and cart buttons. onCreate must read the product before onCreateView fills the
 * views from it. onCreateView also asks the view model for details by slug and hands each LiveData
 * to an observer that updates this fragment. A picked quantity flows back through
 * onQuantitySelected into tv_qty, quantity and the price text. toCartItem then turns the product
 * plus the shown tv_qty text into a CartItem.
 */
package app.ui.productdetails

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.cart.dao.CartItem
import app.home.adapters.BannerPagerAdapter
import app.home.adapters.QuantityAdapter
import app.callback.QuantityCallback
import com.elvolin.buyerapp.R
import com.elvolin.buyerapp.model.productDetails.ProductDetailsResponse
import com.elvolin.buyerapp.model.subCategories.Data
import com.elvolin.buyerapp.ui.product_details.ProductDetailsViewModel
import com.cunoraz.gifview.library.GifView
import com.google.gson.Gson
import java.util.ArrayList

class ProductDetailsFragment : ProductDetailsBaseFragment(), QuantityCallback {

    companion object {
        /**
         * Static entry for Java callers; it only forwards to the instance method of the same name.
         */
        @JvmStatic
        fun setProgressVisible(fragment: ProductDetailsFragment, visible: Boolean) = fragment.setProgressVisible(visible)
    }

    /**
     * This screen's own product, written in onCreate from its arguments. Reading it before
     * onCreate has run throws UninitializedPropertyAccessException.
     */
    lateinit var productDetails: Data
    /**
     * Starts at 1 and is overwritten by each picked quantity.
     */
    var quantity:Int = 1
    private var selectedPosition = 0
    lateinit var root: View
    lateinit var dotsContainer: LinearLayout
    lateinit var dotViews: Array<ImageView>
    lateinit var viewModel: ProductDetailsViewModel
    // Number of image pages, so of dots; set by ProductImagesObserver.
    @JvmField var dotCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment has no arguments, and the cast throws if "products" holds
        // anything other than Data.
        productDetails = arguments!!.getSerializable("products") as Data
    }

    override fun onCreateView(
        inflater:   LayoutInflater,
        container:  ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        root = inflater.inflate(R.layout.product_details_fragment, container, false)
        // Scoped to this fragment, so the same view model instance is returned again while the
        // fragment lives.
        viewModel = ViewModelProvider(this).get(ProductDetailsViewModel::class.java)

        //banner initialization
        dotsContainer = root.findViewById<View>(R.id.dots) as LinearLayout
        // Empties the dot strip so that only the dots added for the loaded images appear.
        dotsContainer.removeAllViews()
        val imagePaths = ArrayList<String>()
        // Only the cover is shown until the details load. A null cover becomes the text "null"
        // here, not an empty path.
        imagePaths.add(productDetails.cover.toString())
        val adapter = BannerPagerAdapter(requireContext(), imagePaths)
        root.findViewById<ViewPager>(R.id.view_pager_images).adapter = adapter
        root.findViewById<ViewPager>(R.id.view_pager_images).currentItem = 0

        root.findViewById<TextView>(R.id.tv_name).text = productDetails.sku
        root.findViewById<TextView>(R.id.tv_description).text = productDetails.name
        root.findViewById<TextView>(R.id.tv_price).text = productDetails.price
        root.findViewById<TextView>(R.id.tv_name_top).text = productDetails.name
        // Shows the unit price, not a total for the chosen quantity.
        root.findViewById<TextView>(R.id.label_top_total).text = "৳ ${productDetails.price}"
        // API 24 and up use the compact HTML mode; older versions fall back to the one-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            root.findViewById<TextView>(R.id.tv_highlights).text = Html.fromHtml(productDetails.description.toString(), Html.FROM_HTML_MODE_COMPACT)
            root.findViewById<TextView>(R.id.tv_specifications).text = Html.fromHtml(productDetails.specificaiton.toString(), Html.FROM_HTML_MODE_COMPACT)
        } else { root.findViewById<TextView>(R.id.tv_highlights).text = Html.fromHtml(productDetails.description.toString())
            root.findViewById<TextView>(R.id.tv_specifications).text = Html.fromHtml(productDetails.specificaiton.toString()) }

        //quantity recyclerView initialization
        val quantityAdapter = QuantityAdapter(activity as Context,root.findViewById<TextView>(R.id.tv_qty).text.toString(),this,0, -1L)
        val quantityLayout= LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL, false)
        root.findViewById<RecyclerView>(R.id.rv_quantity).layoutManager = quantityLayout
        root.findViewById<RecyclerView>(R.id.rv_quantity).adapter = quantityAdapter

        // Each of the nine views gets its own listener, built with a distinct index from 0 to 8
        // and this fragment.
        root.findViewById<RelativeLayout>(R.id.rl_overview).setOnClickListener(ProductDetailsClickListener(0,this))
        root.findViewById<RelativeLayout>(R.id.rl_specifications).setOnClickListener(ProductDetailsClickListener(1,this))
        root.findViewById<ImageView>(R.id.iv_plus).setOnClickListener(ProductDetailsClickListener(2,this))
        root.findViewById<ImageView>(R.id.iv_minus).setOnClickListener(ProductDetailsClickListener(3,this))
        root.findViewById<RelativeLayout>(R.id.rl_qty).setOnClickListener(ProductDetailsClickListener(4,this))
        root.findViewById<ImageView>(R.id.iv_close).setOnClickListener(ProductDetailsClickListener(5,this))
        root.findViewById<Button>(R.id.btnAddToCart).setOnClickListener(ProductDetailsClickListener(6,this))
        root.findViewById<Button>(R.id.btnContinueShopping).setOnClickListener(ProductDetailsClickListener(7,this))
        root.findViewById<Button>(R.id.btnCheckout).setOnClickListener(ProductDetailsClickListener(8,this))

        // Cart-add and toast results are observed whether or not the product has a slug.
        viewModel.cartAddLiveData.observe(viewLifecycleOwner, CartAddObserver<Long>(this))
        viewModel.toastLiveData.observe(viewLifecycleOwner, ProductToastObserver<String>(this))
        // With a null slug, no details are requested and no image, loading, network or error
        // observer is attached, so the banner keeps only the cover.
        productDetails.slug?.let {
            // The request is sent before observing. LiveData hands a newly attached observer its
            // latest value, so a result that arrives first is still delivered.
            viewModel.getProductDetails(it)
            viewModel.productDetailsResponse.observe(viewLifecycleOwner, ProductImagesObserver<ProductDetailsResponse>(this))
            viewModel.loadingLiveData.observe(viewLifecycleOwner, ProductLoadingObserver<Boolean>(this))
            viewModel.noInternetLiveData.observe(viewLifecycleOwner, ProductNoInternetObserver<Boolean>(this))
            viewModel.errorLiveData.observe(viewLifecycleOwner, ProductErrorObserver<String>(this))
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * position and cartItemId are not used. The update runs 200 ms later on the Handler's looper.
     */
    override fun onQuantitySelected(quantity: String, position: Int, cartItemId: Long) {
        Handler().postDelayed({
            getRootView().findViewById<TextView>(R.id.tv_qty).text = quantity
            this.quantity = quantity.toInt() // the + and - buttons step on from the picked quantity
            // The shown price becomes quantity times unit price as a float, for example "2" and
            // "150.5" give "301.0". A null price throws, and non-numeric text in either value
            // throws NumberFormatException.
            getRootView().findViewById<TextView>(R.id.tv_price).text = (quantity.toInt().toFloat() * productDetails.price!!.toFloat()).toString()
            getRootView().findViewById<RelativeLayout>(R.id.rl_quantity_popup).visibility = View.GONE
            getRootView().findViewById<View>(R.id.view_popup).visibility = View.GONE
        },200)
    }

    /**
     * Throws if called before onCreateView has set root.
     */
    fun getRootView(): View{
        return root
    }
    // The same view for Kotlin callers that read it as a property (ProductDetailsClickListener).
    val rootView: View
        /**
         * The JVM name is changed because the default getter name would clash with getRootView().
         */
        @JvmName("rootViewProperty") get() = root
    fun setProgressVisible(visible: Boolean) {
        // requireView throws when the fragment has no view, so this only works between
        // onCreateView and onDestroyView.
        requireView().findViewById<GifView>(R.id.progress_bar).visibility =
            if (visible) View.VISIBLE else View.GONE
    }
}

/**
 * Copies every product field as a string. orEmpty turns each null into "", so the CartItem never
 * gets the text "null".
 */
internal fun ProductDetailsFragment.toCartItem(): CartItem {
    val productDetails = this.productDetails
    // The pivot's fields as JSON. A null pivot gives "".
    val pivot = productDetails.pivot?.let { Gson().toJson(it) } ?: ""
    // The cart quantity is the text currently shown in tv_qty, as last set by onQuantitySelected
    // or the + and - buttons.
    val quantity = this.getRootView().findViewById<TextView>(R.id.tv_qty).text.toString()
    // The id is always 0L here. orderedQuantity is whatever tv_qty shows, unchecked, so it may not
    // be a number.
    return CartItem(id = 0L, productId = productDetails.id?.toString().orEmpty(),brandId = productDetails.brand_id?.toString().orEmpty(), name = productDetails.name?.toString().orEmpty(), sku = productDetails.sku?.toString().orEmpty(), slug = productDetails.slug?.toString().orEmpty(), description = productDetails.description?.toString().orEmpty(), specification = productDetails.specificaiton?.toString().orEmpty(), cover = productDetails.cover?.toString().orEmpty(), stockQuantity = productDetails.quantity?.toString().orEmpty(), price = productDetails.price?.toString().orEmpty(), salePrice = productDetails.sale_price?.toString().orEmpty(), status = productDetails.status?.toString().orEmpty(), length = productDetails.length?.toString().orEmpty(), width = productDetails.width?.toString().orEmpty(), height = productDetails.height?.toString().orEmpty(), distanceUnit = productDetails.distance_unit?.toString().orEmpty(), weight = productDetails.weight?.toString().orEmpty(), massUnit = productDetails.mass_unit?.toString().orEmpty(), createdAt = productDetails.created_at?.toString().orEmpty(), updatedAt = productDetails.updated_at?.toString().orEmpty(), pivotJson = pivot, orderedQuantity = quantity)
}
