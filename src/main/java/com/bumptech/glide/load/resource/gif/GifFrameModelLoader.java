/*
 * Loads GIF frames where the model and the fetched data are the same GifDecoder. Each fetcher
 * hands back the decoder it was given and ignores priority, width and height. Its id is the
 * decoder's current frame index, so loads at different frames get different ids.
 */
package com.bumptech.glide.load.resource.gif;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.model.ModelLoader;

class GifFrameModelLoader implements ModelLoader<com.bumptech.glide.gifdecoder.GifDecoder, com.bumptech.glide.gifdecoder.GifDecoder> {
    GifFrameModelLoader() {
    }

    @Override
    public com.bumptech.glide.load.data.DataFetcher<com.bumptech.glide.gifdecoder.GifDecoder> getResourceFetcher(com.bumptech.glide.gifdecoder.GifDecoder model,
                                              int width, int height) {
        // A new fetcher is made on every call, wrapping the model. The width and height arguments
        // never reach it.
        return new GifFrameDataFetcher(model);
    }

    private static class GifFrameDataFetcher implements com.bumptech.glide.load.data.DataFetcher<com.bumptech.glide.gifdecoder.GifDecoder> {
        private final com.bumptech.glide.gifdecoder.GifDecoder decoder;

        public GifFrameDataFetcher(com.bumptech.glide.gifdecoder.GifDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public com.bumptech.glide.gifdecoder.GifDecoder loadData(Priority priority) {
            // Returns the decoder reference itself without reading any data, so the frame decoded
            // later depends on the decoder's state at that point.
            return decoder;
        }

        @Override
        public void cleanup() {
            // Do nothing
        }

        @Override
        public String getId() {
            // The id is decoder.getCurrentFrameIndex() as text, so it changes whenever that value changes.
            return String.valueOf(decoder.getCurrentFrameIndex());
        }

        @Override
        public void cancel() {
            // Do nothing
        }
    }
}
