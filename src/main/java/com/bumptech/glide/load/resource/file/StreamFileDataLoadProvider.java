/*
 * Supplies the pieces for loading a File from InputStream data: source data is written with a
 * StreamEncoder, cached Files are read back by a FileDecoder, and the File result gets the no-op
 * NullResourceEncoder. Decoding a File straight from a stream is not supported, so the source
 * decoder is one that always throws. The fields are set once, and the getters return the same
 * instances on every call.
 */
package com.bumptech.glide.load.resource.file;

import com.bumptech.glide.load.model.StreamEncoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.io.InputStream;

public class StreamFileDataLoadProvider implements com.bumptech.glide.provider.DataLoadProvider<InputStream, File> {

    /**
     * ErrorSourceDecoder has no fields, so one static instance can serve every provider.
     */
    private static final ErrorSourceDecoder ERROR_DECODER = new ErrorSourceDecoder();
    private final com.bumptech.glide.load.ResourceDecoder<File, File> cacheDecoder = new com.bumptech.glide.load.resource.file.FileDecoder();

    private final com.bumptech.glide.load.Encoder<InputStream> encoder = new StreamEncoder();



    @Override
    public com.bumptech.glide.load.Encoder<InputStream> getSourceEncoder() {
        return encoder;
    }

    @Override
    public com.bumptech.glide.load.ResourceEncoder<File> getEncoder() {
        return com.bumptech.glide.load.resource.NullResourceEncoder.get();
    }


    @Override
    public com.bumptech.glide.load.ResourceDecoder<InputStream, File> getSourceDecoder() {
        return ERROR_DECODER;
    }

    @Override
    public com.bumptech.glide.load.ResourceDecoder<File, File> getCacheDecoder() {
        return cacheDecoder;
    }

    private static class ErrorSourceDecoder implements com.bumptech.glide.load.ResourceDecoder<InputStream, File> {

        @Override
        public Resource<File> decode(InputStream source, int width, int height) {
            // An Error is thrown, not an Exception, so this always fails loudly. A request must
            // skip the source decode through its disk cache strategy, or supply its own decoder.
            throw new Error("You cannot decode a File from an InputStream by default, try either #diskCacheStratey(DiskCacheStrategy.SOURCE) to avoid this call or #decoder(ResourceDecoder) to replace this Decoder");
        }

        @Override
        public String getId() {
            return "";
        }
    }
}
