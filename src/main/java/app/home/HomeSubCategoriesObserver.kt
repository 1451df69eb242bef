/*
 * Shows the recommended items on the home screen as a horizontal strip whenever a subcategory
 * result arrives. The label above the strip is visible only while there are items. A null or empty
 * result clears the strip with an empty adapter and hides the label.
 */
package app.home

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvolin.buyerapp.R
import app.home.adapters.HomeRecommendedAdapter
import com.elvolin.buyerapp.model.subCategories.SubCategoriesResponse
import com.elvolin.buyerapp.ui.home.HomeFragment

class HomeSubCategoriesObserver internal constructor(val fragment: HomeFragment) :
    Observer<SubCategoriesResponse?> {
    override fun onChanged(@androidx.annotation.Nullable response: SubCategoriesResponse?) {
        if (response != null && response.data.size > 0) {
            val adapter = HomeRecommendedAdapter(
                fragment.activity as Context,
                response.data
            )
            val layoutManager =
                LinearLayoutManager(
                    fragment.contextWrapper,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            // The view is looked up again on each call, so the observer holds no view references
            // between updates.
            val rvRecommended = fragment.requireView().findViewById<RecyclerView>(R.id.rv_recommended)
            rvRecommended.layoutManager = layoutManager
            rvRecommended.adapter = adapter
            // Label visibility follows the branch: VISIBLE here and GONE in the empty branch, so
            // the label and the strip's contents always change together.
            val tvLabel = fragment.requireView().findViewById<TextView>(R.id.label_recommended)
            tvLabel.visibility = View.VISIBLE
        }
        else{
            // An empty adapter replaces the previous one so that stale items from an earlier
            // result do not stay on screen.
            val adapter = HomeRecommendedAdapter(
                fragment.activity as Context,
                ArrayList()
            )
            val layoutManager =
                LinearLayoutManager(
                    fragment.contextWrapper,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            val rvRecommended = fragment.requireView().findViewById<RecyclerView>(R.id.rv_recommended)
            rvRecommended.layoutManager = layoutManager
            rvRecommended.adapter = adapter
            val tvLabel = fragment.requireView().findViewById<TextView>(R.id.label_recommended)
            tvLabel.visibility = View.GONE
        }
    }
}
