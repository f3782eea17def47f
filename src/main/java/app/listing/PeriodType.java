package app.listing;

/**
 * Typy období
 */
public enum PeriodType {
    /**
     * Order is YEAR, MONTH, DAY, so the ordinal grows with finer periods.
     */
    YEAR,
    MONTH,
    DAY;
}
