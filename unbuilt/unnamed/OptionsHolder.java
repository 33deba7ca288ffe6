/*
 * Two shared Options constants built from distinct kind bytes, created once when the class loads.
 */
package unnamed;

public final class OptionsHolder {
    public static final Options MAIN_OPTIONS = new Options((byte) 28);
    public static final Options BACKGROUND_OPTIONS = new Options((byte) 29);
}
