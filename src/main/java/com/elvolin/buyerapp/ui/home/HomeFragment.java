/*
 * Builds the home screen. On view creation it fires three network requests (categories,
 * recommended products, parent-child data) through repositories held by HomeViewModel and observes
 * the LiveData each one fills. It also watches the shared loading and offline flags and shows a
 * one-image banner. Each request is sent only when NetworkChecker reports the device online;
 * otherwise errorFlag is set to true instead. Views are found through getCachedView, whose cache
 * onDestroyView empties so a recreated hierarchy is searched afresh. The hosting activity must be
 * MainActivity, which is told when the fragment attaches.
 */
package com.elvolin.buyerapp.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;

import com.elvolin.buyerapp.R;
import com.elvolin.buyerapp.model.parentChildData.ParentChildDataResponse;
import com.elvolin.buyerapp.model.subCategories.SubCategoriesResponse;
import com.elvolin.buyerapp.ui.MainActivity;
import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.ArrayList;
import java.util.HashMap;

import app.api.ApiClient;
import app.home.HomeCategoriesObserver;
import app.home.HomeFetchCallback;
import app.home.HomeFragmentBase;
import app.home.HomeLoadingObserver;
import app.home.HomeNoInternetObserver;
import app.home.HomeSubCategoriesResultCallback;
import app.home.HomeParentChildResultCallback;
import app.home.HomeSubCategoriesObserver;
import app.home.ParentChildCallback;
import app.home.ParentChildRepository;
import app.home.SubCategoriesCallback;
import app.home.SubCategoriesRepository;
import app.home.TopPicksObserver;
import app.util.network.NetworkChecker;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;

public final class HomeFragment extends HomeFragmentBase {

    public HomeViewModel homeViewModel;
    public View rootView;
    /**
     * Maps a boxed view id to the View found for it; it is created on the first lookup.
     */
    public HashMap viewCache;
    public ArrayList<SlideModel> bannerItems = new ArrayList<>();

    /**
     * Shows or hides the rl_progress overlay. getCachedView returns null before the fragment's
     * view exists, and the Intrinsics check then throws, so this must only run while the view is
     * created.
     */
    public static final void setProgressVisibility(HomeFragment fragment, boolean visible) {
        RelativeLayout progressLayout;
        int visibility;
        if (visible) {
            progressLayout = (RelativeLayout) fragment.getCachedView(R.id.rl_progress);
            Intrinsics.checkNotNullExpressionValue(progressLayout, "rl_progress");
            visibility = View.VISIBLE;
        } else {
            progressLayout = (RelativeLayout) fragment.getCachedView(R.id.rl_progress);
            Intrinsics.checkNotNullExpressionValue(progressLayout, "rl_progress");
            visibility = View.GONE;
        }
        progressLayout.setVisibility(visibility);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The provider is scoped to the fragment, so a view recreated within the same fragment
        // gets the same HomeViewModel and its existing LiveData.
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        Intrinsics.checkNotNullExpressionValue(homeViewModel, "ViewModelProviders.of(th\u2026omeViewModel::class.java)");
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026t_home, container, false)");
        rootView = view;

        HomeViewModel viewModel = homeViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
            throw null;
        }
        NetworkChecker networkHelper = viewModel.networkHelper;
        Context baseContext = viewModel.application.getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext, "app.baseContext");
        // First request: categories. Offline, no request is sent and categoriesData keeps its
        // current object, which starts holding null; LiveData delivers that null to the observer
        // below, so HomeCategoriesObserver receives null in that case.
        if (networkHelper.isOnline(baseContext)) {
            viewModel.loadingFlag.setValue(Boolean.TRUE);
            // fetchCategories takes the callback and returns the LiveData it will fill. The field
            // is replaced so the observer below attaches to that object.
            viewModel.categoriesData = viewModel.categoriesRepository.fetchCategories(new HomeFetchCallback(viewModel));
        } else {
            viewModel.errorFlag.setValue(Boolean.TRUE);
        }
        viewModel.categoriesData.observe(getViewLifecycleOwner(), new HomeCategoriesObserver(this));

        viewModel = homeViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
            throw null;
        }
        networkHelper = viewModel.networkHelper;
        baseContext = viewModel.application.getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext, "app.baseContext");
        if (networkHelper.isOnline(baseContext)) {
            viewModel.loadingFlag.setValue(Boolean.TRUE);
            SubCategoriesRepository subCategoriesRepository = viewModel.subCategoriesRepository;
            HomeSubCategoriesResultCallback subCategoriesCallback = new HomeSubCategoriesResultCallback(viewModel);
            if (subCategoriesRepository == null) {
                throw null;
            }
            Intrinsics.checkNotNullParameter(subCategoriesCallback, "callback");
            // The callback and the call are stored on the repository before enqueue, so both are
            // set before a response can reach SubCategoriesCallback.
            subCategoriesRepository.callback = subCategoriesCallback;
            Call<SubCategoriesResponse> subCategoriesCall = ApiClient.Companion.getInstance().getApiServices().getRecommendedProducts();
            subCategoriesRepository.call = subCategoriesCall;
            if (subCategoriesCall == null) {
                Intrinsics.throwUninitializedPropertyAccessException("call");
                throw null;
            }
            subCategoriesCall.enqueue(new SubCategoriesCallback(subCategoriesRepository));
            // Swapped after enqueue. Observing it first delivers whatever value resultLiveData
            // holds at that moment, then each later update.
            viewModel.subCategoriesData = subCategoriesRepository.resultLiveData;
        } else {
            viewModel.errorFlag.setValue(Boolean.TRUE);
        }
        viewModel.subCategoriesData.observe(getViewLifecycleOwner(), new HomeSubCategoriesObserver(this));

        viewModel = homeViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
            throw null;
        }
        networkHelper = viewModel.networkHelper;
        baseContext = viewModel.application.getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext, "app.baseContext");
        // Third request: parent-child data for the top-picks observer, set up the same way as the
        // subcategory request.
        if (networkHelper.isOnline(baseContext)) {
            viewModel.loadingFlag.setValue(Boolean.TRUE);
            ParentChildRepository parentChildRepository = viewModel.parentChildRepository;
            HomeParentChildResultCallback parentChildCallback = new HomeParentChildResultCallback(viewModel);
            if (parentChildRepository == null) {
                throw null;
            }
            Intrinsics.checkNotNullParameter(parentChildCallback, "callback");
            parentChildRepository.callback = parentChildCallback;
            Call<ParentChildDataResponse> parentChildCall = ApiClient.Companion.getInstance().getApiServices().getParentChildData();
            parentChildRepository.call = parentChildCall;
            if (parentChildCall == null) {
                Intrinsics.throwUninitializedPropertyAccessException("call");
                throw null;
            }
            parentChildCall.enqueue(new ParentChildCallback(parentChildRepository));
            viewModel.parentChildData = parentChildRepository.resultLiveData;
        } else {
            viewModel.errorFlag.setValue(Boolean.TRUE);
        }
        viewModel.parentChildData.observe(getViewLifecycleOwner(), new TopPicksObserver(this));

        viewModel = homeViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
            throw null;
        }
        // Attached after all three requests were started. LiveData hands a new observer its
        // current value, so the true set above still reaches it.
        viewModel.loadingFlag.observe(getViewLifecycleOwner(), new HomeLoadingObserver<>(this));

        viewModel = homeViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
            throw null;
        }
        // errorFlag starts without a value, so this observer fires only after something sets it,
        // such as a request skipped above while offline.
        viewModel.errorFlag.observe(getViewLifecycleOwner(), new HomeNoInternetObserver<>(this));

        View root = rootView;
        if (root == null) {
            Intrinsics.throwUninitializedPropertyAccessException("root");
            throw null;
        }
        ScaleTypes scaleType = ScaleTypes.FIT;
        // The list is rebuilt rather than appended to, so a recreated view shows one banner slide,
        // not one per creation.
        bannerItems = new ArrayList<>();
        bannerItems.add(new SlideModel(Integer.valueOf(R.drawable.banner), scaleType));
        ImageSlider imageSlider = root.findViewById(R.id.image_slider);
        imageSlider.setImageList(bannerItems, scaleType);

        View result = rootView;
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("root");
            throw null;
        }
        return result;
    }

    /**
     * Empties the view cache so views from the destroyed hierarchy are not handed out once a new
     * one is created.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Looks a view up by id and caches hits in viewCache. Until onCreateView has returned,
     * getView() is null, so this returns null and caches nothing. A null from findViewById is
     * stored but read back as a miss, so that id is searched again on the next call.
     */
    public View getCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View cached = (View) viewCache.get(id);
        if (cached == null) {
            View fragmentView = getView();

            if (fragmentView == null) {
                cached = null;
            } else {
                cached = fragmentView.findViewById(id);
                viewCache.put(id, cached);
            }
        }
        return cached;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        MainActivity activity = (MainActivity) context;
        activity.onFragmentAttached();
    }
}
