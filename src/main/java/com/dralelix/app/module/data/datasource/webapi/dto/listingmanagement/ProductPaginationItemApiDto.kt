/*
 * Names a concrete subclass so Gson can resolve the generic argument ListingProductDto.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.listingmanagement

import com.dralelix.app.module.data.datasource.webapi.dto.BasePaginationItemApiDto

class ProductPaginationItemApiDto : BasePaginationItemApiDto<ListingProductDto>()
