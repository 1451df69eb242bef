/*
 * Click handler that switches the nearby-shops list between a one-column linear list and a
 * two-column grid. It flips fragment.selectedIndex between 0 and 1 and swaps the toggle icon to
 * match. Each click builds a new adapter and layout manager, and the adapter's third argument
 * carries the new mode.
 */
package app.ui.nearby

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.adapters.NearbyShopsAdapter
import com.elvolin.buyerapp.R
import com.elvolin.buyerapp.ui.nearby.NearByFragment

class ListStyleToggleListener(val fragment: NearByFragment, val view: View) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Index 0 means the grid is showing, so this click moves to mode 1, with a vertical linear
        // list and the vertical-style icon.
        if (fragment.selectedIndex == 0) {
            fragment.selectedIndex = 1
            // The adapter is rebuilt with an empty list; it keeps no list and always shows its
            // fixed rows, so no shown shop is lost.
            val adapter = NearbyShopsAdapter(fragment.activity as Context, ArrayList(), 1)
            val layoutManager = LinearLayoutManager(fragment.context, RecyclerView.VERTICAL, false)
            fragment.requireView().findViewById<RecyclerView>(R.id.rv_sub_categories)
                .layoutManager = layoutManager
            fragment.requireView().findViewById<RecyclerView>(R.id.rv_sub_categories).adapter =
                adapter
            // The icon is looked up in the view given to the constructor, not in
            // fragment.requireView().
            view.findViewById<ImageView>(R.id.iv_list_style)
                .setImageResource(R.drawable.list_vertical_style)
        } else {
            fragment.selectedIndex = 0
            val adapter = NearbyShopsAdapter(fragment.activity as Context, ArrayList(), 0)
            // This uses two columns with vertical scrolling, and the adapter is built with mode 0
            // to match.
            val layoutManager = GridLayoutManager(fragment.context, 2, RecyclerView.VERTICAL, false)

            fragment.requireView().findViewById<RecyclerView>(R.id.rv_sub_categories)
                .layoutManager = layoutManager
            fragment.requireView().findViewById<RecyclerView>(R.id.rv_sub_categories).adapter =
                adapter
            view.findViewById<ImageView>(R.id.iv_list_style).setImageResource(R.drawable.grid)
        }
    }
}
