/*
 * Handles a tap on a category heading. It replaces whatever is in rl_fragment with a
 * ProductsFragment that receives that category's slug.
 */
package app.home.adapters

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import app.ui.products.ProductsFragment
import com.elvolin.buyerapp.R

/**
 * A home row's heading opens the full product list of that row's category.
 */
class ProductsSlugListener(val adapter: TopPicksAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val fragment = ProductsFragment()
        val bundle = Bundle()
        bundle.putString("slug", adapter.categories[position].slug)
        fragment.arguments = bundle
        // The cast fails unless the adapter was built with a FragmentActivity context.
        val activity = adapter.context as FragmentActivity
        val transaction: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
        transaction.replace(R.id.rl_fragment, fragment)
        // The replace goes on the back stack, so Back reverses it and shows the previous fragment
        // again.
        transaction.addToBackStack("ProductsFragment")
        transaction.commit()
    }
}
