/*
 * Builds the app's dependency graph by hand as four nested levels: the application component, an
 * activity-retained component, per-activity components and per-fragment components inside them.
 * The outermost object holds the shared state: a PreferenceKeeper and a NetworkChecker, each
 * created once behind a double-checked lock, plus a Room database created once under a lock on its
 * companion object. Activities and fragments receive the shared PreferenceKeeper through their
 * inject methods. They get view models from a HiltViewModelFactory backed by a map from fifteen
 * class-name keys to providers. Providers are picked by an integer id in two switching-provider
 * classes, so each id must match its case in get().
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.HiltViewModelFactory;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateViewModelFactory;

import com.elvolin.buyerapp.ElvolinApplication;
import com.elvolin.buyerapp.db.ElvolinDb;
import com.elvolin.buyerapp.db.ElvolinDb_Impl;
import com.elvolin.buyerapp.ui.MainActivity;
import com.elvolin.buyerapp.ui.address.AddNewAddress;
import com.elvolin.buyerapp.ui.address.MyAddressesActivity;
import com.elvolin.buyerapp.ui.categories.CategoriesFragment;
import com.elvolin.buyerapp.ui.change_phone.ChangePhoneActivity;
import com.elvolin.buyerapp.ui.home.HomeFragment;
import com.elvolin.buyerapp.ui.login.EmailLoginActivity;
import com.elvolin.buyerapp.ui.login.LoginActivity;
import com.elvolin.buyerapp.ui.my_account.MyAccountFragment;
import com.elvolin.buyerapp.ui.my_cart.MyCartFragment;
import com.elvolin.buyerapp.ui.my_orders.MyOrdersActivity;
import com.elvolin.buyerapp.ui.signup.SignUp;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.ui.MainViewModelFactory;
import app.ui.address.AddAddressViewModelFactory;
import app.ui.address.MyAddressViewModelFactory;
import app.cart.hilt.MyCartViewModelFactory;
import app.categories.CategoriesViewModelFactory;
import changephone.ChangePhoneViewModelFactory;
import app.fashion.FashionFragment;
import app.fashion.FashionViewModelFactory;
import app.home.HomeViewModelFactory;
import app.login.internal.LoginViewModelFactory;
import app.orders.hilt.MyOrdersViewModelFactory;
import app.ui.payment.PaymentFragment;
import app.ui.payment.PaymentViewModelFactory;
import app.ui.productdetails.ProductDetailsFragment;
import app.ui.productdetails.ProductDetailsViewModelFactory;
import app.ui.products.ProductsFragment;
import app.ui.products.ProductsViewModelFactory;
import app.profile.hilt.ProfileFragment;
import app.ui.signup.SignUpViewModelFactory;
import app.verifyphone.VerifyPhoneShippingFragment;
import app.verifyphone.VerifyPhoneShippingViewModelFactory;
import app.cart.dao.CartDao;
import app.cart.dao.CartDao_Impl;
import app.repository.CartRepository;
import app.util.network.NetworkChecker;
import app.util.network.PreferenceKeeper;
import app.dagger.internal.MapFactoryBuilder;
import app.dagger.internal.MemoizingProvider;
import app.dagger.internal.ReferenceMarker;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

public final class AppComponentImpl extends AppComponentBase {

    /**
     * Source of the Application and Context that every provider below draws on; the constructor's
     * ModuleHolder argument is not stored.
     */
    public final ApplicationContextModule contextModule;
    /**
     * Each cache starts out holding a fresh ReferenceMarker and is swapped for the real singleton on
     * first use. Volatile makes the swap visible to other threads, which lets later readers skip
     * the lock.
     */
    public volatile Object preferenceKeeperCache = new ReferenceMarker();
    /**
     * Read and replaced only inside SwitchingProvider case 1; getPreferenceKeeper never touches
     * it.
     */
    public volatile Object networkCheckerCache = new ReferenceMarker();
    /**
     * These three provider fields stay null until their static getter first runs, then hold one
     * SwitchingProvider whose id decides what get() builds.
     */
    public volatile Provider<Application> applicationProvider;
    public volatile Provider<NetworkChecker> networkCheckerProvider;
    public volatile Provider<CartRepository> cartProvider;

    /**
     * Only the context module is kept, so callers may pass null for moduleHolder, as every builder
     * in this class does for its own holders.
     */
    public AppComponentImpl(ApplicationContextModule contextModule, ModuleHolder moduleHolder) {
        this.contextModule = contextModule;
    }

    // Double-checked lazy singleton
    public static PreferenceKeeper getPreferenceKeeper(AppComponentImpl appComponent) {
        // Reading the volatile field once into a local keeps the fast path to a single read once
        // the keeper exists.
        Object localInstance = appComponent.preferenceKeeperCache;
        if (localInstance instanceof ReferenceMarker) {
            // The lock is the marker object itself, which belongs to this cache alone, so only
            // threads racing on the first build wait here.
            synchronized (localInstance) {
                // Re-read under the lock: another thread may have built and published the keeper
                // while this one waited, and building again would create a second instance.
                localInstance = appComponent.preferenceKeeperCache;
                if (localInstance instanceof ReferenceMarker) {
                    localInstance = new PreferenceKeeper(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule));
                    MemoizingProvider.checkRecursion(appComponent.preferenceKeeperCache, localInstance);
                    // After this write, later callers see a PreferenceKeeper instead of a marker
                    // at the first check and never take the lock.
                    appComponent.preferenceKeeperCache = localInstance;
                }
            }
        }
        // The cast holds because the cache leaves the marker state only by being set to a
        // PreferenceKeeper.
        return (PreferenceKeeper) localInstance;
    }

    /**
     * Lazily creates the id-0 SwitchingProvider, whose get() returns the Application from the
     * context module. There is no lock, so concurrent first calls may each create a provider and
     * the last write is kept; both behave the same.
     */
    public static Provider getApplicationProvider(AppComponentImpl appComponent) {
        Provider<Application> localInstance = appComponent.applicationProvider;
        if (localInstance == null) {
            localInstance = appComponent.new SwitchingProvider<Application>(0);
            appComponent.applicationProvider = localInstance;
        }
        return localInstance;
    }

    /**
     * Same lazy pattern with id 1; the provider object is cheap, while the NetworkChecker its
     * get() returns is the single instance kept in networkCheckerCache.
     */
    public static Provider getNetworkCheckerProvider(AppComponentImpl appComponent) {
        Provider<NetworkChecker> localInstance = appComponent.networkCheckerProvider;
        if (localInstance == null) {
            localInstance = appComponent.new SwitchingProvider<NetworkChecker>(1);
            appComponent.networkCheckerProvider = localInstance;
        }
        return localInstance;
    }

    /**
     * Same lazy pattern with id 2; each get() on this provider builds a new CartRepository,
     * although every one of them wraps the same database's single cart DAO.
     */
    public static Provider getCartProvider(AppComponentImpl appComponent) {
        Provider<CartRepository> localInstance = appComponent.cartProvider;
        if (localInstance == null) {
            localInstance = appComponent.new SwitchingProvider<CartRepository>(2);
            appComponent.cartProvider = localInstance;
        }
        return localInstance;
    }

    /**
     * Starts the builder chain: this builder makes an ActivityRetainedComponentImpl, whose builder
     * makes an ActivityComponentImpl, whose builder makes a FragmentComponentImpl. Each call
     * returns a new builder.
     */
    @Override
    public ActivityRetainedComponentBuilder createBuilder() {
        return new ActivityRetainedComponentBuilderImpl(null);
    }

    /**
     * Invoked from BaseApplication.onCreate; nothing is assigned to the application here.
     */
    @Override
    public void inject(ElvolinApplication application) {

    }


    /**
     * Activity-retained component; createBuilder() hands out a new ActivityBuilder on each call.
     */
    public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
        public ActivityRetainedComponentImpl(ModuleHolder moduleHolder) {
        }

        @Override
        public ActivityComponentBuilder createBuilder() {
            return new ActivityBuilder(null);
        }

        /**
         * activity(...) must be called before build(): the component keeps whatever Activity was
         * last set, and its view-model factory method casts it and calls getIntent() on it.
         */
        public final class ActivityBuilder implements ActivityComponentBuilder {
            public Activity activity;

            public ActivityBuilder(ModuleHolder moduleHolder) {
            }

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityComponent build() {
                return new ActivityComponentImpl(activity, null);
            }
        }


        /**
         * Per-activity component: owns lazily created providers for fifteen view-model factories,
         * builds the activity's view-model factory and sets preferenceKeeper on the activities it
         * injects.
         */
        public final class ActivityComponentImpl extends ActivityComponentBase {
            /**
             * Must be a ComponentActivity, because getActivityViewModelFactory casts it to one.
             */
            public final Activity activity;


            /**
             * Each provider field stays null until createViewModelMap first needs it, and is then
             * reused by later maps built for this activity and its fragments.
             */
            public volatile Provider<AddAddressViewModelFactory> addAddressViewModelProvider;
            public volatile Provider<CategoriesViewModelFactory> categoriesViewModelProvider;
            public volatile Provider<ChangePhoneViewModelFactory> changePhoneViewModelProvider;
            public volatile Provider<FashionViewModelFactory> fashionViewModelProvider;
            public volatile Provider<HomeViewModelFactory> homeViewModelProvider;
            public volatile Provider<LoginViewModelFactory> loginViewModelProvider;
            public volatile Provider<MainViewModelFactory> mainViewModelProvider;
            public volatile Provider<MyAddressViewModelFactory> myAddressViewModelProvider;
            public volatile Provider<MyCartViewModelFactory> myCartViewModelProvider;
            public volatile Provider<MyOrdersViewModelFactory> myOrdersViewModelProvider;
            public volatile Provider<PaymentViewModelFactory> paymentViewModelProvider;
            public volatile Provider<ProductDetailsViewModelFactory> productDetailsViewModelProvider;
            public volatile Provider<ProductsViewModelFactory> productsViewModelProvider;
            public volatile Provider<SignUpViewModelFactory> signUpViewModelProvider;
            public volatile Provider<VerifyPhoneShippingViewModelFactory> verifyPhoneShippingViewModelProvider;

            public ActivityComponentImpl(Activity activity, ModuleHolder moduleHolder) {
                this.activity = activity;

            }

            @Override
            public FragmentComponentBuilder createBuilder() {
                // Fragment components are inner instances of this activity component, so they
                // reuse its cached view-model providers instead of making their own.
                return new FragmentBuilder(null);
            }

            /**
             * Wraps a SavedStateViewModelFactory fallback and the class-name-to-provider map in
             * one HiltViewModelFactory, returned as a one-element set.
             */
            @Override
            public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
                // The Application comes from the outer component's context module, reached through
                // the enclosing instance.
                Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(contextModule);
                Map map = createViewModelMap();
                // Throws ClassCastException if the stored activity is not a ComponentActivity.
                ComponentActivity componentActivity = (ComponentActivity) activity;
                Bundle extras;
                // The intent's extras become the default arguments for saved state; with no
                // intent, null is passed instead.
                if (activity.getIntent() != null) {
                    extras = activity.getIntent().getExtras();
                } else {
                    extras = null;
                }
                SavedStateViewModelFactory defaultFactory = new SavedStateViewModelFactory(application, componentActivity, extras);
                HiltViewModelFactory factory = new HiltViewModelFactory(componentActivity, extras, defaultFactory, map);
                // The factory was just constructed with new, so it is never null and this check
                // always passes here.
                Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
                // Returned as a set because the entry point's method type is a set of factories;
                // callers get exactly one.
                return Collections.singleton(factory);
            }

            /**
             * Maps fifteen fully qualified view-model class names to providers of their assisted
             * factories, for HiltViewModelFactory to look up by the requested class. Each block
             * reuses the provider cached on this component or creates and caches one. A key that
             * differs from a view model's class name leaves that view model without an entry.
             */
            public final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> createViewModelMap() {
                // The argument is 15, the number of entries put below.
                MapFactoryBuilder builder = new MapFactoryBuilder<>(15);
                Provider<AddAddressViewModelFactory> addAddressViewModelProvider = this.addAddressViewModelProvider;
                if (addAddressViewModelProvider == null) {
                    // Id 0 here must match case 0 in ViewModelSwitchingProvider.get(); each later
                    // block pairs its id the same way, from 0 through 14.
                    addAddressViewModelProvider = new ViewModelSwitchingProvider<AddAddressViewModelFactory>(0);
                    this.addAddressViewModelProvider = addAddressViewModelProvider;
                }
                // The key is the view model's class name, not the factory's, since lookups are
                // made by view-model class.
                builder.map.put("com.elvolin.buyerapp.ui.address.AddAddressViewModel", addAddressViewModelProvider);
                Provider<CategoriesViewModelFactory> categoriesViewModelProvider = this.categoriesViewModelProvider;
                if (categoriesViewModelProvider == null) {
                    categoriesViewModelProvider = new ViewModelSwitchingProvider<CategoriesViewModelFactory>(1);
                    this.categoriesViewModelProvider = categoriesViewModelProvider;
                }
                builder.map.put("com.elvolin.buyerapp.ui.categories.CategoriesViewModel", categoriesViewModelProvider);
                Provider<ChangePhoneViewModelFactory> changePhoneViewModelProvider = this.changePhoneViewModelProvider;
                if (changePhoneViewModelProvider == null) {
                    changePhoneViewModelProvider = new ViewModelSwitchingProvider<ChangePhoneViewModelFactory>(2);
                    this.changePhoneViewModelProvider = changePhoneViewModelProvider;
                }
                builder.map.put("com.elvolin.buyerapp.ui.change_phone.ChangePhoneViewModel", changePhoneViewModelProvider);
                Provider<FashionViewModelFactory> fashionViewModelProvider = this.fashionViewModelProvider;
                if (fashionViewModelProvider == null) {
                    fashionViewModelProvider = new ViewModelSwitchingProvider<FashionViewModelFactory>(3);
                    this.fashionViewModelProvider = fashionViewModelProvider;
                }
                builder.map.put("com.elvolin.buyerapp.ui.fashion.FashionFragmentViewModel", fashionViewModelProvider);
                Provider<HomeViewModelFactory> homeViewModelProvider = this.homeViewModelProvider;
                if (homeViewModelProvider == null) {
                    homeViewModelProvider = new ViewModelSwitchingProvider<HomeViewModelFactory>(4);
                    this.homeViewModelProvider = homeViewModelProvider;
                }
                builder.map.put("com.elvolin.buyerapp.ui.home.HomeViewModel", homeViewModelProvider);
                Provider<LoginViewModelFactory> loginViewModelProvider = this.loginViewModelProvider;
                if (loginViewModelProvider == null) {
                    loginViewModelProvider = new ViewModelSwitchingProvider<LoginViewModelFactory>(5);
                    this.loginViewModelProvider = loginViewModelProvider;
                }
                builder.map.put("com.elvolin.buyerapp.ui.login.LoginViewModel", loginViewModelProvider);
                Provider<MainViewModelFactory> mainViewModelProvider = this.mainViewModelProvider;
                if (mainViewModelProvider == null) {
                    mainViewModelProvider = new ViewModelSwitchingProvider<MainViewModelFactory>(6);
                    this.mainViewModelProvider = mainViewModelProvider;
                }
                builder.map.put("com.elvolin.buyerapp.ui.MainViewModel", mainViewModelProvider);
                Provider<MyAddressViewModelFactory> myAddressViewModelProvider = this.myAddressViewModelProvider;
                if (myAddressViewModelProvider == null) {
                    myAddressViewModelProvider = new ViewModelSwitchingProvider<MyAddressViewModelFactory>(7);
                    this.myAddressViewModelProvider = myAddressViewModelProvider;
                }
                builder.map.put("com.elvolin.buyerapp.ui.address.MyAddressViewModel", myAddressViewModelProvider);
                Provider<MyCartViewModelFactory> myCartViewModelProvider = this.myCartViewModelProvider;
                if (myCartViewModelProvider == null) {
                    myCartViewModelProvider = new ViewModelSwitchingProvider<MyCartViewModelFactory>(8);
                    this.myCartViewModelProvider = myCartViewModelProvider;
                }
                builder.map.put("com.elvolin.buyerapp.ui.my_cart.MyCartViewModel", myCartViewModelProvider);
                Provider<MyOrdersViewModelFactory> myOrdersViewModelProvider = this.myOrdersViewModelProvider;
                if (myOrdersViewModelProvider == null) {
                    myOrdersViewModelProvider = new ViewModelSwitchingProvider<MyOrdersViewModelFactory>(9);
                    this.myOrdersViewModelProvider = myOrdersViewModelProvider;
                }
                builder.map.put("com.elvolin.buyerapp.ui.my_orders.MyOrdersViewModel", myOrdersViewModelProvider);
                Provider<PaymentViewModelFactory> paymentViewModelProvider = this.paymentViewModelProvider;
                if (paymentViewModelProvider == null) {
                    paymentViewModelProvider = new ViewModelSwitchingProvider<PaymentViewModelFactory>(10);
                    this.paymentViewModelProvider = paymentViewModelProvider;
                }
                builder.map.put("com.elvolin.buyerapp.ui.payment.PaymentViewModel", paymentViewModelProvider);
                Provider<ProductDetailsViewModelFactory> productDetailsViewModelProvider = this.productDetailsViewModelProvider;
                if (productDetailsViewModelProvider == null) {
                    productDetailsViewModelProvider = new ViewModelSwitchingProvider<ProductDetailsViewModelFactory>(11);
                    this.productDetailsViewModelProvider = productDetailsViewModelProvider;
                }
                builder.map.put("com.elvolin.buyerapp.ui.product_details.ProductDetailsViewModel", productDetailsViewModelProvider);
                Provider<ProductsViewModelFactory> productsViewModelProvider = this.productsViewModelProvider;
                if (productsViewModelProvider == null) {
                    productsViewModelProvider = new ViewModelSwitchingProvider<ProductsViewModelFactory>(12);
                    this.productsViewModelProvider = productsViewModelProvider;
                }
                builder.map.put("com.elvolin.buyerapp.ui.products.ProductsViewModel", productsViewModelProvider);
                Provider<SignUpViewModelFactory> signUpViewModelProvider = this.signUpViewModelProvider;
                if (signUpViewModelProvider == null) {
                    signUpViewModelProvider = new ViewModelSwitchingProvider<SignUpViewModelFactory>(13);
                    this.signUpViewModelProvider = signUpViewModelProvider;
                }
                builder.map.put("com.elvolin.buyerapp.ui.signup.SignUpViewModel", signUpViewModelProvider);
                Provider<VerifyPhoneShippingViewModelFactory> verifyPhoneShippingViewModelProvider = this.verifyPhoneShippingViewModelProvider;
                if (verifyPhoneShippingViewModelProvider == null) {
                    verifyPhoneShippingViewModelProvider = new ViewModelSwitchingProvider<VerifyPhoneShippingViewModelFactory>(14);
                    this.verifyPhoneShippingViewModelProvider = verifyPhoneShippingViewModelProvider;
                }
                builder.map.put("com.elvolin.buyerapp.ui.verify_phone_shipping.VerifyPhoneShippingViewModel", verifyPhoneShippingViewModelProvider);
                // Callers get a read-only view, so they cannot add or remove entries.
                return builder.map.size() != 0 ? Collections.unmodifiableMap(builder.map) : Collections.emptyMap();
            }


            /**
             * One provider class serves all fifteen factories: id selects which factory get()
             * builds. Every get() constructs a new factory object wired to the application-level
             * providers.
             */
            public final class ViewModelSwitchingProvider<T> implements Provider<T> {
                public final int id;

                public ViewModelSwitchingProvider(int id) {
                    this.id = id;
                }

                @SuppressWarnings("unchecked")
                @Override
                public T get() {
                    // Ids 6, 8, 10 and 11 (main, cart, payment, product details) also receive the
                    // cart repository provider; the other eleven take only the application and
                    // network checker providers.
                    switch (id) {
                        case 0:
                            // Factories receive providers rather than values, so fetching the
                            // Application and NetworkChecker is left to the factory.
                            return (T) new AddAddressViewModelFactory(getApplicationProvider(AppComponentImpl.this), getNetworkCheckerProvider(AppComponentImpl.this));
                        case 1:
                            return (T) new CategoriesViewModelFactory(getApplicationProvider(AppComponentImpl.this), getNetworkCheckerProvider(AppComponentImpl.this));
                        case 2:
                            return (T) new ChangePhoneViewModelFactory(getApplicationProvider(AppComponentImpl.this), getNetworkCheckerProvider(AppComponentImpl.this));
                        case 3:
                            return (T) new FashionViewModelFactory(getApplicationProvider(AppComponentImpl.this), getNetworkCheckerProvider(AppComponentImpl.this));
                        case 4:
                            return (T) new HomeViewModelFactory(getApplicationProvider(AppComponentImpl.this), getNetworkCheckerProvider(AppComponentImpl.this));
                        case 5:
                            return (T) new LoginViewModelFactory(getApplicationProvider(AppComponentImpl.this), getNetworkCheckerProvider(AppComponentImpl.this));
                        case 6:
                            return (T) new MainViewModelFactory(getApplicationProvider(AppComponentImpl.this), getNetworkCheckerProvider(AppComponentImpl.this), getCartProvider(AppComponentImpl.this));
                        case 7:
                            return (T) new MyAddressViewModelFactory(getApplicationProvider(AppComponentImpl.this), getNetworkCheckerProvider(AppComponentImpl.this));
                        case 8:
                            return (T) new MyCartViewModelFactory(getApplicationProvider(AppComponentImpl.this), getNetworkCheckerProvider(AppComponentImpl.this), getCartProvider(AppComponentImpl.this));
                        case 9:
                            return (T) new MyOrdersViewModelFactory(getApplicationProvider(AppComponentImpl.this), getNetworkCheckerProvider(AppComponentImpl.this));
                        case 10:
                            return (T) new PaymentViewModelFactory(getApplicationProvider(AppComponentImpl.this), getNetworkCheckerProvider(AppComponentImpl.this), getCartProvider(AppComponentImpl.this));
                        case 11:
                            return (T) new ProductDetailsViewModelFactory(getApplicationProvider(AppComponentImpl.this), getNetworkCheckerProvider(AppComponentImpl.this), getCartProvider(AppComponentImpl.this));
                        case 12:
                            return (T) new ProductsViewModelFactory(getApplicationProvider(AppComponentImpl.this), getNetworkCheckerProvider(AppComponentImpl.this));
                        case 13:
                            return (T) new SignUpViewModelFactory(getApplicationProvider(AppComponentImpl.this), getNetworkCheckerProvider(AppComponentImpl.this));
                        case 14:
                            return (T) new VerifyPhoneShippingViewModelFactory(getApplicationProvider(AppComponentImpl.this), getNetworkCheckerProvider(AppComponentImpl.this));
                        default:
                            // Reached only by an id outside 0 to 14, which createViewModelMap
                            // never passes.
                            throw new AssertionError(this.id);
                    }
                }
            }

            /**
             * Per-fragment component nested in an activity component: it builds the fragment's
             * view-model factory from the parent's map and sets preferenceKeeper on some
             * fragments.
             */
            public final class FragmentComponentImpl extends FragmentComponentBase {

                public final Fragment fragment;

                public FragmentComponentImpl(Fragment fragment, ModuleHolder moduleHolder) {
                    this.fragment = fragment;
                }

                @Override
                public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
                    Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(contextModule);
                    // The map comes from the enclosing activity component, so a fragment and its
                    // activity share the same cached view-model providers.
                    Map map = ActivityComponentImpl.this.createViewModelMap();
                    // Arguments are null when the fragment was created without any; they are
                    // passed on unchanged.
                    Bundle arguments = fragment.getArguments();
                    SavedStateViewModelFactory defaultFactory = new SavedStateViewModelFactory(application, fragment, arguments);
                    HiltViewModelFactory factory = new HiltViewModelFactory(fragment, arguments, defaultFactory, map);
                    Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
                    return Collections.singleton(factory);
                }

                /**
                 * The injects for categories, products, fashion, home and product details assign
                 * nothing; the other five set preferenceKeeper.
                 */
                @Override
                public void inject(CategoriesFragment categoriesFragment) {
                }

                @Override
                public void injectProductsFragment(ProductsFragment productsFragment) {
                }

                @Override
                public void inject(FashionFragment fashionFragment) {
                }

                @Override
                public void inject(HomeFragment fragment) {
                }

                @Override
                public void injectCart(MyCartFragment fragment) {
                    // Every fragment injected this way receives the same PreferenceKeeper, built
                    // on first use by getPreferenceKeeper.
                    fragment.preferenceKeeper = getPreferenceKeeper(AppComponentImpl.this);
                }

                @Override
                public void injectProfile(ProfileFragment profileFragment) {
                    profileFragment.preferenceKeeper = getPreferenceKeeper(AppComponentImpl.this);

                }

                @Override
                public void inject(PaymentFragment fragment) {
                    fragment.preferenceKeeper = getPreferenceKeeper(AppComponentImpl.this);
                }

                @Override
                public void inject(MyAccountFragment fragment) {
                    fragment.preferenceKeeper = getPreferenceKeeper(AppComponentImpl.this);
                }

                @Override
                public void inject(ProductDetailsFragment productDetailsFragment) {
                }

                @Override
                public void inject(VerifyPhoneShippingFragment verifyPhoneFragment) {
                    verifyPhoneFragment.preferenceKeeper = getPreferenceKeeper(AppComponentImpl.this);
                }
            }

            /**
             * fragment(...) must be called before build(): the component keeps the last fragment
             * set, and getFragmentViewModelFactory calls getArguments() on it.
             */
            public final class FragmentBuilder implements FragmentComponentBuilder {
                public Fragment fragment;

                public FragmentBuilder(ModuleHolder moduleHolder) {
                }

                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    this.fragment = fragment;
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    return new FragmentComponentImpl(fragment, null);
                }
            }


            /**
             * Activity injects set preferenceKeeper to the one app-wide instance, so every screen
             * holds the same object.
             */
            @Override
            public void inject(MyAddressesActivity activity) {
                activity.preferenceKeeper = getPreferenceKeeper(AppComponentImpl.this);
            }

            @Override
            public void inject(AddNewAddress activity) {
                activity.preferenceKeeper = getPreferenceKeeper(AppComponentImpl.this);
            }


            @Override
            public void inject(ChangePhoneActivity activity) {
                activity.preferenceKeeper = getPreferenceKeeper(AppComponentImpl.this);
            }

            @Override
            public void injectOrders(MyOrdersActivity activity) {
                activity.preferenceKeeper = getPreferenceKeeper(AppComponentImpl.this);
            }

            @Override
            public void inject(MainActivity activity) {
                // MainActivity gets no field set; the call still builds the PreferenceKeeper if it
                // does not exist yet.
                getPreferenceKeeper(AppComponentImpl.this);
            }

            @Override
            public void inject(EmailLoginActivity activity) {
                activity.preferenceKeeper = getPreferenceKeeper(AppComponentImpl.this);
            }

            @Override
            public void inject(LoginActivity activity) {
                activity.preferenceKeeper = getPreferenceKeeper(AppComponentImpl.this);
            }

            @Override
            public void injectSignUp(SignUp activity) {
                activity.preferenceKeeper = getPreferenceKeeper(AppComponentImpl.this);
            }
        }

    }

    /**
     * Builds the activity-retained component; the retained component holds no state, so build()
     * needs no setup calls.
     */
    public final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
        public ActivityRetainedComponentBuilderImpl(ModuleHolder moduleHolder) {
        }

        @Override
        public ActivityRetainedComponent build() {
            return new ActivityRetainedComponentImpl(null);
        }
    }

    /**
     * Application-level provider keyed by id: 0 gives the Application, 1 the single
     * NetworkChecker, 2 a new CartRepository over the shared cart DAO.
     */
    public final class SwitchingProvider<T> implements Provider<T> {
        public final int id;

        public SwitchingProvider(int id) {
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            switch (id) {
                case 0:
                    // The Application is taken from the context module on every call; nothing is
                    // cached.
                    return (T) ApplicationContextModule_ProvideApplicationFactory.provideApplication(contextModule);
                case 1:
                    // Same double-checked pattern as getPreferenceKeeper, with its own cache and lock
                    // object, so building one singleton never blocks the other.
                    Object instance = networkCheckerCache;
                    if (instance instanceof ReferenceMarker) {
                        synchronized (instance) {
                            // Re-read under the lock so that a thread that waited does not build a
                            // second checker.
                            instance = networkCheckerCache;
                            if (instance instanceof ReferenceMarker) {
                                instance = new NetworkChecker(ApplicationContextModule_ProvideContextFactory.provideContext(contextModule));
                                MemoizingProvider.checkRecursion(networkCheckerCache, instance);
                                // From here on every id-1 get() returns this same checker through
                                // the fast path.
                                networkCheckerCache = instance;
                            }
                        }
                    }
                    return (T) instance;
                // Each call builds a fresh CartRepository, but the database and its cart DAO
                // underneath are created once and then shared.
                case 2:
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
                    Intrinsics.checkParameterIsNotNull(context, "appContext");
                    // Synchronizing on the companion object makes database creation one at a time
                    // among all code that locks on it.
                    ElvolinDb.Companion lock = ElvolinDb.Companion;
                    Intrinsics.checkParameterIsNotNull(context, "context");
                    ElvolinDb database;
                    // Builds the Room database once and keeps it as the shared instance
                    synchronized (lock) {
                        // INSTANCE is checked only inside the lock, so every id-2 call takes the
                        // lock, even after the database exists.
                        database = ElvolinDb.INSTANCE;
                        if (database == null) {
                            // The application context is used so the database does not keep a
                            // shorter-lived context alive.
                            Context applicationContext = context.getApplicationContext();
                            RoomDatabase.Builder<ElvolinDb> builder = Room.databaseBuilder(applicationContext, ElvolinDb.class, "ElvolinDBRoom");
                            // With this setting Room drops and recreates the tables when the
                            // schema version changes without a migration, so stored data is lost.
                            builder.fallbackToDestructiveMigration();
                            database = builder.build();
                            ElvolinDb.INSTANCE = database;
                        }
                    }
                    // The cast to the generated implementation gives direct access to its cached
                    // cartDao field.
                    ElvolinDb_Impl impl = (ElvolinDb_Impl) database;
                    CartDao cartDao;
                    // The fast path reads the DAO without locking; on a miss the check repeats
                    // under the database's monitor, so only one CartDao_Impl is created.
                    if (impl.cartDao != null) {
                        cartDao = impl.cartDao;
                    } else {
                        synchronized (impl) {
                            if (impl.cartDao == null) {
                                impl.cartDao = new CartDao_Impl(impl);
                            }
                            cartDao = impl.cartDao;
                        }
                    }
                    // cartDao is non-null at this point on both branches, so these checks pass.
                    Preconditions.checkNotNull(cartDao, "Cannot return null from a non-@Nullable @Provides method");
                    Intrinsics.checkParameterIsNotNull(cartDao, "cartDao");
                    CartRepository repository = new CartRepository(cartDao);
                    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) repository;
                default:
                    // Only ids 0 to 2 are created, by the three static getters above.
                    throw new AssertionError(this.id);
            }
        }
    }
}
