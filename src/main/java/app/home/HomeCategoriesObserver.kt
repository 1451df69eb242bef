/*
 * Renders one categories result into two lists of the home screen at once: a horizontal category
 * strip and a two-column mega deals grid. Both are built from the same category data. A null or
 * empty result leaves both lists as they were.
 */
package app.home

import android.content.Context
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvolin.buyerapp.R
import app.home.adapters.CategoryAdapter
import app.home.adapters.MegaDealsAdapter
import com.elvolin.buyerapp.model.categories.CategoriesResponse
import com.elvolin.buyerapp.ui.home.HomeFragment

class HomeCategoriesObserver internal constructor(val fragment: HomeFragment) :
    Observer<CategoriesResponse?> {
    override fun onChanged(@androidx.annotation.Nullable response: CategoriesResponse?) {
        if (response != null) {
            if (response.data.size > 0) {
                val adapter = CategoryAdapter(
                    fragment.activity as Context, response.data
                )
                val layoutManager =
                    LinearLayoutManager(
                        fragment.contextWrapper,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                // Both lists need an attached fragment, because activity is cast to Context and
                // requireView looks up the views by id.
                val recyclerView =
                    fragment.requireView().findViewById<RecyclerView>(R.id.rv_categories)
                recyclerView.layoutManager = layoutManager
                recyclerView.adapter = adapter
                val megaDealsAdapter = MegaDealsAdapter(
                    fragment.activity as Context,
                    response.data
                )
                val megaDealsLayoutManager = GridLayoutManager(
                    fragment.contextWrapper,
                    2,
                    GridLayoutManager.VERTICAL,
                    false
                )
                val rvMegaDeals =
                    fragment.requireView().findViewById<RecyclerView>(R.id.rv_mega_deals)
                rvMegaDeals.layoutManager = megaDealsLayoutManager
                rvMegaDeals.adapter = megaDealsAdapter
                // Nested scrolling is turned off only for the grid, so it does not take part in
                // nested scrolling with an enclosing scrolling view. The category strip keeps the
                // default.
                rvMegaDeals.isNestedScrollingEnabled = false
            }
        }
    }
}
