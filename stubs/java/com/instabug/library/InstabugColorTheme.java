// Stand-in for the Instabug SDK (com.instabug.library, not served here): colour themes.
package com.instabug.library;

public enum InstabugColorTheme {
    InstabugColorThemeLight,
    InstabugColorThemeDark
}
