/*
 * Shows a category list and, for the category the user taps, a two-column grid of its
 * subcategories under a banner image. onCreateView gets the CategoriesViewModel, asks it for the
 * category list and attaches the base-class observers to its result, message, loading and
 * noInternet LiveData. A tap arrives at onItemSelected, which loads the subcategories for the slug
 * and the banner for the cover path. loadSubCategories then swaps its own observers onto
 * subCategoriesResult, loading and noInternet. Views are found through requireView, so these
 * methods need the fragment's view to exist.
 */
package com.elvolin.buyerapp.ui.categories

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.ItemCallback
import app.categories.CategoriesFragmentBase
import app.categories.CategoriesErrorObserver
import app.categories.CategoriesLoadingObserver
import app.categories.CategoriesNoInternetObserver
import app.categories.CategoriesObserver
import app.home.adapters.SubCategoryListAdapter
import com.elvolin.buyerapp.R
import com.elvolin.buyerapp.model.subCategories.Data
import com.elvolin.buyerapp.ui.MainActivity
import com.bumptech.glide.Glide

/**
 * Category taps arrive through the ItemCallback override onItemSelected.
 */
class CategoriesFragment : CategoriesFragmentBase(), ItemCallback {
    /**
     * Set in onCreateView; reading it before then throws, as it is lateinit.
     */
    lateinit var categoriesViewModel: CategoriesViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so the same instance outlives a recreated view.
        categoriesViewModel = ViewModelProvider(this).get(CategoriesViewModel::class.java)

        val root = inflater.inflate(R.layout.fragment_categories, container, false)
        categoriesViewModel.initCategoryList()
        val categoriesObserver = CategoriesObserver(this)
        // Observers tied to viewLifecycleOwner are dropped when the view is destroyed, so a new
        // view registers fresh ones here.
        categoriesViewModel.categoriesResult.observe(viewLifecycleOwner,categoriesObserver)
        val categoriesErrorObserver = CategoriesErrorObserver<String>(this)
        categoriesViewModel.message.observe(viewLifecycleOwner, categoriesErrorObserver)
        val categoriesLoadingObserver = CategoriesLoadingObserver<Boolean>(this)
        categoriesViewModel.loading.observe(viewLifecycleOwner, categoriesLoadingObserver)
        val categoriesNoInternetObserver = CategoriesNoInternetObserver<Boolean>(this)
        categoriesViewModel.noInternet.observe(viewLifecycleOwner, categoriesNoInternetObserver)
        return root
    }

    /**
     * Takes the fragment as a parameter; inside this class it is called from the loading observer
     * set in loadSubCategories.
     */
    companion object {
    @JvmStatic
    fun setProgressVisible(categoriesFragment: CategoriesFragment, visible: Boolean) {
    // GONE hides the overlay and also removes it from layout.
    if(visible) {
        categoriesFragment.requireView().findViewById<RelativeLayout>(R.id.rl_progress).visibility = View.VISIBLE
    }
    else{
        categoriesFragment.requireView().findViewById<RelativeLayout>(R.id.rl_progress).visibility = View.GONE
    }
    }
    }

    /**
     * The subcategory grid and the banner load independently of each other.
     */
    override fun onItemSelected(slug: String, name: String, cover:String) {
       loadSubCategories(slug, name)
        loadBanner(cover)
    }

    /**
     * Delegates to the private loadBanner of the fragment passed in, which need not be this one.
     */
    fun updateBanner(categoriesFragment: CategoriesFragment, cover: String?) {
    categoriesFragment.loadBanner(cover)
    }

    private fun loadBanner(cover: String?) {
        // A null or empty cover shows the plain box drawable; otherwise cover is appended after
        // the storage prefix, so "cat/shoes.jpg" loads storage/cat/shoes.jpg with the box as
        // placeholder while it downloads.
        val requestManager = if (TextUtils.isEmpty(cover)){
            Glide.with(requireContext()).load(R.drawable.background_filled_box)
        }else{
            Glide.with(requireContext()).load("https://storefront.example/storage/" + cover).placeholder(R.drawable.background_filled_box)
        }
        // Glide replaces any earlier request still bound to iv_banner.
        requestManager.into(requireView().findViewById<ImageView>(R.id.iv_banner))
    }

    fun loadSubCategories(slug: String, name: String?) {
        // The view's earlier observers of these three go first, so each tap leaves one of each.
        categoriesViewModel.subCategoriesResult.removeObservers(viewLifecycleOwner)
        // Clearing loading and noInternet for this owner also drops the observers onCreateView
        // attached to them.
        categoriesViewModel.loading.removeObservers(viewLifecycleOwner)
        categoriesViewModel.noInternet.removeObservers(viewLifecycleOwner)
        // The load starts before the new observers attach; LiveData still hands the latest value
        // to an observer added later.
        categoriesViewModel.loadSubCategories(slug)
        categoriesViewModel.subCategoriesResult.observe(viewLifecycleOwner, Observer {
            // A null result and an empty data list both take the else branch.
            if (it != null && it.data.size > 0) {
                val adapter = SubCategoryListAdapter(
                    activity as Context,
                    it.data, slug
                )
                // Two columns, scrolling vertically.
                val layoutManager =
                    GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                requireView().findViewById<RecyclerView>(R.id.rv_sub_categories).layoutManager =
                    layoutManager
                requireView().findViewById<RecyclerView>(R.id.rv_sub_categories).adapter = adapter
                requireView().findViewById<TextView>(R.id.tv_no_item).visibility = View.GONE
            } else {
                //show not items found
                val adapter = SubCategoryListAdapter(
                    activity as Context,
                    ArrayList<Data>(), slug
                )
                val layoutManager =
                    GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                requireView().findViewById<RecyclerView>(R.id.rv_sub_categories).layoutManager =
                    layoutManager
                // The empty adapter clears any grid left from the previous category.
                requireView().findViewById<RecyclerView>(R.id.rv_sub_categories).adapter = adapter
                requireView().findViewById<TextView>(R.id.tv_no_item).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_no_item).text = "0 items found for $name"
            }
        })
        categoriesViewModel.loading.observe(viewLifecycleOwner, Observer {
            // For the rest of this view's life, loading is shown only through this observer.
            setProgressVisible(this, it)
        })
        categoriesViewModel.noInternet.observe(viewLifecycleOwner, Observer {
            // Each true value opens a new dialog; false does nothing.
            if (it) AlertDialog.Builder(context).setMessage(R.string.app_no_internet_msg).show()
        })
    }



    override fun onAttach(context: Context) {
        // The host must be a MainActivity; the cast throws ClassCastException for any other.
        super.onAttach(context)
       (context as MainActivity).onFragmentAttached()
    }
}
