/*
 * Draws the top picks on the home screen as a vertical list from each parent-child data result. A
 * null or empty result installs an empty adapter, which clears any earlier items. Nested scrolling
 * is turned off after either branch.
 */
package app.home

import android.content.Context
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvolin.buyerapp.R
import app.home.adapters.TopPicksAdapter
import com.elvolin.buyerapp.model.parentChildData.ParentChildDataResponse
import com.elvolin.buyerapp.ui.home.HomeFragment

class TopPicksObserver internal constructor(val fragment: HomeFragment) :
    Observer<ParentChildDataResponse?> {
    override fun onChanged(@androidx.annotation.Nullable response: ParentChildDataResponse?) {
        if (response != null && response.data.size > 0) {
            val adapter = TopPicksAdapter(
                fragment.activity as Context,
                response.data
            )
            val layoutManager =
                LinearLayoutManager(
                    fragment.contextWrapper,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            val rvTopPicks = fragment.requireView().findViewById<RecyclerView>(R.id.rv_top_picks)
            rvTopPicks.layoutManager = layoutManager
            rvTopPicks.adapter = adapter
        }
        else{
            // Same layout as the data branch but with an empty list, so the row count drops to
            // zero instead of keeping the previous data.
            val adapter = TopPicksAdapter(
                fragment.activity as Context,
                ArrayList()
            )
            val layoutManager =
                LinearLayoutManager(
                    fragment.contextWrapper,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            val rvTopPicks = fragment.requireView().findViewById<RecyclerView>(R.id.rv_top_picks)
            rvTopPicks.layoutManager = layoutManager
            rvTopPicks.adapter = adapter
        }
        // Runs on every update, in both branches, so the list never takes part in nested scrolling
        // with an enclosing scrolling view, whatever the result.
        val rvTopPicks = fragment.requireView().findViewById<RecyclerView>(R.id.rv_top_picks)
        rvTopPicks.isNestedScrollingEnabled = false
    }
}
