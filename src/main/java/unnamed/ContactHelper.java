package unnamed;

/** The library screen's place for a contacts helper; the screen never sets one. */
public class ContactHelper {
}
