package com.talvidex.lib_ad;

public final class R {
    private R() {}

    public static final class xml {

        public static int pangle_file_paths = 2132082694;

        private xml() {}
    }
}
