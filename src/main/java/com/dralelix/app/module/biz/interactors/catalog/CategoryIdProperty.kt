/*
 * Describes the categoryId property of GetCategoryItemCountInteractor.CategoryItemCountParams as a
 * property reference, giving its owner class, its name and its JVM getter signature, and reading
 * the Int value from a receiver.
 */
package com.dralelix.app.module.biz.interactors.catalog

import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

internal object CategoryIdProperty
    : PropertyReference1()
{
    public override fun getOwner(): KClass<*> =
        Reflection.getOrCreateKotlinClass(GetCategoryItemCountInteractor.CategoryItemCountParams::class.java)

    public override val name: String get() =
        "categoryId"

    public override fun getSignature(): String =
        "getCategoryId()I"

    // Casts the receiver, so null or any other type throws instead of returning a value.
    public override fun get(receiver: Any?): Any =
        (receiver as GetCategoryItemCountInteractor.CategoryItemCountParams).categoryId
}
