package com.tortetro.anysdk;

public final class R {
    public static final class anim {
        public static final int smc_progress=0x7f040000;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int default_landscape=0x7f020000;
        public static final int smc_loading=0x7f020001;
        public static final int smc_splash=0x7f020002;
        public static final int ylsy_splash_land=0x7f020003;
        public static final int ylsy_splash_port=0x7f020004;
    }
    public static final class id {
        public static final int ScrollView1=0x7f070005;
        public static final int amount=0x7f07000d;
        public static final int bag_title=0x7f07000e;
        public static final int button_auth=0x7f070011;
        public static final int button_collect=0x7f070014;
        public static final int button_login=0x7f070012;
        public static final int button_logout=0x7f070015;
        public static final int button_pay=0x7f070013;
        public static final int et_order_id=0x7f070007;
        public static final int et_player_name=0x7f07000a;
        public static final int et_product_name=0x7f07000b;
        public static final int et_server_num=0x7f070009;
        public static final int et_username=0x7f070008;
        public static final int extra=0x7f07000f;
        public static final int linearLayout=0x7f070002;
        public static final int mainwebview=0x7f070000;
        public static final int msg=0x7f070003;
        public static final int progressBar=0x7f070004;
        public static final int splash_layout=0x7f070001;
        public static final int textView44=0x7f07000c;
        public static final int textView_channel=0x7f070010;
        public static final int tv_order_id=0x7f070006;
    }
    public static final class layout {
        public static final int channel_welcome=0x7f030000;
        public static final int layout_express_smc=0x7f030001;
        public static final int layout_recharge=0x7f030002;
        public static final int main_activity=0x7f030003;
    }
    public static final class string {
        public static final int loading=0x7f060003;
        public static final int smc_tip_1=0x7f060000;
        public static final int smc_tip_2=0x7f060001;
        public static final int smc_tip_3=0x7f060002;
    }
    public static final class style {
        public static final int Channel_CustomDialog=0x7f050000;
    }
}
