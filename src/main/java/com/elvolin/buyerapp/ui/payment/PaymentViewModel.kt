package com.elvolin.buyerapp.ui.payment

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope

import com.elvolin.buyerapp.model.checkout.CheckoutResponse
import app.api.ApiClient
import app.repository.CartRepository
import app.ui.payment.CheckoutCallback
import app.ui.payment.CheckoutRepository
import app.ui.payment.PaymentApiListener
import app.util.network.NetworkChecker

import kotlinx.coroutines.launch

import kotlinx.coroutines.Dispatchers

class PaymentViewModel(
    app: Application,
    private val networkHelper: NetworkChecker,
    private val roomDBRepository: CartRepository
) : AndroidViewModel(app) {
    private var repository: CheckoutRepository = CheckoutRepository.getInstance()
    private val application: Application = app

    var checkoutResult: MutableLiveData<CheckoutResponse?> = MutableLiveData(null)
        private set
    /**
     * Starts true, so observers see a loading state before any checkout result.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData(true)
    val online: MutableLiveData<Boolean> = MutableLiveData()
    val errorMessage: MutableLiveData<String> = MutableLiveData()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun deleteCart() {
        // Launched in viewModelScope, so the delete is cancelled if the ViewModel is cleared
        // before it finishes.
        viewModelScope.launch(Dispatchers.IO) {
            roomDBRepository.cartDao.deleteAll()
        }
    }

    /**
     * Places a cash-on-delivery order. The values come in the caller's order and each goes to the
     * cod-checkout field of the same meaning; totalPaid is the amount to pay.
     */
    fun checkout(
        productIds: String, quantities: String, customerId: String, addressId: String,
        totalDiscount: String, totalPaid: String, totalShipping: String, tax: String
    ) {
        if (networkHelper.isOnline(application.baseContext)) {
            loading.value = true
            repository.callback = PaymentApiListener(this)
            // The shared repository may still hold the previous order's response.
            repository.response.value = null
            // Kotlin reads ApiClient.Companion as the nested class, not the static field; any
            // Companion's getInstance hands out the one shared client.
            repository.call = ApiClient.Companion(null).getInstance().getApiServices().codCheckout(
                productIds, quantities, customerId, addressId, totalDiscount, totalShipping, tax, totalPaid
            )
            repository.call.enqueue(CheckoutCallback(repository))
            checkoutResult = repository.response
        } else {
            online.value = false
        }
    }
}
