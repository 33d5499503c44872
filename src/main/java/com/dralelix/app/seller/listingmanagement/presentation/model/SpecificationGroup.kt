package com.dralelix.app.seller.listingmanagement.presentation.model

import com.dralelix.app.module.biz.entities.product3.SpecificationProperty

//Bungkusan Specification
class SpecificationGroup(val value: List<SpecificationProperty>, val spesificationsName: String)
