package theme;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * The night modes offered on the settings screen, as an int enum (see enums.EnumUnboxing): 1 light,
 * 2 dark, 3 as the system. This order is the order of R.array.pref_night_mode_labels.
 */
public final class NightModes {
    private NightModes() {
    }

    /** The AppCompatDelegate night mode of the night-mode value {@code nightMode}. */
    public static int value(int nightMode) {
        switch (nightMode) {
            case 1:
                return AppCompatDelegate.MODE_NIGHT_NO;
            case 2:
                return AppCompatDelegate.MODE_NIGHT_YES;
            case 3:
                return AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
            default:
                throw new IllegalArgumentException("No night mode " + nightMode);
        }
    }
}
