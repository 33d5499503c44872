package uk.co.glass_software.android.shared_preferences;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131886194;

        private string() {
        }
    }
}
