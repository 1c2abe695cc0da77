/*
 * Static helpers that throw NullPointerException with a message naming the null expression or
 * parameter, plus equality, hashing and character tests that treat null as an ordinary value.
 */
package checks;

import java.util.Arrays;
import java.util.Objects;

import kotlin.UninitializedPropertyAccessException;

/**
 * Kotlin-intrinsic style checks (name first, then value) and the small comparisons the HTTP
 * header code uses.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkNotNullParameter(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    /**
     * Always throws, so code after a call to it is never reached.
     */
    public static void throwUninitializedPropertyAccessException(String name) {
        throw new UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    /** Negative, zero or positive as the character sorts before, at or after a space. */
    public static int compareToSpace(char c) {
        // Character.compare subtracts, so 'a' gives 97 - 32 = 65 and a tab gives 9 - 32 = -23.
        return Character.compare(c, ' ');
    }

    public static boolean equalsNullable(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean arrayEquals(Object[] a, Object[] b) {
        return Arrays.equals(a, b);
    }

    public static int hashCombine(int seed, Object value) {
        // Null counts as hash 0. For example, seed 1 with a value hashing to 5 gives 37 + 5 = 42,
        // and seed 1 with null gives 37.
        return seed * 37 + (value != null ? value.hashCode() : 0);
    }

    public static boolean isWhitespace(char c) {
        // Only these four characters count; form feed and Unicode spaces return false.
        return c == ' ' || c == '\t' || c == '\r' || c == '\n';
    }
}
