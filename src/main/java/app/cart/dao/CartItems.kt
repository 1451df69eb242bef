package app.cart.dao

/**
 * Builds a CartItem from Kotlin named arguments, as the product details screen passes them:
 * drQuantity is the stock quantity, quantity the ordered one, pivotJson the pivot. The id comes
 * last so that this signature differs from the constructor's.
 */
fun CartItem(productId: String, brandId: String, name: String, sku: String, slug: String, description: String, specification: String, cover: String, drQuantity: String, drPrice: String, drSalePrice: String, drStatus: String, VLength: String, VWidth: String, VHeight: String, distanceUnit: String, VWeight: String, massUnit: String, createdAt: String, updatedAt: String, pivotJson: String, quantity: String, id: Long): CartItem =
    CartItem(id, productId, brandId, name, sku, slug, description, specification, cover, drQuantity, drPrice, drSalePrice, drStatus, VLength, VWidth, VHeight, distanceUnit, VWeight, massUnit, createdAt, updatedAt, pivotJson, quantity)
