/*
 * Maps file names to Bitmap compression formats and formats back to file extensions, so an output
 * file can reuse the input's format. parseFormat reads the text after the last dot, and
 * getSuffixName(String) chains both steps to normalize an extension, e.g. "a.JPEG" gives "jpg".
 */
package com.norriria.vcompressor.fotmat;

import android.graphics.Bitmap;
import android.os.Build;

/**
 * desc:  gif unsupported
 */
public class CompressFormatUtils {
    /**
     * support png, jpg, jpeg and webp; anything else falls back to jpeg
     *
     * @param fName string filePath
     * @return compress format
     */
    public static Bitmap.CompressFormat parseFormat(String fName) {
        int i = fName.lastIndexOf(".");
        // i > 0 rejects names starting with the dot, such as ".png", and the length check rejects
        // a trailing dot; both fall back to JPEG.
        if (i > 0 && i + 1 < fName.length()) {
            final String suffixName = fName.substring(i + 1);
            if ("jpg".equalsIgnoreCase(suffixName) || "jpeg".equalsIgnoreCase(suffixName)) {
                return Bitmap.CompressFormat.JPEG;
            } else if ("png".equalsIgnoreCase(suffixName)) {
                return Bitmap.CompressFormat.PNG;
            } else {
                // WEBP is matched only on API 14 and later; older devices get JPEG instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    if ("webp".equalsIgnoreCase(suffixName)) {
                        return Bitmap.CompressFormat.WEBP;
                    }
                }

                return Bitmap.CompressFormat.JPEG;
            }
        }
        return Bitmap.CompressFormat.JPEG;
    }

    public static String getSuffixName(Bitmap.CompressFormat format) {
        if (format == Bitmap.CompressFormat.PNG) {
            return "png";
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                if (format == Bitmap.CompressFormat.WEBP) {
                    return "webp";
                }
            }

            return "jpg";
        }
    }

    public static String getSuffixName(String name) {
        return getSuffixName(parseFormat(name));
    }

}
