/*
 * Declares no members, so an implementer owes it no accessor methods.
 */
package com.dralelix.app.module.base.component;

public interface DatabaseGraph {
}
