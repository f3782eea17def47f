package collections;

/**
 * A list row that heads a section of rows (the service detail's place headers over their
 * operations).
 */
public interface SectionHeader {
}
