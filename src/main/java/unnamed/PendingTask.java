package unnamed;

/** A search waiting for the one running to end (the search screen holds at most one). */
public class PendingTask {
}
