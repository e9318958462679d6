// Stand-in for the checks that the code names in com.paytm.pgsdk (the Paytm payment SDK, not served by
// the registry here): the shrinker had moved the app's own form checks and size formatting there. They
// are written out here once, under readable names, and every caller is pointed at them.
package com.paytm.pgsdk;

import android.util.Patterns;

import java.util.Locale;
import java.util.regex.Pattern;

/** Checks of form fields, and a file size as text. */
public final class Validator {
    private static final Pattern NAME = Pattern.compile("[\\p{L} .'-]+");
    private static final Pattern PHONE = Pattern.compile("\\d{10}");

    private Validator() {
    }

    /** Letters, blanks, dots, apostrophes and hyphens, at least one letter. */
    public static boolean isValidName(String name) {
        return name != null && NAME.matcher(name.trim()).matches() && name.trim().codePoints().anyMatch(Character::isLetter);
    }

    /** Ten digits. */
    public static boolean isValidPhone(String phone) {
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /** Not null and not blank. */
    public static boolean isNotEmpty(String value) {
        return value != null && !value.trim().isEmpty();
    }

    /** The size in bytes as kilo-, mega- or gigabytes, such as "512K", "12.5M" or "1.2G". */
    public static String formatSize(long bytes) {
        if (bytes < 1024L * 1024L) {
            return (bytes / 1024L) + "K";
        }
        if (bytes < 1024L * 1024L * 1024L) {
            return String.format(Locale.ROOT, "%.1fM", bytes / (1024.0 * 1024.0));
        }
        return String.format(Locale.ROOT, "%.1fG", bytes / (1024.0 * 1024.0 * 1024.0));
    }
}
