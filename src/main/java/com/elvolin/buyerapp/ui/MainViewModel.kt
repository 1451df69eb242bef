/*
 * Holds the cart for the main screen: fetchCart runs on ON_CREATE of whatever lifecycle this is
 * registered with and, in a viewModelScope coroutine, points cartItems at the LiveData the
 * repository returns.
 */
package com.elvolin.buyerapp.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.cart.dao.CartItem
import app.repository.CartRepository
import app.util.network.NetworkChecker
import kotlinx.coroutines.launch

class MainViewModel(
    application: Application,
    networkHelper: NetworkChecker,
    private val roomDBRepository: CartRepository
) : AndroidViewModel(application), LifecycleObserver {
    var cartItems: LiveData<List<CartItem>> = MutableLiveData()

    /**
     * The annotation has effect only once this object is added as an observer of some Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun fetchCart(){

        viewModelScope.launch {
            // cartItems is reassigned rather than given a new value, which is why it is a var.
            cartItems = roomDBRepository.getCart()
        }
    }
}
