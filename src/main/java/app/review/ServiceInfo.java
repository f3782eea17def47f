package app.review;

import androidx.lifecycle.d0_2;

/**
 * The shown service's contact and place details, one holder each, filled when its detail arrives.
 */
public final class ServiceInfo {
    public final d0_2 phone = new d0_2();
    public final d0_2 address = new d0_2();
    public final d0_2 name = new d0_2();
    public final d0_2 logo = new d0_2();
    public final d0_2 activeReviews = new d0_2();
    public final d0_2 stars = new d0_2();
    public final d0_2 description = new d0_2();
    public final d0_2 openingDays = new d0_2();
    public final d0_2 latitude = new d0_2();
    public final d0_2 longitude = new d0_2();
}
