/*
 * Opens product details for the tapped entry in ProductAdapter's products. It replaces the content
 * of rl_fragment and keeps the previous screen on the back stack.
 */
package app.home.adapters

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import app.ui.productdetails.ProductDetailsFragment
import com.elvolin.buyerapp.R
import com.elvolin.buyerapp.model.subCategories.Data

class ProductsClickListener(val adapter: ProductAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Looked up when tapped, not when the listener is made. A non-Data entry throws here.
        val product = adapter.products[position] as Data
        val fragment = ProductDetailsFragment()
        val bundle = Bundle()
        bundle.putSerializable("products", product)
        fragment.arguments = bundle
        val activity = adapter.context as FragmentActivity
        val transaction: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
        transaction.replace(R.id.rl_fragment, fragment)
        transaction.addToBackStack("ProductDetailsFragment")
        transaction.commit()
    }
}
