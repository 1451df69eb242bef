/*
 * Shows the account screen, choosing on each resume between a logged-in layout (account details,
 * orders, sign-out) and a logged-out one (sign-in and sign-up) from the stored isLogin flag.
 * onCreateView inflates the layout and keeps it in root, and onActivityCreated then binds a
 * ClickHandler to each tappable view, so that order is required. Later visibility changes, both
 * here and in ClickHandler's sign-out, go through findCachedView, whose map of id to view is
 * dropped in onDestroyView. Attaching notifies the host MainActivity, and showProfile swaps the
 * host's rl_fragment container to the profile screen.
 */
package com.elvolin.buyerapp.ui.my_account;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.elvolin.buyerapp.R;
import com.elvolin.buyerapp.ui.MainActivity;

import java.util.HashMap;

import app.account.internal.MyAccountBaseFragment;
import app.account.internal.MyAccountViewModel;
import app.profile.hilt.ProfileFragment;
import app.util.network.PreferenceKeeper;

import kotlin.jvm.internal.Intrinsics;

public final class MyAccountFragment extends MyAccountBaseFragment {
    
    /**
     * Read by onResume and by the sign-out click; if it is still null there,
     * UninitializedPropertyAccessException is thrown.
     */
    public PreferenceKeeper preferenceKeeper;
    
    /**
     * Set in onCreateView. onActivityCreated re-reads it before each listener binding and throws
     * if it is null.
     */
    public View root;
    
    /**
     * Map from view id to view, created on the first lookup. It holds views of a single inflated
     * layout only, which is why it is cleared when that view is destroyed.
     */
    public HashMap viewCache;
    
    /**
     * Replaces whatever is in the activity's rl_fragment container with a new ProfileFragment,
     * recorded on the back stack as MyProfileFragment so Back returns to the previous content. The
     * fragment must be attached, because requireActivity throws otherwise; a null argument throws
     * NullPointerException.
     */
    public static final void showProfile(MyAccountFragment myAccountFragment) {
        if (myAccountFragment == null) {
            throw null;
        }
        ProfileFragment profileFragment = new ProfileFragment();
        FragmentActivity activity = myAccountFragment.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        if (supportFragmentManager == null) {
            throw null;
        }
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        Intrinsics.checkExpressionValueIsNotNull(transaction, "requireActivity().suppor\u2026anager.beginTransaction()");
        transaction.replace(R.id.rl_fragment, profileFragment);
        transaction.addToBackStack("MyProfileFragment");
        // commit schedules the transaction rather than running it immediately.
        transaction.commit();
    }
    
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        MyAccountViewModel viewModel = (new ViewModelProvider(this)).get(MyAccountViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th\u2026untViewModel::class.java)");
        View rootView = this.root;
        if (rootView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("root");
            throw null;
        } else {
            ((RelativeLayout)rootView.findViewById(R.id.rlSignIn)).setOnClickListener(new ClickHandler(0, this));
            rootView = this.root;
            if (rootView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("root");
                throw null;
            } else {
                ((RelativeLayout)rootView.findViewById(R.id.rlSignUP)).setOnClickListener(new ClickHandler(1, this));
                rootView = this.root;
                if (rootView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("root");
                    throw null;
                } else {
                    rootView.findViewById(R.id.view_sign_out).setOnClickListener(new ClickHandler(2, this));
                    rootView = this.root;
                    if (rootView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("root");
                        throw null;
                    } else {
                        rootView.findViewById(R.id.view_profile).setOnClickListener(new ClickHandler(3, this));
                        rootView = this.root;
                        if (rootView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("root");
                            throw null;
                        } else {
                            rootView.findViewById(R.id.view_address).setOnClickListener(new ClickHandler(4, this));
                            rootView = this.root;
                            if (rootView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("root");
                                throw null;
                            } else {
                                rootView.findViewById(R.id.view_orders).setOnClickListener(new ClickHandler(5, this));
                                rootView = this.root;
                                if (rootView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("root");
                                    throw null;
                                } else {
                                    ((RelativeLayout)rootView.findViewById(R.id.rlOrders)).setOnClickListener(new ClickHandler(6, this));
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null if findCachedView has never been called.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        PreferenceKeeper keeper = this.preferenceKeeper;
        if (keeper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferenceKeeper");
            throw null;
        } else {
            // A missing isLogin key counts as logged out. The two branches set the same four views
            // to opposite states, and INVISIBLE on group_orders in the logged-out case keeps its
            // space in the layout.
            if (keeper.preferences.getBoolean("isLogin", false)) {
                ConstraintLayout accountLayout = (ConstraintLayout)this.findCachedView(R.id.layout_my_account);
                Intrinsics.checkExpressionValueIsNotNull(accountLayout, "layout_my_account");
                accountLayout.setVisibility(View.VISIBLE);
                Group group = (Group)this.findCachedView(R.id.group_account);
                Intrinsics.checkExpressionValueIsNotNull(group, "group_account");
                group.setVisibility(View.GONE);
                group = (Group)this.findCachedView(R.id.group_orders);
                Intrinsics.checkExpressionValueIsNotNull(group, "group_orders");
                group.setVisibility(View.VISIBLE);
                group = (Group)this.findCachedView(R.id.group_signout);
                Intrinsics.checkExpressionValueIsNotNull(group, "group_signout");
                group.setVisibility(View.VISIBLE);
            } else {
                ConstraintLayout accountLayout = (ConstraintLayout)this.findCachedView(R.id.layout_my_account);
                Intrinsics.checkExpressionValueIsNotNull(accountLayout, "layout_my_account");
                accountLayout.setVisibility(View.GONE);
                Group group = (Group)this.findCachedView(R.id.group_account);
                Intrinsics.checkExpressionValueIsNotNull(group, "group_account");
                group.setVisibility(View.VISIBLE);
                group = (Group)this.findCachedView(R.id.group_orders);
                Intrinsics.checkExpressionValueIsNotNull(group, "group_orders");
                group.setVisibility(View.INVISIBLE);
                group = (Group)this.findCachedView(R.id.group_signout);
                Intrinsics.checkExpressionValueIsNotNull(group, "group_signout");
                group.setVisibility(View.GONE);
            }

        }
    }
    
    // Looks up a view of the fragment's layout by id, caching the result.
    public View findCachedView(int id) {
        // Created lazily, so a cache cleared in onDestroyView is simply refilled from the next
        // view.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        // A miss, or an id stored earlier as null because the layout lacked it, triggers a fresh
        // findViewById.
        if (view == null) {
            View fragmentView = this.getView();
            // Before onCreateView returns, or after the view is destroyed, there is nothing to
            // search. Null is returned and not cached, and the callers here then fail in
            // checkExpressionValueIsNotNull.
            if (fragmentView == null) {
                return null;
            }

            view = fragmentView.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
    
    /**
     * The host must be a MainActivity: the context is cast and told that this fragment is
     * attached, and any other activity causes ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        super.onAttach(context);
        ((MainActivity)context).onMyAccountAttached();
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // attachToRoot is false, so container only supplies layout parameters and the fragment
        // manager adds the view itself.
        View view = inflater.inflate(R.layout.my_account_fragment, container, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou\u2026agment, container, false)");
        this.root = view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("root");
            throw null;
        } else {
            return view;
        }
    }
}
