/*
 * Shows the products list for the category slug passed in the fragment arguments. On view creation
 * it gets a fragment-scoped ProductsViewModel and inflates the layout. When the slug is non-empty,
 * it starts the sub-categories request and attaches observers that update this fragment's views.
 * Attaching and detaching turn the host MainActivity's progress indicator on and off, and
 * setProgressVisibility toggles the fragment's own rl_progress overlay.
 */
package app.ui.products

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProviders
import com.elvolin.buyerapp.R
import com.elvolin.buyerapp.ui.MainActivity
import com.elvolin.buyerapp.ui.products.ProductsViewModel

class ProductsFragment : ProductsComponentFragment() {


    private lateinit var viewModel: ProductsViewModel
    private lateinit var root: View
    /**
     * Stays empty when no arguments are supplied, and then no request is made and no observers are
     * registered.
     */
    private var slug: String = ""


    /**
     * Reads root, so it may only be called after onCreateView has assigned it; earlier, the
     * lateinit access throws UninitializedPropertyAccessException.
     */
    fun setProgressVisibility(shouldShow: Boolean) {
        if (shouldShow) {
            root.findViewById<RelativeLayout>(R.id.rl_progress).visibility = View.VISIBLE
        } else {
            root.findViewById<RelativeLayout>(R.id.rl_progress).visibility = View.GONE
        }
    }

    companion object {
        /**
         * JvmStatic exposes this as a real static method to Java callers, forwarding to the
         * instance method.
         */
        @JvmStatic
        fun setProgressVisibility(fragment: ProductsFragment, shouldShow: Boolean) = fragment.setProgressVisibility(shouldShow)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val bundle: Bundle? = this.arguments


        if (bundle!=null){
            slug = bundle.getString("slug").toString()

        }
        // ViewModelProviders.of(this) scopes the view model to the fragment, so it is reused when
        // only the view is recreated.
        viewModel = ViewModelProviders.of(this).get(ProductsViewModel::class.java)
        root = inflater.inflate(R.layout.products_fragment, container, false)

        if(!TextUtils.isEmpty(slug)){
            viewModel.callSubCategoriesApi(slug)
            // Observers are bound to viewLifecycleOwner, so LiveData removes them when the view is
            // destroyed and a recreated view does not stack duplicates. Registering after the call
            // still works, because LiveData delivers its latest value on observe.
            viewModel.subCategories.observe(viewLifecycleOwner, SubCategoriesObserver(this))
            viewModel.isLoading.observe(viewLifecycleOwner, ProductsLoadingObserver(this))
            viewModel.noInternet.observe(viewLifecycleOwner, ProductsNoInternetObserver(this))
            viewModel.errorMessage.observe(viewLifecycleOwner, ProductsErrorObserver(this))
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        Log.e("detach", "Detach == true")
        (activity as MainActivity).setProgressVisible(false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as MainActivity).setProgressVisible(true)
    }
}
