// Compile-only shell for a library internal that the first commit's library pieces reach; no job runs it.
package collections;

import java.util.ArrayList;

public final class ArrayQueue extends ArrayList {
    public int size;
}
