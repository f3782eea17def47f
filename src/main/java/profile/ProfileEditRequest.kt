package profile

/**
 * Dispatched by the profile card and the toolbar's profile shortcut: open the profile.
 */
class ProfileEditRequest
