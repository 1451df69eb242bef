/*
 * Opens FashionFragment for a tapped category, passing its slug in the arguments. It adds the swap
 * to the back stack so that Back returns to the list.
 */
package app.home.adapters

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import app.fashion.FashionFragment
import com.elvolin.buyerapp.R

class CategorySlugListener(val adapter: CategoryAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Read at click time, so it uses whatever item sits at the captured position at that
        // moment.
        val slug = adapter.items[position].slug.toString()
        val fragment = FashionFragment()
        val bundle = Bundle()
        bundle.putString("slug", slug)
        // An empty selected value is passed here, unlike SubCategoryListClickListener, which passes
        // the tapped sub-category slug.
        bundle.putString("selected", "")
        fragment.arguments = bundle
        // The adapter's context must be a FragmentActivity, or this cast throws.
        val activity = adapter.context as FragmentActivity
        val transaction: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
        transaction.replace(R.id.rl_fragment, fragment)
        transaction.addToBackStack("FashionFragment")
        transaction.commit()
    }
}
