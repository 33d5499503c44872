/*
 * Has no fields, so an instance carries meaning only through its type.
 */
package com.dralelix.app.seller.listingmanagement.presentation.model

class EmptyState
