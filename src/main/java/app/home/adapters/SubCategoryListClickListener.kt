/*
 * Reopens FashionFragment under the adapter's main category slug, with the tapped sub-category
 * marked as selected. It adds the swap to the back stack.
 */
package app.home.adapters

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import app.fashion.FashionFragment
import com.elvolin.buyerapp.R

class SubCategoryListClickListener(val adapter: SubCategoryListAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val slug = adapter.mainSlug
        // The value under "slug" comes from the adapter, not the row. Only "selected" changes with
        // the tapped position.
        val selected = adapter.items[position].slug.toString()
        val fragment = FashionFragment()
        val bundle = Bundle()
        bundle.putString("slug", slug)
        bundle.putString("selected", selected)
        fragment.arguments = bundle
        val activity = adapter.context as FragmentActivity
        val transaction: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
        transaction.replace(R.id.rl_fragment, fragment)
        transaction.addToBackStack("FashionFragment")
        transaction.commit()
    }
}
