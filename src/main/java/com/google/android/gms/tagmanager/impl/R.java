package com.google.android.gms.tagmanager.impl;

public final class R {

    public static final class string {
        public static final int tagmanager_preview_dialog_button = 0x7f140338;
        public static final int tagmanager_preview_dialog_message = 0x7f140339;
        public static final int tagmanager_preview_dialog_title = 0x7f14033a;

        private string() {}
    }

    private R() {}
}
