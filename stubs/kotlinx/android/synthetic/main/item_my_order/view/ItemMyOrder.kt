// Stands in for the Kotlin synthetic-view properties of layout item_my_order (the kotlin-android-extensions plugin is gone).
package kotlinx.android.synthetic.main.item_my_order.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvolin.buyerapp.R

val View.orderNumber: TextView get() = findViewById<View>(R.id.orderNumber) as TextView
val View.orderDate: TextView get() = findViewById<View>(R.id.orderDate) as TextView
val View.rvItems: RecyclerView get() = findViewById<View>(R.id.rvItems) as RecyclerView
val View.viewDetails: View get() = findViewById<View>(R.id.viewDetails) as View
