/*
 * Event object holding one immutable boolean flag for subscribers.
 */
package com.dralelix.app.module.base.event

class ActivityCloseEvent(val flag: Boolean)
