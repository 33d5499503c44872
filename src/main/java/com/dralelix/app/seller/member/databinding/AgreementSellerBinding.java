/*
 * Abstract data-binding base for a layout whose only exposed view is a WebView. A subclass passes
 * the inflated WebView and its local field count to this constructor, and this class keeps slots
 * for a bindable AgreementSellerViewModel and a BaseMemberView presenter.
 */
package com.dralelix.app.seller.member.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.webkit.WebView;

import com.dralelix.app.seller.member.presentation.view.BaseMemberView;
import com.dralelix.app.seller.member.presentation.viewmodel.AgreementSellerViewModel;

public abstract class AgreementSellerBinding extends ViewDataBinding {
  public final WebView webView;

  @Bindable
  protected AgreementSellerViewModel mViewModel;

  @Bindable
  protected BaseMemberView mPresenter;

  protected AgreementSellerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

}
