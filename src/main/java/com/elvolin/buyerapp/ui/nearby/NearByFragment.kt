/*
 * Shows a styled Google map with a bottom sheet and a list of nearby shops built from the view
 * model's category names. onCreateView inflates the layout and wires the list toggle and the
 * sheet. After a 500 ms delay it either asks for fine-location permission or requests the map from
 * the child map fragment, and onRequestPermissionsResult makes the same map request once the
 * permission is granted. onMapReady stores the map in mMap and applies its UI settings, and
 * onDestroyView clears mMap so that the next view fetches its own map. The location and API-client
 * callbacks have empty bodies.
 */
package com.elvolin.buyerapp.ui.nearby

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.location.Location
import android.location.LocationListener
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ui.nearby.NearByViewModel
import app.ui.nearby.NearBySheetCallback
import com.elvolin.buyerapp.R
import app.home.adapters.NearbyShopsAdapter
import com.elvolin.buyerapp.ui.MainActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MapStyleOptions

class NearByFragment : Fragment(), OnMapReadyCallback, LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    lateinit var viewModel: NearByViewModel
    var selectedIndex = 0
    /**
     * Matched in onRequestPermissionsResult, so results for other request codes are ignored.
     */
    private val permissionRequestCode = 3

    /**
     * Null until onMapReady runs and again after onDestroyView; the null checks decide whether the
     * map must be requested again.
     */
    private var mMap: GoogleMap? = null
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var standardBottomSheetBehavior: BottomSheetBehavior<RelativeLayout>
    var mapFragment: SupportMapFragment? = null

    /**
     * A missing or unparsable style only logs, and the map is still stored and configured
     * afterwards.
     */
    override fun onMapReady(map: GoogleMap?) {
        try {
            // Customise the styling of the base map using a JSON object defined
            // in a raw resource file.
            val success = map!!.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    getActivity(),
                    R.raw.style_json_map
                )
            )

            // setMapStyle returns false when parsing fails; both outcomes are logged at error
            // level.
            Log.e("Map:Style", if (success) "Style Applied." else "Style parsing failed.")
        } catch (e: Resources.NotFoundException) {
            Log.e("Map:Style", "Can't find style. Error: ", e)
        }
        // Must come before updateMapUiSettings, which reads mMap and does nothing while it is
        // null.
        mMap = map
        updateMapUiSettings()

    }

    /**
     * Called from onMapReady and from the delayed check; the let block turns a call made before
     * the map arrives into a no-op.
     */
    private fun updateMapUiSettings() {
        mMap?.let {
            mMap?.getUiSettings()!!.A(false)
            // The map is only requested on the branches where location permission is held or has
            // just been granted, which this location layer needs.
            mMap!!.setMyLocationEnabled(true)

            mMap?.getUiSettings()!!.b0(false)
            mMap?.getUiSettings()!!.x(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        selectedIndex = 0

        // Scoping to the fragment keeps the view model across view recreation but not past the
        // fragment's destruction.
        viewModel = ViewModelProvider(this).get(NearByViewModel::class.java)


        val root = inflater.inflate(R.layout.near_by_fragment, container, false)

        // isAdded guards against the fragment being detached before the 500 ms runnable fires,
        // since requireActivity would throw then.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isAdded) {

                // Below API 23 permissions are granted at install, so the runtime check is
                // skipped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(
                        requireActivity()!!,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // The fragment's own requestPermissions delivers the answer to this fragment's
                    // onRequestPermissionsResult.
                    requestPermissions(
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        permissionRequestCode
                    )
                } else {
                    // The map fragment is looked up and asked for its map only while mMap is
                    // unset; onMapReady later stores the map in mMap.
                    if (mMap == null) {
                        // The nullable cast yields null if no fragment has that id, and the
                        // following !! then throws.
                        mapFragment =
                            childFragmentManager.findFragmentById(R.id.provider_map) as SupportMapFragment?
                        mapFragment!!.getMapAsync(this)
                    }
                    // If onMapReady has not run yet, mMap is null and this call does nothing;
                    // onMapReady calls it again once the map arrives.
                    updateMapUiSettings()
                    MapsInitializer.initialize(activity)
                }

            }
        }, 500)




        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed and a
        // recreated view does not get a duplicate.
        viewModel.categories.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(it: Any?) {
                // The emitted value must be an ArrayList (of the category names), or this cast
                // throws; every emission replaces the adapter and layout manager.
                val categoryNames = it as ArrayList<String>
                val mAdapter = NearbyShopsAdapter(activity as Context, categoryNames, 0)
                val mLayoutManager: RecyclerView.LayoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                requireView().findViewById<RecyclerView>(R.id.rv_sub_categories).layoutManager =
                    mLayoutManager
                requireView().findViewById<RecyclerView>(R.id.rv_sub_categories).adapter =
                    mAdapter
            }
        })

        // Keeps exactly one of the two panels visible. For example, if the full list is showing, a
        // tap hides it and shows the sheet pager.
        root.findViewById<ImageView>(R.id.iv_list_style).setOnClickListener {
            if (root.findViewById<RelativeLayout>(R.id.rl_list_view_full).visibility == View.VISIBLE) {
                root.findViewById<RelativeLayout>(R.id.rl_list_view_full).visibility = View.GONE
                root.findViewById<RelativeLayout>(R.id.bottom_sheet_view_pager).visibility  = View.VISIBLE
            } else {
                root.findViewById<RelativeLayout>(R.id.rl_list_view_full).visibility = View.VISIBLE
                root.findViewById<RelativeLayout>(R.id.bottom_sheet_view_pager).visibility  = View.GONE
            }
        }

        // BottomSheetBehavior.from throws IllegalArgumentException unless this view's layout
        // params carry a BottomSheetBehavior.
        val standardBottomSheet = root.findViewById(R.id.rl_bottom_sheet) as RelativeLayout
        standardBottomSheetBehavior = BottomSheetBehavior.from(standardBottomSheet)
        // With fitToContents off, the sheet supports the half-expanded state set below.
        standardBottomSheetBehavior.setFitToContents(false)
        // Handling the bottom_sheet state change.

        val callback = NearBySheetCallback()
        standardBottomSheetBehavior.addBottomSheetCallback(callback)

        // Delayed because the root has no height before layout. For example, a 2000 px root gives
        // a peek height of 600 px.
        root.postDelayed(Runnable {
            // Setting the minimum height of description fragment.
            val peekHeight = (root.getHeight() * 0.3).toInt()
            standardBottomSheetBehavior.setPeekHeight(peekHeight)
        }, 1000)
        // Set right away, before the delayed peek height is applied.
        standardBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The map belongs to this view's map fragment, so a recreated view asks its own for one.
        mMap = null
    }

    /**
     * The answer to the request above: once granted, the map is set up as the delayed check does
     * when the permission is already held.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults, as on a cancelled request, counts as not granted; the mMap check
        // avoids requesting a map that is already held.
        if (requestCode == permissionRequestCode && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED && mMap == null) {
            mapFragment = childFragmentManager.findFragmentById(R.id.provider_map) as SupportMapFragment?
            mapFragment!!.getMapAsync(this)
            MapsInitializer.initialize(activity)
        }
    }

    override fun onConnected(p0: Bundle?) {}
    override fun onConnectionSuspended(p0: Int) {}
    override fun onConnectionFailed(p0: ConnectionResult) {}

    /**
     * Casting the context throws ClassCastException unless the host activity is a MainActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        (context as MainActivity).onFragmentAttached()

    }

    /**
     * Location updates are ignored here; the user's position on the map comes from the location
     * layer enabled in updateMapUiSettings.
     */
    override fun onLocationChanged(location: Location) {

    }


    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        /*
        * Status Code - Location Provider Status
        * 0 - LocationProvider.OUT_OF_SERVICE
        * 1 - LocationProvider.TEMPORARILY_UNAVAILABLE
        * 2 - LocationProvider.AVAILABLE
        *
        * */
    }
}
