/*
 * Wraps one page of products: itemPagination.items holds the ProductDto list, and either field may
 * be null.
 */
package com.dralelix.app.module.data.datasource.webapi.dto;

import java.util.List;

public class ProductListDto extends BaseDto {
    public ItemPagination itemPagination;

    public class ItemPagination {
        public List<ProductDto> items;
    }
}
