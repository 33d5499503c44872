/*
 * Empty interface that declares no members for implementers to provide.
 */
package com.dralelix.app.module.base.component

interface OrderComponent
