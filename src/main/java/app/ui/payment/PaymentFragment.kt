/*
 * Checkout screen that shows the order totals passed in through its arguments, along with the
 * saved delivery address. It wires its three controls to CheckoutClickListener with codes 0, 1 and
 * 2. onCreate reads the arguments, onCreateView inflates and stores rootView, and
 * onActivityCreated fills the views, so rootView can only be used after onCreateView. On resume, a
 * newly saved address is shown if its phone is verified; otherwise the order values are forwarded
 * to VerifyPhoneShippingFragment.
 */
package app.ui.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.util.network.PreferenceKeeper
import app.verifyphone.VerifyPhoneShippingFragment
import com.elvolin.buyerapp.R
import com.elvolin.buyerapp.ui.MainActivity
import com.elvolin.buyerapp.ui.payment.PaymentViewModel
import javax.inject.Inject

class PaymentFragment : PaymentBaseFragment() {

    @Inject
    lateinit var preferenceKeeper: PreferenceKeeper

    lateinit var viewModel: PaymentViewModel

    /**
     * These four values come from the arguments in onCreate and are forwarded unchanged when phone
     * verification is needed.
     */
    var totalPrice = ""
    var totalPriceQuantity = ""
    var quantity = ""
    var productId = ""
    /**
     * Holds the id of the saved address currently on screen; it stays empty until an address has
     * been shown.
     */
    var shownAddressId = ""

    private lateinit var rootView: View
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)
        rootView.findViewById<Button>(R.id.btn_proceed)
            .setOnClickListener(CheckoutClickListener(0, this))
        rootView.findViewById<Button>(R.id.btn_orders)
            .setOnClickListener(CheckoutClickListener(1, this))
        rootView.findViewById<TextView>(R.id.label_change)
            .setOnClickListener(CheckoutClickListener(2, this))

        // shownAddressId records which saved address is shown, so onResume can detect a change.
        if (preferenceKeeper.savedAddress != null) {
            shownAddressId = preferenceKeeper.savedAddress!!.id
            rootView.findViewById<TextView>(R.id.tv_address).setText(preferenceKeeper.savedAddress!!.address_1)
        }

        // Both labels show the quantity-weighted total received in the arguments.
        rootView.findViewById<TextView>(R.id.tv_price_sub_total).setText("৳ " + totalPriceQuantity)
        rootView.findViewById<TextView>(R.id.tv_price_total_to_pay).setText("৳ " + totalPriceQuantity)
    }

    fun getRootView(): View {
        return rootView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments must be set before creation, or the !! throws. Each getString is wrapped in a
        // string template, so an absent key becomes the text "null" rather than null.
        arguments!!.let {
            totalPrice = "${it.getString("totalPrice")}"
            totalPriceQuantity = "${it.getString("totalPriceQuantity")}"
            quantity = "${it.getString("quantity")}"
            productId = "${it.getString("productId")}"
        }
    }

    override fun onResume() {
        super.onResume()
        // Only react when a saved address exists and differs from the one currently shown
        if (preferenceKeeper.savedAddress != null && preferenceKeeper.savedAddress!!.id != shownAddressId) {
            // Only the exact value "1" counts as verified; any other value sends the user to phone
            // verification.
            if (preferenceKeeper.savedAddress!!.phone_verified == "1") {
                if (preferenceKeeper.savedAddress != null) {
                    shownAddressId = preferenceKeeper.savedAddress!!.id
                    rootView.findViewById<TextView>(R.id.tv_address).setText(preferenceKeeper.savedAddress!!.address_1)
                }
            } else {
                (activity as MainActivity).prepareFragmentContainer()
                val fragment = VerifyPhoneShippingFragment()
                // The four order values go out under the same keys this fragment reads in
                // onCreate.
                val bundle = Bundle().apply {
                    putString("productId", productId)
                    putString("quantity", quantity)
                    putString("totalPrice", totalPrice)
                    putString("totalPriceQuantity", totalPriceQuantity)
                }
                fragment.arguments = bundle
                // The transaction is added to the back stack, so pressing Back returns to this
                // fragment.
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.rl_fragment, fragment)
                    .addToBackStack("VerifyPhoneShippingFragment").commit()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.payment_fragment, container, false)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        @JvmStatic
        fun showProgress(fragment: PaymentFragment, isVisible: Boolean) {
            if (isVisible) {
                fragment.rootView.findViewById<RelativeLayout>(R.id.rl_progress).visibility = View.VISIBLE
            } else {
                fragment.rootView.findViewById<RelativeLayout>(R.id.rl_progress).visibility = View.GONE
            }
        }
    }
}
