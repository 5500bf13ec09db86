package com.nhaarman.triad;

public final class R {
    public static final class layout {
        public static final int view_triad = 0x7f030060;
    }

    public static final class id {
        public static final int view_triad = 0x7f0c016f;
    }
}
