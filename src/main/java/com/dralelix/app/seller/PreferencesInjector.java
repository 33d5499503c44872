package com.dralelix.app.seller;

import android.content.SharedPreferences;

public final class PreferencesInjector {

  /**
   * Assigns the field directly, so it needs package access to DralelixApp.
   */
  public static void injectPreferences(final DralelixApp instance, final SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
