package app.params;

import com.mideto.android.model.ProfileRequest;

/**
 * The profile update the settings screen submits.
 */
public final class UpdateProfileParams {
    public ProfileRequest request;
}
