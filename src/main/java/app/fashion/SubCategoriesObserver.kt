/*
 * Fills the horizontal tab strip of FashionFragment from a subcategory result and then triggers
 * the item load for one tab. With data, it hides the no-item text, marks the preselected slug if
 * one was passed, and loads either that tab or the first. With null or empty data, it shows an
 * empty strip and the no-item text and loads nothing.
 */
package app.fashion

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvolin.buyerapp.R
import app.home.adapters.FashionTabAdapter
import com.elvolin.buyerapp.model.subCategories.SubCategoriesResponse

class SubCategoriesObserver internal constructor(val fragment: FashionFragment) :
    Observer<SubCategoriesResponse?> {
    override fun onChanged(@androidx.annotation.Nullable response: SubCategoriesResponse?) {
        val rootView = fragment.requireView()
        if (response != null && response.data.size > 0) {
            val adapter = FashionTabAdapter(
                fragment.activity as Context,
                response.data,
                fragment
            )
            val layoutManager =
                LinearLayoutManager(fragment.contextWrapper, LinearLayoutManager.HORIZONTAL, false)
            val recyclerView = rootView.findViewById<RecyclerView>(R.id.rv_categories)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            val tvNoItem = rootView.findViewById<TextView>(R.id.tv_no_item)
            tvNoItem.visibility = View.GONE
            // i ends as the tab to load: 0 when no slug was preselected, otherwise the index of
            // the match. For example, slugs [a, b, c] with selected "b" give i = 1, so b is
            // highlighted and loaded.
            var i = 0
            // Highlight the preselected tab; nothing is loaded if it is not in the list
            if (!TextUtils.isEmpty(fragment.selectedSlug)) {
                val length = response.data.size
                while (i < length) {
                    if (response.data[i].slug == fragment.selectedSlug) {
                        adapter.selectedPosition = i
                        adapter.notifyDataSetChanged()
                        break
                    }
                    i++
                }
                // With no match, i equals the size, so reading data[i] below would be out of
                // range.
                if (i >= length) return
            }
            fragment.loadSubCategories(response.data[i].slug.toString())
        } else {
            val adapter = FashionTabAdapter(
                fragment.activity as Context,
                ArrayList(), fragment
            )
            val layoutManager =
                LinearLayoutManager(fragment.contextWrapper, LinearLayoutManager.HORIZONTAL, false)
            val recyclerView = rootView.findViewById<RecyclerView>(R.id.rv_categories)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            val tvNoItem = rootView.findViewById<TextView>(R.id.tv_no_item)
            tvNoItem.visibility = View.VISIBLE
        }
    }

}
