/*
 * Abstract fragment component that gathers the per-fragment injector interfaces and the fragment
 * view-model factory entry point under one type. FragmentComponentImpl, nested in the activity
 * component, supplies the bodies: five inject methods set preferenceKeeper, five assign nothing,
 * and the factory method builds a Hilt view-model factory.
 */
package app.di;

import app.account.internal.MyAccountEntryPoint;
import app.cart.hilt.CartEntryPoint;
import app.categories.CategoriesFragmentInjector;
import app.fashion.FashionFragmentInjector;
import app.home.HomeFragmentInjector;
import app.ui.payment.PaymentInjector;
import app.ui.productdetails.ProductDetailsInjector;
import app.ui.products.ProductsFragmentInjector;
import app.profile.hilt.ProfileEntryPoint;
import app.verifyphone.FragmentInjector;

import app.hilt.keys.FragmentViewModelFactoryEntryPoint;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class FragmentComponentBase implements CategoriesFragmentInjector,
        FashionFragmentInjector, HomeFragmentInjector
        , MyAccountEntryPoint, CartEntryPoint, ProfileEntryPoint, PaymentInjector, ProductDetailsInjector,
        ProductsFragmentInjector, FragmentInjector, FragmentViewModelFactoryEntryPoint, FragmentComponent, GeneratedComponent {
}
