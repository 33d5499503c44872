/*
 * Fills a FeedbackListActivity's injected fields by direct assignment. injectListDependency writes
 * the viewModelFactory field and injectListAdapter writes listAdapter, and neither call depends on
 * the other having run.
 */
package com.dralelix.app.seller.feedback.presentation;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.seller.feedback.presentation.adapter.FeedbackAdapter;

public final class FeedbackListActivity_MembersInjector {
  public static void injectListDependency(
      FeedbackListActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectListAdapter(FeedbackListActivity instance,
      FeedbackAdapter listAdapter) {
    instance.listAdapter = listAdapter;
  }
}
