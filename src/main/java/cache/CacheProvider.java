/*
 * Each call sends one calendar query and maps its raw list into model objects before the Single
 * emits. The query is chosen by kind, which is fixed at construction, so one instance serves a
 * single booking step. Every branch turns the nullable integer place id into text before querying.
 * Any kind other than 1, 2 or 3 falls to the days branch.
 */
package cache;

import api.CalendarService;
import app.mapper.CollectionMapper;
import io.reactivex.Single;
import usecase.DetailsRequest;
import usecase.ReservationRequest;
import usecase.SingleUseCase;
import usecase.YearRequest;

import com.mideto.android.data.model.OperationHoursData;
import com.mideto.android.model.OperationHours;

import java.util.ArrayList;
import java.util.List;

import request.WaitingRoomRequest;

/**
 * The booking calendar's free dates, with kind choosing the step: 3 the years of a DetailsRequest,
 * 2 the months of a YearRequest, 0 the days of a ReservationRequest, 1 the free start times of the
 * day of a WaitingRoomRequest (its operationName holds the chosen day). execute casts its input to
 * the type that kind expects.
 */
public final class CacheProvider extends SingleUseCase {
    public final CalendarService calendar;
    public final int kind;

    public CacheProvider(CalendarService calendar, int kind) {
        this.calendar = calendar;
        this.kind = kind;
    }

    /**
     * A params object that does not match the kind throws ClassCastException before any request is
     * sent. For example, kind 2 with a YearRequest asks getMonths for that year and maps the
     * result through MONTHS.
     */
    @Override
    public final Single execute(Object obj) {
        switch (this.kind) {
            case 3: {
                DetailsRequest request = (DetailsRequest) obj;
                return calendar.getYears(request.serviceId, request.operationId, request.userServiceId, place(request.placeId))
                        .map(list -> CollectionMapper.YEARS.invoke(list));
            }
            case 2: {
                YearRequest request = (YearRequest) obj;
                return calendar.getMonths(request.serviceId, request.operationId, request.userServiceId, place(request.placeId), request.year)
                        .map(list -> CollectionMapper.MONTHS.invoke(list));
            }
            case 1: {
                WaitingRoomRequest request = (WaitingRoomRequest) obj;
                return calendar.getTimes(request.getServiceId(), request.getOperationId(), request.getUserServiceId(), place(request.getPlaceId()), request.getOperationName())
                        .map(CacheProvider::hours);
            }
            default: {
                ReservationRequest request = (ReservationRequest) obj;
                return calendar.getDays(request.serviceId, request.operationId, request.userServiceId, place(request.placeId), request.year, request.month)
                        .map(list -> CollectionMapper.DAY_DATES.invoke(list));
            }
        }
    }

    /**
     * Copies each row field by field in the same order. An empty answer yields an empty list.
     */
    private static List<OperationHours> hours(List<OperationHoursData> list) {
        List<OperationHours> hours = new ArrayList<>();
        for (OperationHoursData data : list) {
            hours.add(new OperationHours(data.getLabel(), data.getStartsAt(), data.getPlaceId(), data.getUserServiceId()));
        }
        return hours;
    }

    /**
     * A null place id stays null, so the query is sent without a place; 7 becomes "7".
     */
    private static String place(Integer placeId) {
        return placeId != null ? placeId.toString() : null;
    }
}
