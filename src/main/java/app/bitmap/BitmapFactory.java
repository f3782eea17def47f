/*
 * Declares how a bitmap of given width, height and config is produced, returned inside a closeable
 * reference.
 */
package app.bitmap;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.facebook.common.references.CloseableReference;

public abstract class BitmapFactory {
    public abstract CloseableReference<Bitmap> createReference(
        int width,
        int height,
        @NonNull Bitmap.Config bitmapConfig
    );
}
