package com.elvolin.buyerapp.ui.payment

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope

import com.elvolin.buyerapp.model.checkout.CheckoutResponse
import app.repository.CartRepository
import app.util.network.NetworkChecker

import kotlinx.coroutines.launch

import o.a.e0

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
    val success: MutableLiveData<Boolean> = MutableLiveData()
    val errorMessage: MutableLiveData<String> = MutableLiveData()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun deleteCart() {
        // Launched in viewModelScope, so the delete is cancelled if the ViewModel is cleared
        // before it finishes.
        viewModelScope.launch(e0.b_3) {
            roomDBRepository.cartDao.deleteAll()
        }
    }

}
