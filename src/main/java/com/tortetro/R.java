package com.tortetro;

public final class R {
    public static final class drawable {
        public static int notice_close=0x7f020002;
        public static int notification=0x7f020003;
        public static int notification_large=0x7f020004;
        public static int snail_lineage_close=0x7f020007;
        public static int snail_lineage_refresh=0x7f020008;
    }
    public static final class id {
        public static int snail_webview_close=0x7f050003;
        public static int snail_webview_refresh=0x7f050004;
        public static int twitter_dialog_cancel=0x7f050005;
        public static int twitter_dialog_content=0x7f050007;
        public static int twitter_dialog_image=0x7f050008;
        public static int twitter_dialog_send=0x7f050006;
        public static int web_img=0x7f050001;
        public static int web_view=0x7f050000;
        public static int webview=0x7f050002;
    }
    public static final class layout {
        public static int notice_webview=0x7f030004;
        public static int other_view=0x7f030005;
        public static int snail_webview_layout=0x7f030006;
        public static int twitter_send_dialog=0x7f030007;
    }
    public static final class string {
        public static int confirm_message=0x7f060001;
        public static int prompt_message=0x7f060000;
    }
    public static final class style {
        public static int darklight_CustomDialog=0x7f070000;
        public static int lineage_CustomDialog=0x7f070001;
    }
}
