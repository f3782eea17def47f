package repository;

/**
 * The reservation repository's parts: the mapper of its answers and the two services it calls.
 */
public final class MapperHolder {
    public final Object mapper;
    public final Object reservationApi;
    public final Object waitingApi;

    public MapperHolder(Object mapper, Object reservationApi, Object waitingApi) {
        this.mapper = mapper;
        this.reservationApi = reservationApi;
        this.waitingApi = waitingApi;
    }
}
