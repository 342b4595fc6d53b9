package com.umeng;

public final class R {

	private R() {
	}

	public static final class drawable {

		private drawable() {
		}

		public static final int umeng_socialize_back_icon = 0x7f0802be;
		public static final int umeng_socialize_copyurl = 0x7f0802c1;
		public static final int umeng_socialize_btn_bg = 0x7f0802bf;
		public static final int umeng_socialize_copy = 0x7f0802c0;
		public static final int umeng_socialize_menu_default = 0x7f0802c5;
		public static final int umeng_socialize_delete = 0x7f0802c2;
		public static final int umeng_socialize_edit_bg = 0x7f0802c3;
		public static final int umeng_socialize_more = 0x7f0802c6;
		public static final int umeng_socialize_share_music = 0x7f0802c9;
		public static final int umeng_socialize_share_video = 0x7f0802ca;
		public static final int umeng_socialize_share_web = 0x7f0802cb;

	}

	public static final class id {

		private id() {
		}

		public static final int socialize_image_view = 0x7f09051f;
		public static final int socialize_text_view = 0x7f090520;
		public static final int progress_bar_parent = 0x7f090435;

		public static final int root = 0x7f090494;

		public static final int umeng_share_btn = 0x7f0906e4;
		public static final int umeng_back = 0x7f0906e1;
		public static final int umeng_del = 0x7f0906e2;
		public static final int umeng_share_icon = 0x7f0906e5;
		
		
		public static final int umeng_image_edge = 0x7f0906e3;
		public static final int umeng_socialize_follow = 0x7f0906e6;
		public static final int umeng_socialize_follow_check = 0x7f0906e7;
		public static final int umeng_socialize_share_bottom_area = 0x7f0906e8;
		public static final int umeng_socialize_share_edittext = 0x7f0906e9;
		public static final int umeng_socialize_share_titlebar = 0x7f0906ea;
		public static final int umeng_socialize_share_word_num = 0x7f0906eb;
		public static final int umeng_socialize_titlebar = 0x7f0906ec;

		
		
		public static final int umeng_title = 0x7f0906ed;
		public static final int umeng_web_title = 0x7f0906ee;
		public static final int webView = 0x7f090717;

	}

	public static final class layout {

		private layout() {
		}

		public static final int socialize_share_menu_item = 0x7f0c0109;
		public static final int umeng_socialize_oauth_dialog = 0x7f0c0184;
		public static final int umeng_socialize_share = 0x7f0c0185;
	}

	public static final class string {

		private string() {
		}

		public static final int app_name = 0x7f0f001c;
		public static final int umeng_socialize_sharetodouban = 0x7f0f0128;
		public static final int umeng_socialize_sharetolinkin = 0x7f0f0129;
		public static final int umeng_socialize_sharetorenren = 0x7f0f012a;
		public static final int umeng_socialize_sharetosina = 0x7f0f012b;
		public static final int umeng_socialize_sharetotencent = 0x7f0f012c;
		public static final int umeng_socialize_sharetotwitter = 0x7f0f012d;
	}

	public static final class style {

		private style() {
		}

		public static final int Theme_UMDefault = 0x7f10020a;
		public static final int umeng_socialize_popup_dialog = 0x7f10030d;
	}

}
