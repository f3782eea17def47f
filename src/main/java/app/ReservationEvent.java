package app;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the app's icon font to each MooIcon's lazy font.
 */
final class ReservationEvent implements Function0<MooIconFont> {
    static final ReservationEvent INSTANCE = new ReservationEvent();

    @Override
    public MooIconFont invoke() {
        return MooIconFont.INSTANCE;
    }
}
