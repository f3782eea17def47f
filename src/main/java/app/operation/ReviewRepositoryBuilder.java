package app.operation;

import androidx.lifecycle.d0_2;

import app.state2.StatefulViewModel;

/**
 * State of the date/time picker (OperationViewModel's navigator): the operation's texts that
 * DateSelectorBinding shows, whether a worker can be chosen, the navigation arguments the screen
 * received, and the operation's required form fields that the booking form is opened with.
 */
public final class ReviewRepositoryBuilder extends StatefulViewModel {
    public final d0_2 operationName = new d0_2();
    public final d0_2 operationPrice = new d0_2();
    public final d0_2 operationContent = new d0_2();
    public final d0_2 operationSettableUserService = new d0_2();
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
