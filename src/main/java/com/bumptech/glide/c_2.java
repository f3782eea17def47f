package com.bumptech.glide;

/**
 * Base type of the reservation-detail screen's one-shot effects (ChangeReservation, OpenMaps,
 * OpenVideoCall, ShowPersonInCare, OnErrorOccurred, ReservationAction, OpenNextOperations,
 * OnPaymentReservationCreated); EffectWrapper carries one to the screen.
 */
public abstract class c_2 {
}
