package unnamed;

import libcore.io.Memory;

public final class MemoryDefaults {
    public static final int ZERO;

    static {
        // References the Memory class when this class is initialized.
        Class<Memory> memoryClass = Memory.class;
        // Assigned in the static block, so it is not a constant expression and reads are not
        // inlined.
        ZERO = 0;
    }
}
