// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package enums;

public final class EnumOrdinals {
    public static int[] values(int count) {
        int[] ordinals = new int[count];
        for (int i = 0; i < count; i++) {
            ordinals[i] = i;
        }
        return ordinals;
    }
}
