/*
 * Opens ProductDetailsFragment for a tapped item of HomeRecommendedAdapter, handing it the product
 * under the "products" key.
 */
package app.home.adapters

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import app.ui.productdetails.ProductDetailsFragment
import com.elvolin.buyerapp.R
import com.elvolin.buyerapp.model.subCategories.Data

class SubCategoryClickListener(val adapter: HomeRecommendedAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Each entry must be a Data, which putSerializable accepts because it is Serializable.
        val product = adapter.items[position] as Data
        val fragment = ProductDetailsFragment()
        val bundle = Bundle()
        bundle.putSerializable("products", product)
        fragment.arguments = bundle
        val activity = adapter.context as FragmentActivity
        val transaction: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
        transaction.replace(R.id.rl_fragment, fragment)
        // The named back stack entry lets Back restore what rl_fragment showed before.
        transaction.addToBackStack("ProductDetailsFragment")
        transaction.commit()
    }
}
