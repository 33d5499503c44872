/*
 * Declares no members; implementing it adds a type but no required methods.
 */
package com.dralelix.app.module.base.component;

public interface ModuleGraph {
}
