/*
 * Checks how CompressFormatUtils maps file names to encoders, and encoders or names to suffixes,
 * under Robolectric.
 */
package com.norriria.vcompressor;

import static android.graphics.Bitmap.CompressFormat.*;
import static com.norriria.vcompressor.fotmat.CompressFormatUtils.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompressFormatUtilsTest {
    @Test
    public void formats() {
        // Extension matching ignores case, and both jpg spellings map to JPEG.
        assertEquals(JPEG, parseFormat("a.JPG"));
        assertEquals(JPEG, parseFormat("a.jpeg"));
        assertEquals(PNG, parseFormat("a.png"));
        assertEquals(WEBP, parseFormat("a.webp"));
        // Unknown extensions, names without a dot, a leading dot alone or an empty extension all
        // fall back to JPEG.
        assertEquals(JPEG, parseFormat("a.gif"));
        assertEquals(JPEG, parseFormat("png"));
        assertEquals(JPEG, parseFormat(".png"));
        assertEquals(JPEG, parseFormat("a."));
    }

    @Test
    public void suffixes() {
        assertEquals("png", getSuffixName(PNG));
        assertEquals("webp", getSuffixName(WEBP));
        assertEquals("jpg", getSuffixName("a.JPEG"));
    }
}
