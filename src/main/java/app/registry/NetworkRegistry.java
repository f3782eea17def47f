/*
 * Holds one shared NetworkService, created on class initialization.
 */
package app.registry;

import services.NetworkService;

public abstract class NetworkRegistry {

    public static final NetworkService instance = new NetworkService();

}
