package unnamed;

/** Stand-in for the month calendar library: how days are checked. */
public enum CalendarCheckMode {
    SINGLE_DEFAULT_CHECKED, SINGLE_DEFAULT_UNCHECKED, MULTIPLE
}
