/*
 * Adds nothing to ProductProperty and only gives specification entries a separate type.
 */
package com.dralelix.app.module.biz.entities.product3

class SpecificationProperty : ProductProperty()
