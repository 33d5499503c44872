package com.dralelix.app.module.biz.interactors.catalog

import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

/**
 * Property reference to GetProductDetailInteractor.ProductDetailParams.product, used in that interactor's
 * missing-params message; get casts the receiver, so any other type throws ClassCastException.
 */
internal object ProductPropertyRef
    : PropertyReference1()
{
    public override fun getOwner(): KClass<*> =
        Reflection.getOrCreateKotlinClass(GetProductDetailInteractor.ProductDetailParams::class.java)

    public override val name: String get() =
        "product"

    public override fun getSignature(): String =
        "getProduct()Lcom/dralelix/app/module/biz/entities/productstore/ProductDetail;"

    public override fun get(receiver: Any?): Any =
        (receiver as GetProductDetailInteractor.ProductDetailParams).product
}
