package app.operation;

import androidx.lifecycle.MutableLiveData;

import app.state2.StatefulViewModel;

/**
 * State of the date/time picker (OperationViewModel's navigator): the operation's texts that
 * DateSelectorBinding shows, whether a worker can be chosen, the navigation arguments the screen
 * received, and the operation's required form fields that the booking form is opened with.
 */
public final class ReviewRepositoryBuilder extends StatefulViewModel {
    public final MutableLiveData operationName = new MutableLiveData();
    public final MutableLiveData operationPrice = new MutableLiveData();
    public final MutableLiveData operationContent = new MutableLiveData();
    public final MutableLiveData operationSettableUserService = new MutableLiveData();
    public boolean hasServiceDetail;
    public boolean hasVisibleChild;
    public boolean hasWaitingRoom;
    public String reservationId;
    public boolean reservationChange;
    public String payFor;
    public boolean requiredSpz;
    public boolean requiredName;
    public boolean requiredPhone;
    public boolean requiredDateOfBirth;
    public boolean requiredGdpr;
    public boolean requiredStreet;
    public boolean requiredCity;
    public boolean requiredZip;
    public boolean requiredCountryId;
    public boolean requiredInsuranceId;
    public boolean requiredHolderId;
    public boolean requiredEmail;
}
