/*
 * Opens ProductDetailsFragment for a tapped recommended product. It passes the item serialized
 * under "products" and adds the swap to the back stack.
 */
package app.home.adapters

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import app.ui.productdetails.ProductDetailsFragment
import com.elvolin.buyerapp.R
import com.elvolin.buyerapp.model.subCategories.Data

class FeaturedProductClickListener(val adapter: RecommendedAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Throws ClassCastException if the item at this position is not a Data.
        val product = adapter.items[position] as Data
        val fragment = ProductDetailsFragment()
        val bundle = Bundle()
        bundle.putSerializable("products", product)
        fragment.arguments = bundle
        // The cast requires the adapter's context to be a FragmentActivity.
        val activity = adapter.context as FragmentActivity
        val transaction: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
        transaction.replace(R.id.rl_fragment, fragment)
        transaction.addToBackStack("ProductDetailsFragment")
        transaction.commit()
    }
}
