/*
 * Reacts to each categories result by taking the first category as the default: its cover goes to
 * the banner, and its slug and name start the subcategory load on the fragment. After that, all
 * categories are listed vertically and the fragment is passed to the adapter. A null or empty
 * result leaves the screen unchanged.
 */
package app.categories

import android.content.Context
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvolin.buyerapp.R
import app.home.adapters.CategorySelectAdapter
import com.elvolin.buyerapp.model.categories.CategoriesResponse
import com.elvolin.buyerapp.ui.categories.CategoriesFragment

class CategoriesObserver internal constructor(val fragment: CategoriesFragment) :
    Observer<CategoriesResponse?> {
    override fun onChanged(@androidx.annotation.Nullable response: CategoriesResponse?) {
        if (response != null) {
            if (response.data.size > 0) {
                // Only index 0 drives the banner and the subcategory load. For example, with
                // categories [Shoes, Bags], Shoes is shown and loaded first.
                fragment.updateBanner(fragment, response.data[0].cover)
                fragment.loadSubCategories(
                    response.data[0].slug.toString(),
                    response.data[0].name
                )
                val adapter = CategorySelectAdapter(
                    fragment.activity as Context, response.data, fragment
                )
                val layoutManager =
                    LinearLayoutManager(
                        fragment.contextWrapper,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                val recyclerView =
                    fragment.requireView().findViewById<RecyclerView>(R.id.rv_categories)
                recyclerView.layoutManager = layoutManager
                recyclerView.adapter = adapter
            }
        }
    }

}
