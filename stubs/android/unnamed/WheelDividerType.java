package unnamed;

/** Stand-in for the wheel picker library: how the divider lines are drawn. */
public enum WheelDividerType {
    FILL, WRAP, CIRCLE
}
