/*
 * Holds one shared ImageService, created on class initialization.
 */
package app.registry;

import services.ImageService;

public abstract class ImageRegistry {

    public static final ImageService instance = new ImageService();

}
