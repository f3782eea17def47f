package repository;

/**
 * The reservation repository's parts: the mapper of its requests, the mappers of its answers and
 * the two services it calls.
 */
public final class MapperHolder {
    public final Object mapper;
    public final Object reservationApi;
    public final Object waitingApi;
    public final Object operationMapper = new ng.OperationMapper(0);
    public final Object reservationMapper = new oj.ReservationMapper(0);

    public MapperHolder(Object mapper, Object reservationApi, Object waitingApi) {
        this.mapper = mapper;
        this.reservationApi = reservationApi;
        this.waitingApi = waitingApi;
    }
}
