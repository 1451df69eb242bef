package app.ui.nearby;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;

import r.o.a0;
import r.o.s_2;

/**
 * Holds a fixed list of six category names.
 */
public final class CategoriesViewModel2 extends a0 {
    public final LiveData<ArrayList<String>> categories;
    public ArrayList<String> categoryList = new ArrayList<>();
    public final s_2<ArrayList<String>> mutableCategories;

    public CategoriesViewModel2() {
        s_2<ArrayList<String>> liveData = new s_2<>();
        this.categoryList.add("Mobile Phones");
        this.categoryList.add("Smart Phones");
        this.categoryList.add("Feature Phones");
        this.categoryList.add("Apple Phones");
        this.categoryList.add("Android Phones");
        this.categoryList.add("Brands");
        // categoryList is filled before j receives it. categories and mutableCategories then share
        // this one object.
        liveData.j(this.categoryList);
        this.mutableCategories = liveData;
        this.categories = liveData;
    }
}
