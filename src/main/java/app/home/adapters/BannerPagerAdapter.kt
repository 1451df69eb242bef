/*
 * Feeds a ViewPager with one image page per entry in banners, loading each image with Glide.
 * instantiateItem inflates a page, attaches it and returns the page view itself as its key.
 * isViewFromObject and destroyItem then rely on that key being the inflated ConstraintLayout root.
 */
package app.home.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import com.elvolin.buyerapp.R
import com.bumptech.glide.Glide
import java.util.ArrayList

class BannerPagerAdapter(
    var context: Context,
    val banners: ArrayList<String>
) : PagerAdapter() {

    var inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The cast fails unless the page layout's root is a ConstraintLayout. Equality here means
        // the same view instance that instantiateItem returned.
        return view == `object` as ConstraintLayout
    }

    override fun getCount(): Int {
        return banners.size
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as ConstraintLayout)
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        // Inflate the page layout
        val view = inflater.inflate(R.layout.view_pager_item, collection, false)
        val imageView = view.findViewById<View>(R.id.iv_banner) as ImageView
        when {
            // An empty entry loads the placeholder drawable directly. Otherwise the entry is
            // appended to the storage base URL, and the placeholder shows until the image arrives.
            !TextUtils.isEmpty(banners[position]) -> {
                val imageUrl = "https://store.example/storage/${banners[position]}"
                Glide.with(context).load(imageUrl).placeholder(R.drawable.background_filled_box)
                    .into(imageView)
            }
            else -> {
                Glide.with(context)
                    .load(R.drawable.background_filled_box)
                    .into(imageView)
            }
        }
        // The page is inflated with attachToRoot false, so it must be added here before it is
        // returned as the key.
        collection.addView(view)
        return view
    }
}
