/*
 * Holds a fixed list of six phone category labels and exposes it as LiveData, filled once in the
 * constructor.
 */
package app.ui.nearby;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class NearByViewModel extends ViewModel {
    public final LiveData<ArrayList<String>> categories;
    /**
     * categoryList stays reachable after construction, so adding to it changes the list both
     * LiveData fields already hold, and observers are not notified of that change.
     */
    public ArrayList<String> categoryList = new ArrayList<>();
    public final MutableLiveData<ArrayList<String>> mutableCategories;

    public NearByViewModel() {
        MutableLiveData<ArrayList<String>> liveData = new MutableLiveData<>();
        this.categoryList.add("Mobile Phones");
        this.categoryList.add("Smart Phones");
        this.categoryList.add("Feature Phones");
        this.categoryList.add("Apple Phones");
        this.categoryList.add("Android Phones");
        this.categoryList.add("Brands");
        // categoryList is filled before setValue receives it. categories and mutableCategories then
        // share this one object.
        liveData.setValue(this.categoryList);
        this.mutableCategories = liveData;
        this.categories = liveData;
    }
}
