// Stand-in for the Instabug SDK (com.instabug.library, not served here): custom texts of its screens.
package com.instabug.library;

import java.util.EnumMap;
import java.util.Map;

public class InstabugCustomTextPlaceHolder {

    private final Map<Key, String> texts = new EnumMap<>(Key.class);

    public void set(Key key, String value) {
        texts.put(key, value);
    }

    public String get(Key key) {
        return texts.get(key);
    }

    public enum Key {
        INVALID_EMAIL_MESSAGE,
        INVALID_COMMENT_MESSAGE,
        INVOCATION_HEADER,
        REPORT_BUG,
        REPORT_FEEDBACK,
        EMAIL_FIELD_HINT,
        COMMENT_FIELD_HINT_FOR_BUG_REPORT,
        COMMENT_FIELD_HINT_FOR_FEEDBACK,
        ADD_VOICE_MESSAGE,
        ADD_IMAGE_FROM_GALLERY,
        ADD_EXTRA_SCREENSHOT,
        BUG_REPORT_HEADER,
        FEEDBACK_REPORT_HEADER,
        VOICE_MESSAGE_PRESS_AND_HOLD_TO_RECORD,
        REPORT_SUCCESSFULLY_SENT,
        SUCCESS_DIALOG_HEADER,
        ADD_VIDEO
    }
}
