/*
 * Empty marker interface that declares no members to implement.
 */
package com.dralelix.app.module.biz.contract

interface Contract
