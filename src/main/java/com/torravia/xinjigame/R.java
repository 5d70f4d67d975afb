package com.torravia.xinjigame;

/* AUTO-GENERATED FILE.  DO NOT MODIFY. */

public final class R {
    public static final class anim {
        public static final int smc_progress = 0x7f040000;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int default_landscape = 0x7f020000;
        public static final int ic_launcher = 0x7f020001;
        public static final int notice_close = 0x7f020002;
        public static final int notification = 0x7f020003;
        public static final int notification_large = 0x7f020004;
        public static final int smc_loading = 0x7f020005;
        public static final int smc_splash = 0x7f020006;
        public static final int snail_lineage_close = 0x7f020007;
        public static final int snail_lineage_refresh = 0x7f020008;
        public static final int ylsy_splash_land = 0x7f020009;
        public static final int ylsy_splash_port = 0x7f02000a;
    }
    public static final class id {
        public static final int ScrollView1 = 0x7f05000e;
        public static final int amount = 0x7f050016;
        public static final int bag_title = 0x7f050017;
        public static final int button_auth = 0x7f05001a;
        public static final int button_collect = 0x7f05001d;
        public static final int button_login = 0x7f05001b;
        public static final int button_logout = 0x7f05001e;
        public static final int button_pay = 0x7f05001c;
        public static final int et_order_id = 0x7f050010;
        public static final int et_player_name = 0x7f050013;
        public static final int et_product_name = 0x7f050014;
        public static final int et_server_num = 0x7f050012;
        public static final int et_username = 0x7f050011;
        public static final int extra = 0x7f050018;
        public static final int linearLayout = 0x7f05000b;
        public static final int mainwebview = 0x7f050009;
        public static final int msg = 0x7f05000c;
        public static final int progressBar = 0x7f05000d;
        public static final int snail_webview_close = 0x7f050003;
        public static final int snail_webview_refresh = 0x7f050004;
        public static final int splash_layout = 0x7f05000a;
        public static final int textView44 = 0x7f050015;
        public static final int textView_channel = 0x7f050019;
        public static final int tv_order_id = 0x7f05000f;
        public static final int twitter_dialog_cancel = 0x7f050005;
        public static final int twitter_dialog_content = 0x7f050007;
        public static final int twitter_dialog_image = 0x7f050008;
        public static final int twitter_dialog_send = 0x7f050006;
        public static final int web_img = 0x7f050001;
        public static final int web_view = 0x7f050000;
        public static final int webview = 0x7f050002;
    }
    public static final class layout {
        public static final int channel_welcome = 0x7f030000;
        public static final int layout_express_smc = 0x7f030001;
        public static final int layout_recharge = 0x7f030002;
        public static final int main_activity = 0x7f030003;
        public static final int notice_webview = 0x7f030004;
        public static final int other_view = 0x7f030005;
        public static final int snail_webview_layout = 0x7f030006;
        public static final int twitter_send_dialog = 0x7f030007;
    }
    public static final class string {
        public static final int android_net_connect_error = 0x7f060003;
        public static final int android_net_connect_time_out_error = 0x7f060004;
        public static final int android_net_error = 0x7f060006;
        public static final int android_net_ok = 0x7f060002;
        public static final int android_net_out_of_memory = 0x7f060007;
        public static final int android_net_response_error = 0x7f060005;
        public static final int app_name = 0x7f060008;
        public static final int confirm_message = 0x7f060001;
        public static final int prompt_message = 0x7f060000;
        public static final int smc_tip_1 = 0x7f060009;
        public static final int smc_tip_2 = 0x7f06000a;
        public static final int smc_tip_3 = 0x7f06000b;
        public static final int loading = 0x7f06000c;
    }
    public static final class style {
        public static final int Channel_CustomDialog = 0x7f070002;
        public static final int darklight_CustomDialog = 0x7f070000;
        public static final int lineage_CustomDialog = 0x7f070001;
    }
}
