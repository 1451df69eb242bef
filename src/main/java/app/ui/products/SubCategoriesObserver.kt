/*
 * Rebinds the product grid each time a sub-category response arrives. Non-empty data fills a
 * two-column vertical grid and hides the tv_no_item text. A null response or empty data binds an
 * adapter over an empty list, which clears any earlier items, and shows tv_no_item instead.
 */
package app.ui.products

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvolin.buyerapp.R
import app.home.adapters.ProductAdapter
import com.elvolin.buyerapp.model.subCategories.SubCategoriesResponse

class SubCategoriesObserver(private val fragment:ProductsFragment): Observer<SubCategoriesResponse?> {
    override fun onChanged(response: SubCategoriesResponse?) {
        if (response!=null&&response.data.isNotEmpty()){
            val productsAdapter = ProductAdapter(fragment.activity as Context, response.data)
            val mLayoutManager = GridLayoutManager(fragment.contextWrapper, 2, RecyclerView.VERTICAL,false)

            // requireView throws if the view is gone, but the observer is bound to the view
            // lifecycle, so it only fires while the view exists.
            fragment.requireView().findViewById<RecyclerView>(R.id.rv_proudcts).apply {
                layoutManager = mLayoutManager
                adapter = productsAdapter
            }
            fragment.requireView().findViewById<TextView>(R.id.tv_no_item).visibility = View.GONE

        }
        else{
            // An empty list, rather than leaving the old adapter in place, keeps stale products
            // from staying visible.
            val productsAdapter = ProductAdapter(fragment.activity as Context, ArrayList())
            val mLayoutManager = GridLayoutManager(fragment.contextWrapper, 2, RecyclerView.VERTICAL,false)

            fragment.requireView().findViewById<RecyclerView>(R.id.rv_proudcts).apply {
                layoutManager = mLayoutManager
                adapter = productsAdapter
            }
            fragment.requireView().findViewById<TextView>(R.id.tv_no_item).visibility = View.VISIBLE

        }
    }
}
