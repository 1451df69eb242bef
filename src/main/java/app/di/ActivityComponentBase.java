/*
 * Gathers the activity-level injection contracts in one abstract type: the main, address,
 * phone-change, login, orders and sign-up injectors and entry points, plus the view-model factory
 * and fragment-component entry points.
 */
package app.di;

import app.ui.MainActivityInjector;
import app.ui.address.AddNewAddressInjector;
import app.ui.address.MyAddressesInjector;
import changephone.ChangePhoneActivityInjector;
import app.login.internal.EmailLoginEntryPoint;
import app.login.internal.LoginEntryPoint;
import app.orders.hilt.OrdersEntryPoint;
import app.ui.signup.SignUpInjector;

import app.hilt.components.FragmentComponentManager;
import app.hilt.keys.ActivityViewModelFactoryEntryPoint;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * With no body, the class leaves every inherited method to the component that extends it.
 */
public abstract class ActivityComponentBase implements MainActivityInjector,
        AddNewAddressInjector, MyAddressesInjector,
        ChangePhoneActivityInjector, EmailLoginEntryPoint, LoginEntryPoint, OrdersEntryPoint, SignUpInjector,
        ActivityViewModelFactoryEntryPoint, FragmentComponentManager.FragmentComponentEntryPoint, ActivityComponent, GeneratedComponent {

}
