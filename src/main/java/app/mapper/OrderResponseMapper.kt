/*
 * Builds a PlaceOrder from a place-order response, passing the order entity and its collections to
 * OrderMapper.
 */
package app.mapper

import app.model.PlaceOrderResponse
import app.model2.PlaceOrder

class OrderResponseMapper(
    private val orderMapper: OrderMapper
) {
     fun mapFrom(entity : PlaceOrderResponse) : PlaceOrder {
        return entity.run {
            PlaceOrder(
                message.orEmpty(),
                orderMapper.mapFrom(data!!.orderEntity!!, data.collections)
            )
        }
    }
}
