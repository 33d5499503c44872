package com.dralelix.app.module.biz.interactors.region

import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

/**
 * Property reference to GetRegionsInteractor.RegionsParams.type, whose string form names the field in the
 * missing-params message; get casts the receiver, so any other type throws ClassCastException.
 */
internal object RegionTypeProperty
    : PropertyReference1()
{
    public override fun getOwner(): KClass<*> =
        Reflection.getOrCreateKotlinClass(GetRegionsInteractor.RegionsParams::class.java)

    public override val name: String get() =
        "type"

    public override fun getSignature(): String =
        "getType()Lcom/dralelix/app/module/biz/entities/region/RegionType;"

    public override fun get(receiver: Any?): Any =
        (receiver as GetRegionsInteractor.RegionsParams).type
}
