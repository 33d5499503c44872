package com.dralelix.app.module.biz.interactors.catalog

import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

/**
 * Property reference to GetImageInteractor.ImageParams.imgFile; its string form is what the
 * missing-params message in GetImageInteractor prints.
 */
internal object ImgFileProperty
    : PropertyReference1()
{
    public override fun getOwner(): KClass<*> =
        Reflection.getOrCreateKotlinClass(GetImageInteractor.ImageParams::class.java)

    public override val name: String get() =
        "imgFile"

    public override fun getSignature(): String =
        "getImgFile()Ljava/io/File;"

    public override fun get(receiver: Any?): Any =
        (receiver as GetImageInteractor.ImageParams).imgFile
}
