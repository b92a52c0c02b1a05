package com.pritelin.dictionnaire.francais.allemand;

public final class R {
    private R() {
    }

    public static final class color {
        public static int background = 0x7f05001d;
        public static int image_background = 0x7f05006f;
        public static int rows = 0x7f05030b;
        public static int search_background = 0x7f05030c;
        public static int separator = 0x7f050311;
        public static int splash_background = 0x7f050312;
        public static int text = 0x7f050319;
        public static int text_button = 0x7f05031a;
        public static int title_app = 0x7f05031b;
        public static int titlebar = 0x7f05031c;

        private color() {
        }
    }

    public static final class drawable {
        public static int agree = 0x7f07007a;
        public static int bac = 0x7f07007d;
        public static int bac_normal = 0x7f07007e;
        public static int bac_pressed = 0x7f07007f;
        public static int background = 0x7f070080;
        public static int barpic = 0x7f070081;
        public static int barpic2 = 0x7f070082;
        public static int button = 0x7f07008b;
        public static int deagree = 0x7f07009f;
        public static int gdpr_btn = 0x7f0700a5;
        public static int ic_content_copy_black_24dp = 0x7f0700b1;
        public static int ic_search_black_24dp = 0x7f0700bb;
        public static int ic_share_black_24dp = 0x7f0700bc;
        public static int icn = 0x7f0700bd;
        public static int icon = 0x7f0700be;
        public static int icon2 = 0x7f0700bf;
        public static int icon_launcher = 0x7f0700c0;
        public static int loading = 0x7f0700c2;
        public static int nav_down = 0x7f0700fd;
        public static int nav_left = 0x7f0700fe;
        public static int nav_right = 0x7f0700ff;
        public static int nav_up = 0x7f070100;
        public static int row = 0x7f070111;
        public static int shar_pressed = 0x7f070112;
        public static int switch_normal = 0x7f070113;
        public static int switch_pressed = 0x7f070114;
        public static int swtch = 0x7f070115;
        public static int titlebar = 0x7f070117;

        private drawable() {
        }
    }

    public static final class font {
        public static int myfont = 0x7f080000;

        private font() {
        }
    }

    public static final class id {
        public static int Alert = 0x7f090001;
        public static int CopyAnim = 0x7f090005;
        public static int CopyButton = 0x7f090006;
        public static int ShareButton = 0x7f09000f;
        public static int adView = 0x7f090048;
        public static int animation_view = 0x7f090052;
        public static int appbar = 0x7f090053;
        public static int barimage = 0x7f09005c;
        public static int bartitle = 0x7f09005e;
        public static int bg = 0x7f090062;
        public static int collapsing_toolbar = 0x7f09007e;
        public static int gdpr = 0x7f0900c7;
        public static int icon = 0x7f0900d6;
        public static int imgPreview = 0x7f0900dd;
        public static int imglft = 0x7f0900de;
        public static int listRecipes = 0x7f0900f2;
        public static int lytContent = 0x7f0900f5;
        public static int lytDetail = 0x7f0900f6;
        public static int nestedScrollView = 0x7f09013a;
        public static int prgLoading = 0x7f090167;
        public static int prgLoadingtitle = 0x7f090168;
        public static int search = 0x7f090182;
        public static int share = 0x7f090190;
        public static int tablayout = 0x7f0901b4;
        public static int toolbar = 0x7f0901d7;
        public static int txt = 0x7f0901e6;
        public static int txtRecipeName = 0x7f0901e7;

        private id() {
        }
    }

    public static final class layout {
        public static int dic_detail = 0x7f0c002f;
        public static int dic_list = 0x7f0c0030;
        public static int row = 0x7f0c0076;
        public static int splash_screen = 0x7f0c007a;
        public static int toolbar = 0x7f0c007c;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu = 0x7f0e0000;

        private menu() {
        }
    }

    public static final class raw {
        public static int bg = 0x7f100000;
        public static int copied = 0x7f100001;
        public static int crying = 0x7f100002;
        public static int dotsspinner = 0x7f100003;
        public static int pencilwrite = 0x7f100004;
        public static int pencilwritetitle = 0x7f100005;
        public static int searchicon = 0x7f100006;

        private raw() {
        }
    }

    public static final class string {
        public static int Lang1 = 0x7f110000;
        public static int Lang2 = 0x7f110001;
        public static int admob_app_id = 0x7f11001d;
        public static int admob_banner = 0x7f11001e;
        public static int admob_banner2 = 0x7f11001f;
        public static int admob_inter = 0x7f110020;
        public static int admob_open = 0x7f110021;
        public static int alert = 0x7f110022;
        public static int app_name = 0x7f110024;
        public static int exit_msg = 0x7f11004c;
        public static int exit_rate = 0x7f11004d;
        public static int exit_yes = 0x7f11004e;
        public static int play_store_more_apps = 0x7f1100cf;
        public static int privacy_link = 0x7f1100d0;
        public static int publisherIds = 0x7f1100d1;
        public static int search = 0x7f1100d9;
        public static int search_by = 0x7f1100da;
        public static int search_by1 = 0x7f1100db;

        private string() {
        }
    }
}
