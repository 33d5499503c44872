// Stand-in for the Instabug SDK (com.instabug.library, not served here): what opens its bug report by itself.
package com.instabug.library.invocation;

/**
 * Only NONE here; Instabug also has SHAKE, SCREENSHOT, FLOATING_BUTTON and others.
 */
public enum InstabugInvocationEvent {
    NONE
}
