/*
 * Declares SellerConstants, an empty class with no members.
 */
package com.dralelix.app.seller.base

class SellerConstants {
}
