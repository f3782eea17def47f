package reservation;

/**
 * The mapper a message repository's provider holds: message details carry a reservation, which
 * reservationMapper maps.
 */
public final class MessageDataMapper {
    public final Object reservationMapper;

    public MessageDataMapper(Object reservationMapper) {
        this.reservationMapper = reservationMapper;
    }
}
