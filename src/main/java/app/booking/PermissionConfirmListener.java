/*
 * Holds the values needed to finish a login. When a dialog button is clicked, it null-checks them
 * and passes them to the binding's completeLogin.
 */
package app.booking;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

import permissions.PermissionSet;

import checks.ArgumentValidator;

public final class PermissionConfirmListener implements DialogInterface.OnClickListener {
    @NonNull
    public final IncludedMessageLayoutBinding fragment;

    @NonNull
    public final String userId;

    @NonNull
    public final PermissionSet permissions;

    @NonNull
    public final String accessToken;

    /**
     * Optional, like endDate; both skip the null checks in onClick and may reach completeLogin as
     * null.
     */
    @Nullable
    public final Date startDate;

    @Nullable
    public final Date endDate;

    public PermissionConfirmListener(
        @NonNull final IncludedMessageLayoutBinding fragment,
        @NonNull final String userId,
        @NonNull final PermissionSet permissions,
        @NonNull final String accessToken,
        @Nullable final Date startDate,
        @Nullable final Date endDate
    ) {
        this.fragment = fragment;
        this.userId = userId;
        this.permissions = permissions;
        this.accessToken = accessToken;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /**
     * Neither the dialog nor the button index n is consulted, so a click on any button of the
     * dialog completes the login.
     */
    @Override
    public final void onClick(
        final DialogInterface dialogInterface,
        final int n
    ) {
        final Date startDate = this.startDate;
        final Date endDate = this.endDate;
        final int flags = IncludedMessageLayoutBinding.flags;
        final IncludedMessageLayoutBinding owner = fragment;
        // Each of the four required values is checked before the call, so a null in any of them
        // throws before completeLogin runs and nothing is partly passed on.
        ArgumentValidator.requireParameter(owner, "this$0");
        final String user = userId;
        ArgumentValidator.requireParameter(user, "$userId");
        final PermissionSet grantedPermissions = permissions;
        ArgumentValidator.requireParameter(grantedPermissions, "$permissions");
        final String accessToken = this.accessToken;
        ArgumentValidator.requireParameter(accessToken, "$accessToken");
        owner.completeLogin(user, grantedPermissions, accessToken, startDate, endDate);
    }
}
