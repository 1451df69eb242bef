package app.cart.dao

/**
 * The cart insert as Kotlin sees it: a suspend function returning the new row id. Java classes
 * implement it as insert(item, continuation).
 */
interface CartInsert {
    suspend fun insert(item: CartItem): Long
}
