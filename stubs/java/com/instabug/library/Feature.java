// Stand-in for the Instabug SDK (com.instabug.library, not served here): feature states.
package com.instabug.library;

public class Feature {
    public enum State {
        ENABLED,
        DISABLED
    }
}
