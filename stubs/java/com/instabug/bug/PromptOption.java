// Stand-in for the Instabug SDK (com.instabug.library, not served here): options of its prompt.
package com.instabug.bug;

public enum PromptOption {
    BUG,
    FEEDBACK
}
