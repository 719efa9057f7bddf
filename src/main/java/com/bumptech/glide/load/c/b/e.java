package com.bumptech.glide.load.c.b;

import com.bumptech.glide.load.b.r;
import com.bumptech.glide.load.engine.j;

import java.io.File;
import java.io.InputStream;

/**
 * Provides the pieces for loading a File from an InputStream source; the InputStream decoder is
 * never meant to run.
 */
public class e implements com.bumptech.glide.e.b_2<InputStream, File> {

    private static final a_2 a = new a_2();
    private final com.bumptech.glide.load.d_2<File, File> b = new com.bumptech.glide.load.c.b.a_2();

    private final com.bumptech.glide.load.a_2<InputStream> c = new r();



    @Override
    public com.bumptech.glide.load.a_2<InputStream> a() {
        return c;
    }

    @Override
    public com.bumptech.glide.load.e<File> c() {
        return com.bumptech.glide.load.c.b_2.a();
    }


    @Override
    public com.bumptech.glide.load.d_2<InputStream, File> d() {
        return a;
    }

    @Override
    public com.bumptech.glide.load.d_2<File, File> e() {
        return b;
    }

    private static class a_2 implements com.bumptech.glide.load.d_2<InputStream, File> {

        @Override
        public j<File> a(InputStream source, int width, int height) {
            // Decoding straight from an InputStream always throws an Error, so the data must come
            // through the cache decoder or a decoder the caller supplies.
            throw new Error("You cannot decode a File from an InputStream by default, try either #diskCacheStratey(DiskCacheStrategy.SOURCE) to avoid this call or #decoder(ResourceDecoder) to replace this Decoder");
        }

        @Override
        public String getId() {
            return "";
        }
    }
}
