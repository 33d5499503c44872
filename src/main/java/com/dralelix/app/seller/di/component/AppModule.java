/*
 * Exposes the Application and its SharedPreferences, both kept by the LocalizedAppBase superclass,
 * to this package's factories through package-private getters.
 */
package com.dralelix.app.seller.di.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.dralelix.framework.core.base2.LocalizedAppBase;

public class AppModule extends LocalizedAppBase {
  public AppModule(Application app, String language) {
    super(app, language);
  }

  Context getContext() {
    return getApp();
  }

  SharedPreferences getSharedPreferences() {
    return getPreferences();
  }
}
