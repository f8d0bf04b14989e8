/*
 * Groups image MIME type strings as constants; source retention means the compiler discards the
 * annotation itself, leaving only the constants.
 */
package com.norriria.vcompressor.mimetype;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MimeType {
    String IMAGE_JPEG = "image/jpeg";
    String IMAGE_PNG = "image/png";
    String IMAGE_JPG = "image/jpg";
    String IMAGE_GIF = "image/gif";
    String IMAGE_BMP = "image/bmp";
    String IMAGE_WEBP = "image/webp";
}
