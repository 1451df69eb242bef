package com.elvolin.buyerapp.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.elvolin.buyerapp.R;
import com.elvolin.buyerapp.ui.categories.CategoriesFragment;
import com.elvolin.buyerapp.ui.home.HomeFragment;
import com.elvolin.buyerapp.ui.my_account.MyAccountFragment;
import com.elvolin.buyerapp.ui.my_cart.MyCartFragment;
import com.elvolin.buyerapp.ui.nearby.NearByFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.ui.CartCountObserver;
import app.ui.InjectedActivity;

/**
 * The launcher: the top-level screens in rl_fragment under a bottom navigation, whose My Cart item
 * carries the cart count badge. Deeper screens are pushed into rl_fragment by their callers.
 */
public class MainActivity extends InjectedActivity {
    public NavController navController;
    public TextView cartCountText;
    public View cartCountContainer;
    public BottomNavigationView bottomNavigation;
    public View progressOverlay;
    public MainViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        bottomNavigation = findViewById(R.id.nav_view);
        progressOverlay = findViewById(R.id.rl_main_progress);
        ViewGroup cartItem = bottomNavigation.findViewById(R.id.navigation_my_cart);
        LayoutInflater.from(this).inflate(R.layout.view_cart_badge, cartItem, true);
        cartCountContainer = cartItem.findViewById(R.id.cart_count_container);
        cartCountText = cartItem.findViewById(R.id.cart_count_text);

        navController = new NavController(getSupportFragmentManager(), R.id.rl_fragment, bottomNavigation);
        navController.addDestination(R.id.navigation_home, HomeFragment.class);
        navController.addDestination(R.id.navigation_categories, CategoriesFragment.class);
        navController.addDestination(R.id.navigation_near_by, NearByFragment.class);
        navController.addDestination(R.id.navigation_my_cart, MyCartFragment.class);
        navController.addDestination(R.id.navigation_my_account, MyAccountFragment.class);
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Registering now runs the view model's ON_CREATE fetchCart at once, which replaces
        // cartItems; the badge then observes the replacement.
        getLifecycle().addObserver(viewModel);
        viewModel.getCartItems().observe(this, new CartCountObserver<>(this));
    }

    /**
     * Top-level screens show the bottom navigation. Screens restored with a recreated activity
     * attach inside super.onCreate, before the views exist; the navigation shows by default then.
     */
    public void onFragmentAttached() {
        if (bottomNavigation != null) {
            bottomNavigation.setVisibility(View.VISIBLE);
        }
    }

    public void onMyAccountAttached() {
        onFragmentAttached();
    }

    public void hideBottomNavigation() {
        bottomNavigation.setVisibility(View.GONE);
    }

    /**
     * Drops the screen pushed last, so the screen its caller pushes next takes its place instead
     * of stacking over it.
     */
    public void prepareFragmentContainer() {
        getSupportFragmentManager().popBackStack();
    }

    public void setProgressVisible(boolean visible) {
        if (progressOverlay != null) {
            progressOverlay.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
