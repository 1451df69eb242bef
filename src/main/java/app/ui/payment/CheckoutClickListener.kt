package app.ui.payment

import android.content.Intent
import android.view.View
import com.elvolin.buyerapp.ui.MainActivity
import com.elvolin.buyerapp.ui.address.MyAddressesActivity
import app.util.network.AppFlags

/**
 * kind picks the action, 0 to 2; item is cast to PaymentFragment for each of them.
 */
class CheckoutClickListener(private val kind: Int, private val item: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // place order
                val addressId = if ((item as PaymentFragment).preferenceKeeper.getSavedAddress() != null) item.preferenceKeeper.getSavedAddress()!!.id else ""
                // An earlier tap's observers go first, so each result is handled once.
                item.viewModel.checkoutResult.removeObservers(item.viewLifecycleOwner)
                item.viewModel.errorMessage.removeObservers(item.viewLifecycleOwner)
                item.viewModel.loading.removeObservers(item.viewLifecycleOwner)
                item.viewModel.success.removeObservers(item.viewLifecycleOwner)
                // The request starts before the observers attach, and LiveData still delivers its
                // latest value to a newly active observer.
                item.viewModel.checkout(
                    item.productId,
                    item.quantity,
                    item.preferenceKeeper.getUserDetails().id!!,
                    addressId,
                    "0",
                    item.totalPriceQuantity,
                    "0",
                    "0"
                )
                item.viewModel.checkoutResult.observe(
                    item.viewLifecycleOwner,
                    OrderPlacedObserver<Any>(item)
                )
                item.viewModel.errorMessage.observe(
                    item.viewLifecycleOwner,
                    PaymentErrorObserver<Any>(
                        item
                    )
                )
                item.viewModel.loading.observe(
                    item.viewLifecycleOwner,
                    PaymentLoadingObserver<Any>(item)
                )
                item.viewModel.success.observe(
                    item.viewLifecycleOwner,
                    NoInternetObserver<Any>(
                        item
                    )
                )
            }
            1 -> {
                ((item as PaymentFragment).activity as MainActivity).hideBottomNavigation()
                (item.activity as MainActivity)
                    .navController.navigateUp()

            }
            2 -> {
                // open addresses screen
                AppFlags.addressesOpened = true
                (item as PaymentFragment).requireActivity().startActivity(Intent(item.requireActivity(), MyAddressesActivity::class.java))
            }
        }
    }
}
