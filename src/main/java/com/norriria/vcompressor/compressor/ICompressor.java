package com.norriria.vcompressor.compressor;

import java.io.File;
import java.io.IOException;

/**
 * Turns one input file into a compressed output file; implementations choose the output path.
 */
public interface ICompressor {
    /**
     * output filePath
     *
     * @param fileName input filePath
     * @return output file
     */
    File getCompressOutFile(String fileName, File outPutDir);

    /**
     * compress file
     *
     * @return compressed output file
     */
    File compress(File file) throws IOException, IllegalArgumentException;
}
