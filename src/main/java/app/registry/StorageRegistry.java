/*
 * Holds one shared StorageService, created on class initialization.
 */
package app.registry;

import services.StorageService;

public abstract class StorageRegistry {

    public static final StorageService instance = new StorageService();
}
