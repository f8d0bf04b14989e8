/*
 * Decodes an image file into a bitmap and re-encodes it at the given quality into the output
 * directory, choosing the encoder and the output extension from the source file name. Input that
 * cannot be decoded raises IllegalArgumentException.
 */
package com.norriria.vcompressor.compressor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.norriria.vcompressor.fotmat.CompressFormatUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Compresses an image into outPutDir in the format that its name gives.
 */
public class ImageCompressor implements ICompressor {
    private final File outPutDir;
    private final int quality;

    public ImageCompressor(File outPutDir, int quality) {
        this.outPutDir = outPutDir;
        this.quality = quality;
    }

    @Override
    public File getCompressOutFile(String fileName, File outPutDir) {
        // Strips only the last extension, and only when a character precedes its dot: "p.JPEG"
        // becomes "p", while ".png" stays whole.
        String name = new File(fileName).getName().replaceFirst("(.)\\.[^.]*$", "$1");
        return new File(outPutDir, name + "." + CompressFormatUtils.getSuffixName(fileName));
    }

    @Override
    public File compress(File file) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) {
            throw new IllegalArgumentException("not an image: " + file);
        }
        outPutDir.mkdirs();
        File outFile = getCompressOutFile(file.getPath(), outPutDir);
        // Try-with-resources closes the stream even if encoding throws.
        try (FileOutputStream out = new FileOutputStream(outFile)) {
            bitmap.compress(CompressFormatUtils.parseFormat(file.getName()), quality, out);
        }
        return outFile;
    }
}
