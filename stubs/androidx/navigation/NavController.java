// Stands in for androidx.navigation.NavController (not served): top-level destinations swapped in one
// fragment container, kept in step with a bottom navigation whose item ids are the destination ids.
package androidx.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.navigation.NavigationBarView;

import java.util.LinkedHashMap;
import java.util.Map;

public class NavController {
    private final FragmentManager fragmentManager;
    private final int containerId;
    private final NavigationBarView bottomNavigation;
    private final Map<Integer, Class<? extends Fragment>> destinations = new LinkedHashMap<>();
    private int startDestination;
    private int currentDestination;
    private boolean selecting;

    public NavController(FragmentManager fragmentManager, int containerId, NavigationBarView bottomNavigation) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.bottomNavigation = bottomNavigation;
        // A tapped item opens its destination; an item with no destination stays unselected.
        bottomNavigation.setOnItemSelectedListener(item -> {
            if (!destinations.containsKey(item.getItemId())) {
                return false;
            }
            if (!selecting) {
                navigate(item.getItemId());
            }
            return true;
        });
    }

    /** Adds a top-level destination; the first one added is the start destination. */
    public void addDestination(int id, Class<? extends Fragment> fragmentClass) {
        destinations.put(id, fragmentClass);
        if (startDestination == 0) {
            startDestination = id;
        }
    }

    /** Shows the destination in the container, dropping the screens pushed over the current one. */
    public void navigate(int resId) {
        Class<? extends Fragment> fragmentClass = destinations.get(resId);
        if (fragmentClass == null) {
            throw new IllegalArgumentException("Navigation destination " + resId + " is unknown to this NavController");
        }
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragmentManager.beginTransaction().replace(containerId, fragmentClass, null).commit();
        currentDestination = resId;
        selecting = true;
        bottomNavigation.setSelectedItemId(resId);
        selecting = false;
    }

    /** Goes up to the start destination; false when already there. */
    public boolean navigateUp() {
        if (startDestination == 0 || currentDestination == startDestination) {
            return false;
        }
        navigate(startDestination);
        return true;
    }
}
