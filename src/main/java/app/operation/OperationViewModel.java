/*
 * Backs the operation screen. The constructor copies navigation arguments from the
 * SavedStateHandle into its own fields and into the navigator's LiveData and flags, starts a
 * service-detail fetch when a service id is present, then calls loadDetails. submitReservation,
 * loadByYear and loadDetails each build a request from serviceId, operationId, userServiceId and
 * placeId, run it through their use case and subscribe with ViewModelCallback instances told apart
 * by their codes. Every subscription is added to the inherited disposables, and
 * OperationClickListener reads operation, serviceDetail and pendingOperationName from here.
 */
package app.operation;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.mideto.android.model.Operation;
import com.mideto.android.model.ServiceDetail;

import app.account.ConverterFactoryProvider;
import app.booking.CallbackAdapter;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import app.rx.RxUtils;
import services.ServiceDetailRequest;
import text.IdFormatter;
import ui.base.BaseViewModel;
import cache.CacheProvider;
import usecase.DetailsRequest;
import usecase.ReservationRequest;
import usecase.YearRequest;
import checks.ArgumentValidator;

public final class OperationViewModel extends BaseViewModel {
   public final String serviceId;
   public final String operationId;
   /**
    * The pending fields, operation and serviceDetail are not set by the constructor and start
    * null; OperationClickListener handles a null operation or serviceDetail.
    */
   public String pendingOperationId;
   public String pendingServiceId;
   public String pendingOperationName;
   public final Integer placeId;
   /**
    * This is not final, and each request method reads it at call time, so a new value affects only
    * requests made afterwards.
    */
   public String userServiceId;
   public final boolean isCovid;
   public final ReviewRepositoryBuilder navigator;
   public final SavedStateHandle savedState;
   public final CacheProvider loadOperationUseCase;
   public final CacheProvider loadYearUseCase;
   public final CacheProvider updateOperationUseCase;
   public final CacheProvider detailsUseCase;
   public Operation operation;
   public ServiceDetail serviceDetail;
   public final MutableLiveData result;
   public final MutableLiveData mutableResult;
   public final MutableLiveData loading;
   public final MutableLiveData mutableLoading;
   public final MutableLiveData name;
   public final MutableLiveData mutableName;
   public final MutableLiveData mutableContent;
   public final MutableLiveData content;
   public final MutableLiveData mutableWaitingRoom;
   public final MutableLiveData waitingRoom;

   /**
    * serviceId and operationId are assigned before loadDetails runs at the end, and loadDetails
    * checks both.
    */
   public OperationViewModel(ReviewRepositoryBuilder navigator, SavedStateHandle savedStateHandle, CacheProvider loadOperation, CacheProvider loadYear,
         CacheProvider updateOperation, CacheProvider getDetails, ConverterFactoryProvider fetchService) {
      super();
      this.navigator = navigator;
      this.savedState = savedStateHandle;
      this.loadOperationUseCase = loadOperation;
      this.loadYearUseCase = loadYear;
      this.updateOperationUseCase = updateOperation;
      this.detailsUseCase = getDetails;
      new MutableLiveData();
      // Each public/mutable pair is one shared object, so anything written through mutableResult,
      // mutableLoading, mutableName, mutableContent or mutableWaitingRoom is what result, loading,
      // name, content and waitingRoom expose.
      this.result = this.mutableResult = new MutableLiveData();
      this.loading = this.mutableLoading = new MutableLiveData();
      this.name = this.mutableName = new MutableLiveData();
      this.content = this.mutableContent = new MutableLiveData();
      this.waitingRoom = this.mutableWaitingRoom = new MutableLiveData();
      this.serviceId = (String) savedStateHandle.get("service_id");
      this.operationId = (String) savedStateHandle.get("operation_id");
      // This is the value used when the reservation_change argument is missing.
      boolean changed = false;

      String placeIdText = (String) savedStateHandle.get("place_id");
      // A missing place_id gives null without calling the parser; text that is present goes to
      // IdFormatter.parseIntOrNull.
      this.placeId = placeIdText != null ? IdFormatter.parseIntOrNull(placeIdText) : null;
      this.userServiceId = (String) savedStateHandle.get("user_service_id");

      Boolean flag = (Boolean) savedStateHandle.get("is_covid");
      // A missing is_covid argument counts as false, as do visible_child and has_waiting_room
      // below.
      this.isCovid = flag != null && flag;
      // Logs userServiceId between marker lines; String.valueOf prints "null" when the argument is
      // missing.
      Log.d("**********>>", "*********");
      Log.d("idUserService", String.valueOf(this.userServiceId));
      Log.d("**********>>", "*********");
      // The three texts go into the navigator's LiveData with setValue, which must run on the main
      // thread.
      navigator.operationName.setValue(savedStateHandle.get("operation_name"));
      navigator.operationPrice.setValue(savedStateHandle.get("operation_price"));
      navigator.operationContent.setValue(savedStateHandle.get("operation_content"));
      flag = (Boolean) savedStateHandle.get("visible_child");
      navigator.hasVisibleChild = flag != null && flag;
      flag = (Boolean) savedStateHandle.get("has_waiting_room");
      navigator.hasWaitingRoom = flag != null && flag;
      navigator.reservationId = (String) savedStateHandle.get("reservation_id");
      flag = (Boolean) savedStateHandle.get("reservation_change");
      if (flag != null) {
         changed = flag;
      }

      navigator.reservationChange = changed;
      navigator.payFor = (String) savedStateHandle.get("pay_for");
      // The service-detail fetch starts only when a service id was passed; its results go to
      // ViewModelCallback codes 12 and 13.
      if (this.serviceId != null) {
         ConsumerSingleObserver observer = RxUtils.subscribe(fetchService.execute(new ServiceDetailRequest(this.serviceId)), new ViewModelCallback(this, 12),
               new ViewModelCallback(this, 13));
         disposables.add(observer);
      }

      // loadDetails runs on every construction and checks serviceId and operationId itself.
      this.loadDetails();
   }

   @Override
   public final ReviewRepositoryBuilder getNavigator() {
      return this.navigator;
   }

   /**
    * serviceId and operationId go through ArgumentValidator.checkNotNull before the request is
    * built, while userServiceId and placeId may be null and are passed as they are. first and
    * second go into ReservationRequest in that order.
    */
   public final void submitReservation(String first, String second) {
      String serviceId = this.serviceId;
      ArgumentValidator.checkNotNull(serviceId);
      String operationId = this.operationId;
      ArgumentValidator.checkNotNull(operationId);
      String userServiceId = this.userServiceId;
      Integer placeId = this.placeId;
      ReservationRequest request = new ReservationRequest(serviceId, operationId, userServiceId, placeId, first, second);
      // doOnSubscribe attaches callback 0, wrapped in a CallbackAdapter, to the moment the
      // subscription starts, before callbacks 1 and 2 receive the outcome.
      ConsumerSingleObserver observer = RxUtils.subscribe(this.updateOperationUseCase.execute(request).doOnSubscribe(new CallbackAdapter(5, new ViewModelCallback(this, 0))),
            new ViewModelCallback(this, 1), new ViewModelCallback(this, 2));
      disposables.add(observer);
   }

   public final void loadByYear(String year) {
      String serviceId = this.serviceId;
      ArgumentValidator.checkNotNull(serviceId);
      String operationId = this.operationId;
      ArgumentValidator.checkNotNull(operationId);
      String userServiceId = this.userServiceId;
      Integer placeId = this.placeId;
      YearRequest request = new YearRequest(serviceId, operationId, userServiceId, placeId, year);
      // Same pattern with callbacks 6, 7 and 8; the year string is passed through without
      // validation.
      ConsumerSingleObserver observer = RxUtils.subscribe(this.loadYearUseCase.execute(request).doOnSubscribe(new CallbackAdapter(2, new ViewModelCallback(this, 6))),
            new ViewModelCallback(this, 7), new ViewModelCallback(this, 8));
      disposables.add(observer);
   }

   public final void loadDetails() {
      String serviceId = this.serviceId;
      ArgumentValidator.checkNotNull(serviceId);
      String operationId = this.operationId;
      ArgumentValidator.checkNotNull(operationId);
      String userServiceId = this.userServiceId;
      Integer placeId = this.placeId;
      DetailsRequest request = new DetailsRequest(serviceId, operationId, userServiceId, placeId);
      // Same pattern with callbacks 9, 10 and 11.
      ConsumerSingleObserver observer = RxUtils.subscribe(this.loadOperationUseCase.execute(request).doOnSubscribe(new CallbackAdapter(4, new ViewModelCallback(this, 9))),
            new ViewModelCallback(this, 10), new ViewModelCallback(this, 11));
      disposables.add(observer);
   }
}
