/*
 * Binding for a layout with nothing to bind. Every override either does nothing or reports that
 * nothing changed or applies.
 */
package com.dralelix.framework.core.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of mvvm_framework_layout: a plain root with no variables and no bound views.
 */
public class MvvmFrameworkLayoutBinding extends ViewDataBinding {

  public MvvmFrameworkLayoutBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Clears the root's tag before setRootTag stores this binding on it, so DataBindingUtil can
    // later find the binding from the root view.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, because with no variables or observed fields there is never pending work.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, telling the caller that no variable of this layout took the
    // value.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
