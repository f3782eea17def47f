/*
 * Takes a bitmap from a pool by byte size and checks that it is big enough. It then reshapes the
 * bitmap in place and returns it in a reference whose release hands it back to the same pool.
 */
package app.bitmap;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.facebook.common.references.CloseableReference;

import pool.ProfileEvent;

import checks.ArgumentValidator;

import references.PoolParams;

import bitmaputil.PaymentEvent;

public final class PooledBitmapFactory extends BitmapFactory {
    public final PoolParams poolParams;
    public final ProfileEvent bitmapPool;

    public PooledBitmapFactory(
        @NonNull final ProfileEvent bitmapPool,
        @NonNull final PoolParams poolParams
    ) {
        this.bitmapPool = bitmapPool;
        this.poolParams = poolParams;
    }

    @NonNull
    @Override
    public CloseableReference<Bitmap> createReference(
        final int width,
        final int height,
        @NonNull final Bitmap.Config bitmapConfig
    ) {
        ArgumentValidator.requireParameter(bitmapConfig, "bitmapConfig");
        // The pool is asked by byte count. What comes back is checked below rather than assumed to
        // fit.
        final int size = PaymentEvent.getSizeInBytes(width, height, bitmapConfig);

        final Bitmap bitmap = bitmapPool.get(size);
        // The pooled bitmap must hold at least width * height pixels of the requested config.
        final int allocationByteCount = bitmap.getAllocationByteCount();
        // Example: 100 by 50 pixels at 4 bytes per pixel needs 20000 bytes, so a pooled bitmap
        // with 16000 allocated bytes fails the check.
        final int requestedSizeByteCount = PaymentEvent.getPixelSize(bitmapConfig) * (width * height);
        if (allocationByteCount < requestedSizeByteCount) {
            throw new IllegalStateException("Check failed.");
        }

        // Android's reconfigure reuses the existing allocation and throws if the new shape needs
        // more bytes, which the check above rules out.
        bitmap.reconfigure(width, height, bitmapConfig);
        // Closing the last copy releases the bitmap to bitmapPool, and poolParams supplies the
        // leak handler.
        final CloseableReference<Bitmap> closeableReference = CloseableReference.of(
            bitmap, bitmapPool, poolParams.leakHandler
        );
        ArgumentValidator.requireValue(closeableReference, "closeableReferenceFactor\u2026reate(bitmap, bitmapPool)");
        return closeableReference;
    }
}
