/*
 * Each call reads the source file twice: once for its size only, then for pixels at a power-of-two
 * subsample. It returns a new JPEG in the cache folder named by the current time in milliseconds,
 * and leaves the source file untouched. A new Compressor is made on each getDefault call.
 */
package com.cynorix.app.utils.imageuplod;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Shrinks a picked image before upload: decodes it subsampled so its longer side is at most
 * MAX_SIDE pixels and writes it as a JPEG into the cache folder.
 */
public class Compressor {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 75;

    private final File cacheDir;

    private Compressor(Context context) {
        cacheDir = context.getCacheDir();
    }

    public static Compressor getDefault(Context context) {
        return new Compressor(context);
    }

    public File compressToFile(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode returns no bitmap; it just fills outWidth and outHeight.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        options.inSampleSize = 1;
        // The sample size doubles until the longer side fits. Example: 4000x3000 gives 4000, then
        // 2000, then 1000, so inSampleSize is 4 and the image decodes at 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);

        File out = new File(cacheDir, "compressed_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        } catch (IOException e) {
            // A failed write surfaces as an unchecked exception, so the method declares no checked
            // one.
            throw new UncheckedIOException(e);
        } finally {
            // The bitmap is recycled whether or not the write succeeded, which frees its pixels;
            // it must not be used after this point.
            bitmap.recycle();
        }
        return out;
    }
}
