/*
 * Routes a tap on the payment screen to one of three actions chosen by kind: placing the order,
 * going back, or opening the address list. Placing an order reads the saved address and the user
 * id from fragment.preferenceKeeper, calls viewModel.checkout, then attaches four observers to the
 * view model's LiveData outputs, all bound to the fragment's view lifecycle so they stop when its
 * view is destroyed. A kind outside 0 to 2 does nothing.
 */
package app.ui.payment

import android.content.Intent
import android.view.View
import com.elvolin.buyerapp.ui.MainActivity
import com.elvolin.buyerapp.ui.address.MyAddressesActivity
import app.util.network.AppFlags

/**
 * kind picks the action, 0 to 2; fragment is the payment screen.
 */
class CheckoutClickListener(private val kind: Int, private val fragment: PaymentFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // With no saved address an empty address id is sent, and getUserDetails().id!! throws
            // if the stored user has no id.
            0 -> {
                // place order
                val addressId = if (fragment.preferenceKeeper.getSavedAddress() != null) fragment.preferenceKeeper.getSavedAddress()!!.id else ""
                // An earlier tap's observers go first, so each result is handled once.
                fragment.viewModel.checkoutResult.removeObservers(fragment.viewLifecycleOwner)
                fragment.viewModel.errorMessage.removeObservers(fragment.viewLifecycleOwner)
                fragment.viewModel.loading.removeObservers(fragment.viewLifecycleOwner)
                fragment.viewModel.online.removeObservers(fragment.viewLifecycleOwner)
                // The request starts before the observers attach, and LiveData still delivers its
                // latest value to a newly active observer.
                fragment.viewModel.checkout(
                    fragment.productId,
                    fragment.quantity,
                    fragment.preferenceKeeper.getUserDetails().id!!,
                    addressId,
                    "0",
                    fragment.totalPriceQuantity,
                    "0",
                    "0"
                )
                // Each output gets its own observer holding the fragment, so the order result,
                // errors, loading state and connectivity each update the screen separately.
                fragment.viewModel.checkoutResult.observe(
                    fragment.viewLifecycleOwner,
                    OrderPlacedObserver<Any>(fragment)
                )
                fragment.viewModel.errorMessage.observe(
                    fragment.viewLifecycleOwner,
                    PaymentErrorObserver<Any>(
                        fragment
                    )
                )
                fragment.viewModel.loading.observe(
                    fragment.viewLifecycleOwner,
                    PaymentLoadingObserver<Any>(fragment)
                )
                fragment.viewModel.online.observe(
                    fragment.viewLifecycleOwner,
                    NoInternetObserver<Any>(
                        fragment
                    )
                )
            }
            // The cast throws if the fragment's activity is not a MainActivity, and the bottom
            // navigation is hidden before popping back.
            1 -> {
                (fragment.activity as MainActivity).hideBottomNavigation()
                (fragment.activity as MainActivity)
                    .navController.navigateUp()

            }
            2 -> {
                // open addresses screen
                AppFlags.addressesOpened = true
                // The flag is set before the address screen is launched, so it is already true
                // once that screen starts.
                fragment.requireActivity().startActivity(Intent(fragment.requireActivity(), MyAddressesActivity::class.java))
            }
        }
    }
}
