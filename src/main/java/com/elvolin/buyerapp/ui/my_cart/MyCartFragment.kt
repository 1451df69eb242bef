/*
 * Shows the cart screen: it inflates the layout, loads cart items through MyCartViewModel, hands
 * them and delete counts to observers, and forwards item removal and quantity changes from
 * callbacks to the view model. Checkout continues through navigateToStep, which swaps in either
 * the phone verification screen or the payment screen with the four string fields as arguments. A
 * shared flag in AppFlags links the lifecycle methods: onCreateView clears it, and onResume
 * navigates on its own only when the flag is set and a saved address with an id exists, then
 * clears it again.
 */
package com.elvolin.buyerapp.ui.my_cart

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.elvolin.buyerapp.R
import com.elvolin.buyerapp.ui.MainActivity
import javax.inject.Inject
import app.callback.QuantityCallback
import app.callback.CartItemRemoveCallback
import app.cart.hilt.CartCheckoutListener
import app.cart.hilt.DeletedCountObserver
import app.cart.hilt.CartFragmentBase
import app.cart.hilt.CartItemsObserver
import app.ui.payment.PaymentFragment
import app.verifyphone.VerifyPhoneShippingFragment
import app.util.network.AppFlags
import app.util.network.PreferenceKeeper

class MyCartFragment : CartFragmentBase(), LifecycleOwner, CartItemRemoveCallback,
    QuantityCallback {
    lateinit var root: View
    fun getRootView(): View = root
    /**
     * Price and product values are passed unchanged as string arguments to the next screen; they
     * stay empty unless something assigns them.
     */
    var totalPrice = ""
    var totalPriceQuantity = ""
    var productId = ""
    var quantity = ""

    private lateinit var viewModel: MyCartViewModel

    @Inject
    lateinit var preferenceKeeper: PreferenceKeeper
    fun navigateToStep(step: String) {
        val fragment: Fragment
        val tag: String
        // Only the exact string "verify" selects phone verification; any other step, such as
        // "verified", opens payment.
        if (step == "verify") {
            fragment = VerifyPhoneShippingFragment()
            val bundle = Bundle()
            bundle.putString("productId", productId)
            bundle.putString("quantity", quantity)
            bundle.putString("totalPrice", totalPrice)
            bundle.putString("totalPriceQuantity", totalPriceQuantity)
            fragment.setArguments(bundle)
            tag = "VerifyPhoneShippingFragment"
        } else {
            fragment = PaymentFragment()
            val bundle = Bundle()
            bundle.putString("productId", productId)
            bundle.putString("quantity", quantity)
            bundle.putString("totalPrice", totalPrice)
            bundle.putString("totalPriceQuantity", totalPriceQuantity)
            fragment.setArguments(bundle)
            tag = "PaymentFragment"
        }
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.replace(R.id.rl_fragment, fragment)
        // Adding the transaction to the back stack under this tag lets Back return to the cart.
        transaction.addToBackStack(tag)
        transaction.commit()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        root = inflater.inflate(R.layout.my_cart_fragment, container, false)
        root.findViewById<Button>(R.id.btnStartShopping).setOnClickListener {
            (activity as MainActivity).navController.navigateUp()
        }

        viewModel = ViewModelProvider(this).get(
            MyCartViewModel::class.java
        )
        // Because onResume runs after this, a freshly created view does not trigger the automatic
        // navigation unless something sets the flag again in between.
        AppFlags.checkPending = false
        viewModel.fetchCart()

        // observe binds to the LiveData object that cartItems holds at this moment, so fetchCart,
        // which swaps in the repository's LiveData, is called first.
        viewModel.cartItems.observe(viewLifecycleOwner, CartItemsObserver(this))
        viewModel.deletedCount.observe(viewLifecycleOwner, DeletedCountObserver.INSTANCE)

        root.findViewById<View>(R.id.view_confirm_order)
            .setOnClickListener(CartCheckoutListener(this))

        if (preferenceKeeper.savedAddress != null) {
            if (!TextUtils.isEmpty(preferenceKeeper.savedAddress!!.id)) {
                root.findViewById<TextView>(R.id.tv_city).text =
                    preferenceKeeper.savedAddress!!.address_1
            }
        }
        return root
    }

    override fun onResume() {
        super.onResume()
        // With the flag set and a stored address, continue to phone verification or payment
        if (AppFlags.checkPending) {
            if (preferenceKeeper.savedAddress != null) {
                if (!TextUtils.isEmpty(preferenceKeeper.savedAddress!!.id)) {
                    // Example: a phone_verified value of "1" opens payment, and any other value
                    // opens phone verification.
                    navigateToStep(if (preferenceKeeper.savedAddress!!.phone_verified != "1") "verify" else "verified")
                }
            }
        }
        // The flag is cleared after every check, so a later resume does not navigate again unless
        // it is set anew.
        AppFlags.checkPending = false
    }

    override fun onItemClicked(cartItemId: Long) {
        viewModel.deleteCart(cartItemId)
    }

    override fun onQuantitySelected(
        quantity: String,
        position: Int,
        cartItemId: Long
    ) {
        // position is not used; the quantity string goes to the view model unchanged.
        viewModel.updateCart(cartItemId, quantity)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as MainActivity).onFragmentAttached()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
