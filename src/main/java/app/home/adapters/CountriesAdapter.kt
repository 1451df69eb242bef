/*
 * Supplies country names to a list-style AdapterView, one row per entry in countries. getView
 * reuses recycled rows through an ItemHolder kept in the row's tag, so each row's TextView is
 * looked up only once.
 */
package app.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.callback.BaseCallback
import com.elvolin.buyerapp.R
import com.elvolin.buyerapp.model.countries.CountriesData
import java.util.ArrayList

class CountriesAdapter(val context: Context, var countries: ArrayList<CountriesData>,
                       mainView: BaseCallback
) : BaseAdapter() {
    class ItemHolder(view: View) {
        val nameText: TextView = view.findViewById<View>(R.id.tv_country) as TextView
    }

    val inflater: LayoutInflater
            = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return countries.size
    }

    override fun getItem(position: Int): Any {
        return countries[position]
    }

    /**
     * Ids are positions, so they do not stay attached to a country when countries is replaced or
     * reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View {

        val view: View
        val holder: ItemHolder

        if (convertView == null) {
            // Build and Set up the Views
            view = inflater.inflate(R.layout.countries_item, parent, false)
            holder = ItemHolder(view)
            view.tag = holder
        } else {
            view = convertView
            // Relies on recycled rows having been built by this adapter with an ItemHolder tag.
            // Any other tag makes the cast throw.
            holder = convertView.tag as ItemHolder
        }
        //Setting the country name
        holder.nameText.text = countries[position].name

        return view
    }

}
