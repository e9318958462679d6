/*
 * Predicate that matches strings equal to the expected value through expected.equals, so a null
 * input gives false and a null expected throws on test.
 */
package app.fragments;

import java.util.function.Predicate;

public final class StringEqualsPredicate implements Predicate<String> {

    public final int kind;
    public final String expected;

    public StringEqualsPredicate(String str, int kind) {
        this.kind = kind;
        this.expected = str;
    }

    @Override
    public final boolean test(String str) {
        return expected.equals(str);
    }
}
