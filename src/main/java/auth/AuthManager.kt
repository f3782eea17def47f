package auth

import javax.inject.Inject

/**
 * Injected into the dashboard, which calls no member of it.
 */
class AuthManager @Inject constructor()
