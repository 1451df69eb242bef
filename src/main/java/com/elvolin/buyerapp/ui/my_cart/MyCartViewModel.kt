/*
 * Holds the cart data for the cart screen and runs repository calls in viewModelScope, so they end
 * when the view model is cleared.
 */
package com.elvolin.buyerapp.ui.my_cart

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.cart.dao.CartItem
import app.repository.CartRepository
import app.util.network.NetworkChecker

class MyCartViewModel(
    app: Application,
    networkHelper: NetworkChecker,
    private val roomDBRepository: CartRepository
) :
    AndroidViewModel(app),
    LifecycleObserver {

    /**
     * Receives the repository's delete result, posted with postValue because the coroutine runs on
     * an IO thread, where setValue may not be called.
     */
    val deletedCount = MutableLiveData<Int>()

    /**
     * Starts as an empty placeholder; fetchCart replaces the whole object, so observers attached
     * before that keep watching the placeholder.
     */
    var cartItems: LiveData<List<CartItem>> = MutableLiveData()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
     fun deleteCart(cartItemId: Long) {

       viewModelScope.launch(Dispatchers.IO) {
           deletedCount.postValue(roomDBRepository.delete(cartItemId)
           )
       }
     }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun updateCart(cartItemId: Long, quantity : String) {

        viewModelScope.launch(Dispatchers.IO) {
            // No result from this update is published to any LiveData here.
            roomDBRepository.updateCart(cartItemId,quantity)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun fetchCart() {
        viewModelScope.launch {
            cartItems= roomDBRepository.cartItems
        }
    }
}
