/*
 * Opens product details for a tapped cell of SubCategoryGridAdapter, serializing the Data item
 * into the fragment's arguments.
 */
package app.home.adapters

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import app.ui.productdetails.ProductDetailsFragment
import com.elvolin.buyerapp.R
import com.elvolin.buyerapp.model.subCategories.Data

class SubCategoryDetailClickListener(val adapter: SubCategoryGridAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The position is fixed when the listener is made, so it must still index the same item at
        // tap time.
        val product = adapter.items[position] as Data
        val fragment = ProductDetailsFragment()
        val bundle = Bundle()
        bundle.putSerializable("products", product)
        fragment.arguments = bundle
        val activity = adapter.context as FragmentActivity
        val transaction: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
        transaction.replace(R.id.rl_fragment, fragment)
        // commit only schedules the swap, which runs on a later pass of the main thread.
        transaction.addToBackStack("ProductDetailsFragment")
        transaction.commit()
    }
}
