package unnamed;

/** Whether a dial run of the library screen is under way; a new screen starts with none. */
public final class CallFlags {
    public static boolean active;

    private CallFlags() {
    }
}
