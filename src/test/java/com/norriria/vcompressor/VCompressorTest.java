/*
 * Tests ImageCompressor directly and through VCompressor, using small generated images in a
 * temporary folder. The asynchronous path is driven by a helper that starts compression, then
 * alternately sleeps and idles the Robolectric main looper until a listener callback stores its
 * outcome in a shared field.
 */
package com.norriria.vcompressor;

import static android.graphics.Bitmap.CompressFormat.*;
import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.norriria.vcompressor.compressor.ImageCompressor;
import com.norriria.vcompressor.listener.CompressSimpleListener;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VCompressorTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Holds the output list or the exception from the last run; null means no callback has arrived
     * yet.
     */
    private Object result;

    private File image(String name, Bitmap.CompressFormat format) throws Exception {
        File file = tmp.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 6x4 bitmap encoded at full quality gives a real, decodable file of the
            // requested format.
            Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(format, 100, out);
        }
        return file;
    }

    private File out(String name) {
        return new File(tmp.getRoot(), "out/" + name);
    }

    private Object run(File... files) throws Exception {
        VCompressor.compress(List.of(files), new ImageCompressor(out(""), 80), new CompressSimpleListener() {
            public void onSuccess(List<File> fileList) { result = fileList; }
            public void onFailed(Throwable e) { result = e; }
        });
        // Polls at most 500 times at 10 ms, about five seconds; idling the main looper runs the
        // posted callback, and a timeout returns null.
        for (int i = 0; result == null && i < 500; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return result;
    }

    @Test
    public void compressKeepsImage() throws Exception {
        File file = new ImageCompressor(out(""), 80).compress(image("p.JPEG", JPEG));
        assertEquals(out("p.jpg"), file);
        BitmapFactory.Options o = new BitmapFactory.Options();
        BitmapFactory.decodeFile(file.getPath(), o);
        assertEquals("6x4 image/jpeg", o.outWidth + "x" + o.outHeight + " " + o.outMimeType);
    }

    @Test
    public void runReportsOutputsInOrder() throws Exception {
        assertEquals(List.of(out("a.jpg"), out("b.png")),
                run(image("a.jpg", JPEG), image("b.png", PNG)));
    }

    @Test
    public void runReportsNotAnImage() throws Exception {
        // An empty file fails to decode, so the IllegalArgumentException reaches onFailed.
        assertTrue(run(tmp.newFile("x.png")) instanceof IllegalArgumentException);
    }
}
