package peldalix.vietnamsgottalent;

public final class R {
    public static final class DropDownList {
        public static final int SelectOption=0x7f0a0000;
    }
    public static final class attr {
    }
    public static final class cacvongthi2 {
        public static final int lv_list=0x7f090002;
        public static final int rlt_title=0x7f090000;
        public static final int tv_title=0x7f090001;
    }
    public static final class color {
        public static final int tabDark=0x7f060001;
        public static final int tabMedium=0x7f060000;
        public static final int tabTransparent=0x7f060002;
    }
    public static final class dimen {
        public static final int corner_radius=0x7f070002;
        public static final int image_detail_pager_margin=0x7f070001;
        public static final int image_locationlist_size=0x7f070000;
        public static final int tab_space=0x7f070004;
        public static final int tab_space_bottom_line=0x7f070006;
        public static final int tab_space_plus1=0x7f070005;
        public static final int tab_space_top=0x7f070003;
        public static final int tab_space_unselected_top=0x7f070007;
    }
    public static final class drawable {
        public static final int about=0x7f020000;
        public static final int admoddmeo=0x7f020001;
        public static final int bg_main=0x7f020002;
        public static final int bg_main_1=0x7f020003;
        public static final int bg_main_2=0x7f020004;
        public static final int bg_main_3=0x7f020005;
        public static final int bg_main_4=0x7f020006;
        public static final int bg_main_5=0x7f020007;
        public static final int btn_youtube_play=0x7f020008;
        public static final int btn_youtube_play_2=0x7f020009;
        public static final int cacvongthi=0x7f02000a;
        public static final int chonloc=0x7f02000b;
        public static final int drop_down_image=0x7f02000c;
        public static final int drop_down_tv_background=0x7f02000d;
        public static final int header=0x7f02000e;
        public static final int ic_launcher=0x7f02000f;
        public static final int ic_pulltorefresh_arrow=0x7f020010;
        public static final int ic_tab_about=0x7f020011;
        public static final int ic_tab_about_selected=0x7f020012;
        public static final int ic_tab_about_unselected=0x7f020013;
        public static final int ic_tab_cacvongthi=0x7f020014;
        public static final int ic_tab_cacvongthi_selected=0x7f020015;
        public static final int ic_tab_cacvongthi_unselected=0x7f020016;
        public static final int ic_tab_chonloc=0x7f020017;
        public static final int ic_tab_chonloc_selected=0x7f020018;
        public static final int ic_tab_chonloc_unselected=0x7f020019;
        public static final int ic_tab_tieudiem=0x7f02001a;
        public static final int ic_tab_tieudiem_selected=0x7f02001b;
        public static final int ic_tab_tieudiem_unselected=0x7f02001c;
        public static final int ic_tab_tintuc=0x7f02001d;
        public static final int ic_tab_tintuc_selected=0x7f02001e;
        public static final int ic_tab_tintuc_unselected=0x7f02001f;
        public static final int logo=0x7f020020;
        public static final int mqdefault=0x7f020021;
        public static final int photo_location_image_default=0x7f020022;
        public static final int pulltorefresh_arrow=0x7f020023;
        public static final int tab_focus=0x7f020024;
        public static final int tab_indicator=0x7f020025;
        public static final int tab_press=0x7f020026;
        public static final int tab_select=0x7f020027;
        public static final int tab_selected=0x7f020028;
        public static final int tab_unselect=0x7f020029;
        public static final int tab_unselected=0x7f02002a;
        public static final int tieudiem=0x7f02002b;
        public static final int tintuc=0x7f02002c;
    }
    public static final class id {
        public static final int adView=0x7f080019;
        public static final int btn_exitnow=0x7f080006;
        public static final int btn_resume=0x7f080007;
        public static final int btn_store=0x7f080000;
        public static final int cacvongthi_lv_list=0x7f080002;
        public static final int chonloc_lv_list=0x7f080004;
        public static final int horo_detail=0x7f080001;
        public static final int linearLayout1=0x7f080005;
        public static final int listview_item_img=0x7f080008;
        public static final int listview_item_tv_date=0x7f080009;
        public static final int listview_item_tv_title=0x7f08000a;
        public static final int player=0x7f08001a;
        public static final int progesbar_loading=0x7f080003;
        public static final int pull_to_refresh_image=0x7f08000d;
        public static final int pull_to_refresh_progress=0x7f08000c;
        public static final int pull_to_refresh_text=0x7f08000b;
        public static final int rlt_loading=0x7f080013;
        public static final int rlt_tab=0x7f080011;
        public static final int rlt_video=0x7f080014;
        public static final int tabImage=0x7f08000f;
        public static final int tabsLayout=0x7f08000e;
        public static final int tabsText=0x7f080010;
        public static final int tieudiem_btn_play=0x7f080016;
        public static final int tieudiem_img_content=0x7f080015;
        public static final int tieudiem_tv_title=0x7f080017;
        public static final int tintuc_wv_news=0x7f080018;
        public static final int viewpager=0x7f080012;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int cacvongthi=0x7f030001;
        public static final int cacvongthi2=0x7f030002;
        public static final int chonloc=0x7f030003;
        public static final int dialog=0x7f030004;
        public static final int drop_down_list_row=0x7f030005;
        public static final int exit=0x7f030006;
        public static final int listview_item=0x7f030007;
        public static final int listview_item2=0x7f030008;
        public static final int pull_to_refresh_header=0x7f030009;
        public static final int tabs_bg=0x7f03000a;
        public static final int tabs_viewpager_layout=0x7f03000b;
        public static final int tieudiem=0x7f03000c;
        public static final int tintuc=0x7f03000d;
        public static final int video_detail=0x7f03000e;
    }
    public static final class string {
        public static final int app_name=0x7f040004;
        public static final int pull_to_refresh_pull_label=0x7f040000;
        public static final int pull_to_refresh_refreshing_label=0x7f040002;
        public static final int pull_to_refresh_release_label=0x7f040001;
        public static final int pull_to_refresh_tap_label=0x7f040003;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f050000;
        public static final int AppTheme=0x7f050001;
    }
    public static final class video_detail {
        public static final int main_layout=0x7f0b0000;
        public static final int rlt_title=0x7f0b0001;
        public static final int tv_des=0x7f0b0003;
        public static final int tv_title=0x7f0b0002;
    }
}
