/*
 * Shows the subcategory tabs for one parent slug and, below them, the items of whichever tab is
 * chosen. On view creation it reads the slug and preselected slug from the arguments, starts the
 * tab fetch through the view model when online, and wires observers for data, errors, progress and
 * connectivity. When a tab result arrives, SubCategoriesObserver calls loadSubCategories, and
 * showSubCategories draws that result. Taps come back through onItemSelected to the same method.
 * The view model holds the shared state, so viewModel must be assigned before any fetch or
 * observer is set up.
 */
package app.fashion

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.adapters.SubCategoryGridAdapter
import app.callback.ItemCallback
import com.elvolin.buyerapp.R
import com.elvolin.buyerapp.model.subCategories.Data
import com.elvolin.buyerapp.model.subCategories.SubCategoriesResponse
import com.elvolin.buyerapp.ui.fashion.FashionFragmentViewModel

class FashionFragment : FashionFragmentBase(), ItemCallback {
    lateinit var viewModel: FashionFragmentViewModel
    /**
     * Layout mode read by showSubCategories: 1 gives a single-column list and any other value
     * gives a two-column grid. It is reset to 0 on every view creation.
     */
    @JvmField var listStyle = 0
    /**
     * Last items shown below the tabs. It is replaced on each result and emptied when the result
     * is null or empty.
     */
    @JvmField var subCategories: ArrayList<Data> = ArrayList()
    var slug = ""
    var selectedSlug = ""
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        listStyle = 0
        viewModel = ViewModelProvider(this).get(FashionFragmentViewModel::class.java)
        val arguments = arguments
        if (arguments != null) {
            // getString returns null for a missing key, and Kotlin's toString on null yields the
            // text "null", so these fields never hold null.
            slug = arguments.getString("slug").toString()
            selectedSlug = arguments.getString("selected").toString()
        }
        val view: View = inflater.inflate(R.layout.fragment_fashion, container, false)
        val networkChecker = viewModel.networkHelper
        // When offline, no fetch starts. noInternetFlag is raised instead, which
        // FashionNoInternetObserver watches.
        if (networkChecker.isOnline(viewModel.getApplication<Application>().baseContext)) {
            viewModel.progressVisible.value = true
            viewModel.subCategoriesData =
                viewModel.subCategoriesRepository.fetchSubCategories(
                    FashionSubCategoriesCallback(
                        viewModel
                    ), slug
                )
        } else viewModel.noInternetFlag.value = true
        // The observers are bound to viewLifecycleOwner, so updates stop when the view is
        // destroyed and the observers' requireView calls only run while a view exists.
        viewModel.subCategoriesData.observe(viewLifecycleOwner, SubCategoriesObserver(this))
        viewModel.errorMessage.observe(viewLifecycleOwner, FashionErrorObserver(this))
        viewModel.progressVisible.observe(viewLifecycleOwner, FashionLoadingObserver(this))
        viewModel.noInternetFlag.observe(viewLifecycleOwner, FashionNoInternetObserver(this))
        val listStyleView = view.findViewById<ImageView>(R.id.iv_list_style)
        listStyleView.setOnClickListener(
            FashionViewToggleListener(
                this,
                view
            )
        )
        return view
    }

    /**
     * Fetches the items for one tab slug through a separate repository and LiveData
     * (subCategoriesResult) from the tab fetch. It then renders them in rv_sub_categories.
     */
    fun loadSubCategories(slug: String) {
        val networkChecker = viewModel.networkHelper
        if (networkChecker.isOnline(viewModel.getApplication<Application>().baseContext)) {
            viewModel.progressVisible.value = true
            viewModel.subCategoriesResult =
                viewModel.categoryProductsRepository.fetchSubCategories(
                    FashionFetchCallback(
                        viewModel
                    ), slug
                )
        } else viewModel.noInternetFlag.value = true
        // The observer is attached on each call. When online, this happens after the fetch has
        // replaced subCategoriesResult, so it watches the newest LiveData.
        viewModel.subCategoriesResult.observe(viewLifecycleOwner, object :
            Observer<SubCategoriesResponse?> {
            override fun onChanged(@androidx.annotation.Nullable response: SubCategoriesResponse?) {
                if (response != null && response.data.size > 0) {
                    subCategories = response.data
                } else {
                    subCategories = ArrayList()
                }
                showSubCategories(this@FashionFragment, subCategories)

            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun showSubCategories(fragment: FashionFragment, categories: ArrayList<Data>?) {
            val adapter: SubCategoryGridAdapter
            val layoutManager: RecyclerView.LayoutManager
            // Both branches build the same adapter with listStyle, and only the layout manager
            // differs. For example, listStyle 1 gives one item per row and 0 gives two per row.
            if (fragment.listStyle == 1) {
                adapter = SubCategoryGridAdapter(
                    fragment.activity as Context,
                    categories,
                    fragment.listStyle
                )
                layoutManager = LinearLayoutManager(fragment.contextWrapper, GridLayoutManager.VERTICAL, false)
            } else {
                adapter = SubCategoryGridAdapter(
                    fragment.activity as Context,
                    categories,
                    fragment.listStyle
                )
                layoutManager = GridLayoutManager(fragment.contextWrapper, 2, GridLayoutManager.VERTICAL, false)
            }
            val recyclerView = fragment.requireView().findViewById<RecyclerView>(R.id.rv_sub_categories)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
        }

        @JvmStatic
        fun setProgressVisible(fragment: FashionFragment, visible: Boolean) {
            val progressLayout = fragment.requireView().findViewById<RelativeLayout>(R.id.rl_progress)
            progressLayout.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    override fun onItemSelected(slug: String, name: String, cover: String) {
        loadSubCategories(slug)
    }
}
