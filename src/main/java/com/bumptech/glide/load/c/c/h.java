package com.bumptech.glide.load.c.c;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.b.o;

/**
 * Hands the decoder model straight through as its own data; nothing is fetched.
 */
class h implements o<com.bumptech.glide.b.a_2, com.bumptech.glide.b.a_2> {
    h() {
    }

    @Override
    public com.bumptech.glide.load.a.c_2<com.bumptech.glide.b.a_2> a(com.bumptech.glide.b.a_2 model,
                                              int width, int height) {
        return new a_2(model);
    }

    private static class a_2 implements com.bumptech.glide.load.a.c_2<com.bumptech.glide.b.a_2> {
        private final com.bumptech.glide.b.a_2 a;

        public a_2(com.bumptech.glide.b.a_2 decoder) {
            this.a = decoder;
        }

        @Override
        public com.bumptech.glide.b.a_2 a(Priority priority) {
            return a;
        }

        /**
         * Nothing to release or cancel, because the data is the model itself.
         */
        @Override
        public void cleanup() {
            // Do nothing
        }

        @Override
        public String getId() {
            // The id is a.c() as text, so it changes whenever that value changes.
            return String.valueOf(a.c());
        }

        @Override
        public void cancel() {
            // Do nothing
        }
    }
}
