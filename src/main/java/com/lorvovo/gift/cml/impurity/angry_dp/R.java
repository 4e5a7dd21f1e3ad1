package com.lorvovo.gift.cml.impurity.angry_dp;

public final class R {
	public static final class attr {
	}

	public static final class id {
		public static final int item1 = 0x7f060041;

		public static final int quit = 0x7f060042;

		public static final int new_game = 0x7f060040;

		public static final int videoView1 = 0x7f060000;

		public static final int imageView = 0x7f060002;

		public static final int buttonCamera = 0x7f060005;

		public static final int buttonPhoto = 0x7f060006;

		public static final int tableRow2 = 0x7f060001;

		public static final int radioGroup2 = 0x7f060039;

		public static final int buttonKikuchi = 0x7f060009;

		public static final int buttonXray = 0x7f06000b;

		public static final int TableRow01 = 0x7f06000c;

		public static final int radioDefault = 0x7f06003a;

		public static final int TableRow02 = 0x7f060008;

		public static final int TableRow04 = 0x7f06001c;

		public static final int TableRow05 = 0x7f06000a;

		public static final int radioAdd = 0x7f06003b;

		public static final int radioRemove = 0x7f06003c;

		public static final int buttonIndex = 0x7f06003e;

		public static final int buttonPeak = 0x7f06003d;

		public static final int tableRow1 = 0x7f060004;

		public static final int textView = 0x7f060003;

		public static final int buttonCubic = 0x7f06002b;

		public static final int buttonBCC = 0x7f06002c;

		public static final int buttonFCC = 0x7f06002d;

		public static final int buttonHCP = 0x7f06002e;

		public static final int buttonDiamond = 0x7f06002f;

		public static final int buttonB1 = 0x7f060030;

		public static final int buttonCementite = 0x7f060031;

		public static final int buttonEcarbide = 0x7f060032;

		public static final int buttonM23C6 = 0x7f060033;

		public static final int buttonFayalite = 0x7f060034;

		public static final int buttonHematite = 0x7f060035;

		public static final int buttonMagnetite = 0x7f060036;

		public static final int buttonConf = 0x7f060037;

		public static final int buttonWeb = 0x7f060038;

		public static final int textView2 = 0x7f060007;

		public static final int TableRow03 = 0x7f060018;

		public static final int button_100 = 0x7f06000f;

		public static final int button_110 = 0x7f060013;

		public static final int button_111 = 0x7f060015;

		public static final int screen = 0x7f060026;

		public static final int TableRow06 = 0x7f060010;

		public static final int button_011 = 0x7f060011;

		public static final int button_101 = 0x7f060012;

		public static final int button_112 = 0x7f060016;

		public static final int TableRow07 = 0x7f060014;

		public static final int button_212 = 0x7f06001b;

		public static final int button_221 = 0x7f06001d;

		public static final int button_010 = 0x7f06000e;

		public static final int button_001 = 0x7f06000d;

		public static final int button_012 = 0x7f06001e;

		public static final int imageViewDP = 0x7f060025;

		public static final int button_123 = 0x7f060022;

		public static final int button_121 = 0x7f060017;

		public static final int button_021 = 0x7f060028;

		public static final int button_122 = 0x7f06001a;

		public static final int title = 0x7f060027;

		public static final int button_211 = 0x7f060019;

		public static final int button_233 = 0x7f060024;

		public static final int button_023 = 0x7f060021;

		public static final int button_113 = 0x7f060020;

		public static final int button_013 = 0x7f06001f;

		public static final int button_133 = 0x7f060023;

		public static final int webView = 0x7f06003f;

		public static final int imageView1 = 0x7f060029;

		public static final int textView1 = 0x7f06002a;
	}

	public static final class drawable {
		public static final int bcc_123 = 0x7f020017;

		public static final int bcc_133 = 0x7f020018;

		public static final int bcc_233 = 0x7f020019;

		public static final int bcc_icon = 0x7f02001a;

		public static final int bcc_kikuchi = 0x7f02001b;

		public static final int bcc_xray = 0x7f02001c;

		public static final int cementite_001 = 0x7f02001d;

		public static final int cementite_010 = 0x7f02001e;

		public static final int cementite_011 = 0x7f02001f;

		public static final int cementite_100 = 0x7f020020;

		public static final int cementite_101 = 0x7f020021;

		public static final int cementite_110 = 0x7f020022;

		public static final int cementite_111 = 0x7f020023;

		public static final int cementite_112 = 0x7f020024;

		public static final int cementite_121 = 0x7f020025;

		public static final int cementite_122 = 0x7f020026;

		public static final int cementite_123 = 0x7f020027;

		public static final int cementite_211 = 0x7f020028;

		public static final int cementite_212 = 0x7f020029;

		public static final int cementite_221 = 0x7f02002a;

		public static final int cementite_icon = 0x7f02002b;

		public static final int cementite_xray = 0x7f02002c;

		public static final int cml_icon = 0x7f02002d;

		public static final int cubic_001 = 0x7f02002e;

		public static final int cubic_011 = 0x7f02002f;

		public static final int cubic_012 = 0x7f020030;

		public static final int cubic_013 = 0x7f020031;

		public static final int cubic_023 = 0x7f020032;

		public static final int cubic_111 = 0x7f020033;

		public static final int cubic_112 = 0x7f020034;

		public static final int cubic_113 = 0x7f020035;

		public static final int cubic_122 = 0x7f020036;

		public static final int cubic_123 = 0x7f020037;

		public static final int cubic_133 = 0x7f020038;

		public static final int cubic_233 = 0x7f020039;

		public static final int cubic_icon = 0x7f02003a;

		public static final int cubic_xray = 0x7f02003b;

		public static final int diamond_001 = 0x7f02003c;

		public static final int diamond_011 = 0x7f02003d;

		public static final int diamond_012 = 0x7f02003e;

		public static final int diamond_013 = 0x7f02003f;

		public static final int diamond_023 = 0x7f020040;

		public static final int diamond_111 = 0x7f020041;

		public static final int diamond_112 = 0x7f020042;

		public static final int diamond_113 = 0x7f020043;

		public static final int diamond_122 = 0x7f020044;

		public static final int diamond_123 = 0x7f020045;

		public static final int diamond_133 = 0x7f020046;

		public static final int diamond_233 = 0x7f020047;

		public static final int diamond_icon = 0x7f020048;

		public static final int diamond_xray = 0x7f020049;

		public static final int dp_icon = 0x7f02004a;

		public static final int ecarbide_001 = 0x7f02004b;

		public static final int ecarbide_010 = 0x7f02004c;

		public static final int ecarbide_011 = 0x7f02004d;

		public static final int ecarbide_012 = 0x7f02004e;

		public static final int ecarbide_021 = 0x7f02004f;

		public static final int ecarbide_100 = 0x7f020050;

		public static final int ecarbide_101 = 0x7f020051;

		public static final int ecarbide_110 = 0x7f020052;

		public static final int ecarbide_111 = 0x7f020053;

		public static final int ecarbide_112 = 0x7f020054;

		public static final int ecarbide_121 = 0x7f020055;

		public static final int ecarbide_122 = 0x7f020056;

		public static final int ecarbide_221 = 0x7f020057;

		public static final int ecarbide_icon = 0x7f020058;

		public static final int ecarbide_xray = 0x7f020059;

		public static final int fayalite_001 = 0x7f02005a;

		public static final int fayalite_010 = 0x7f02005b;

		public static final int fayalite_011 = 0x7f02005c;

		public static final int fayalite_100 = 0x7f02005d;

		public static final int fayalite_101 = 0x7f02005e;

		public static final int fayalite_110 = 0x7f02005f;

		public static final int fayalite_111 = 0x7f020060;

		public static final int fayalite_112 = 0x7f020061;

		public static final int fayalite_121 = 0x7f020062;

		public static final int fayalite_122 = 0x7f020063;

		public static final int fayalite_123 = 0x7f020064;

		public static final int fayalite_211 = 0x7f020065;

		public static final int fayalite_212 = 0x7f020066;

		public static final int fayalite_221 = 0x7f020067;

		public static final int fayalite_icon = 0x7f020068;

		public static final int fayalite_xray = 0x7f020069;

		public static final int fcc_001 = 0x7f02006a;

		public static final int fcc_011 = 0x7f02006b;

		public static final int fcc_012 = 0x7f02006c;

		public static final int fcc_013 = 0x7f02006d;

		public static final int fcc_023 = 0x7f02006e;

		public static final int fcc_111 = 0x7f02006f;

		public static final int fcc_112 = 0x7f020070;

		public static final int fcc_113 = 0x7f020071;

		public static final int fcc_122 = 0x7f020072;

		public static final int fcc_123 = 0x7f020073;

		public static final int fcc_133 = 0x7f020074;

		public static final int fcc_233 = 0x7f020075;

		public static final int fcc_icon = 0x7f020076;

		public static final int fcc_kikuchi = 0x7f020077;

		public static final int fcc_xray = 0x7f020078;

		public static final int hcp_001 = 0x7f020079;

		public static final int hcp_010 = 0x7f02007a;

		public static final int hcp_011 = 0x7f02007b;

		public static final int hcp_012 = 0x7f02007c;

		public static final int hcp_021 = 0x7f02007d;

		public static final int hcp_110 = 0x7f02007e;

		public static final int hcp_111 = 0x7f02007f;

		public static final int hcp_112 = 0x7f020080;

		public static final int hcp_121 = 0x7f020081;

		public static final int hcp_122 = 0x7f020082;

		public static final int hcp_221 = 0x7f020083;

		public static final int hcp_icon = 0x7f020084;

		public static final int hcp_kikuchi = 0x7f020085;

		public static final int hcp_xray = 0x7f020086;

		public static final int hematite_001 = 0x7f020087;

		public static final int hematite_010 = 0x7f020088;

		public static final int hematite_011 = 0x7f020089;

		public static final int hematite_012 = 0x7f02008a;

		public static final int hematite_021 = 0x7f02008b;

		public static final int hematite_110 = 0x7f02008c;

		public static final int hematite_111 = 0x7f02008d;

		public static final int hematite_112 = 0x7f02008e;

		public static final int hematite_121 = 0x7f02008f;

		public static final int hematite_122 = 0x7f020090;

		public static final int hematite_221 = 0x7f020091;

		public static final int hematite_icon = 0x7f020092;

		public static final int hematite_xray = 0x7f020093;

		public static final int icon = 0x7f020094;

		public static final int m23c6_001 = 0x7f020095;

		public static final int m23c6_011 = 0x7f020096;

		public static final int m23c6_012 = 0x7f020097;

		public static final int m23c6_013 = 0x7f020098;

		public static final int m23c6_023 = 0x7f020099;

		public static final int m23c6_111 = 0x7f02009a;

		public static final int m23c6_112 = 0x7f02009b;

		public static final int m23c6_113 = 0x7f02009c;

		public static final int m23c6_122 = 0x7f02009d;

		public static final int m23c6_123 = 0x7f02009e;

		public static final int m23c6_133 = 0x7f02009f;

		public static final int m23c6_233 = 0x7f0200a0;

		public static final int m23c6_icon = 0x7f0200a1;

		public static final int m23c6_xray = 0x7f0200a2;

		public static final int magnetite_001 = 0x7f0200a3;

		public static final int magnetite_011 = 0x7f0200a4;

		public static final int magnetite_012 = 0x7f0200a5;

		public static final int magnetite_013 = 0x7f0200a6;

		public static final int magnetite_023 = 0x7f0200a7;

		public static final int magnetite_111 = 0x7f0200a8;

		public static final int magnetite_112 = 0x7f0200a9;

		public static final int magnetite_113 = 0x7f0200aa;

		public static final int magnetite_122 = 0x7f0200ab;

		public static final int magnetite_123 = 0x7f0200ac;

		public static final int magnetite_133 = 0x7f0200ad;

		public static final int magnetite_233 = 0x7f0200ae;

		public static final int magnetite_icon = 0x7f0200af;

		public static final int magnetite_xray = 0x7f0200b0;

		public static final int under_construction = 0x7f0200b1;

		public static final int b1_001 = 0x7f020000;

		public static final int b1_011 = 0x7f020001;

		public static final int b1_012 = 0x7f020002;

		public static final int b1_013 = 0x7f020003;

		public static final int b1_023 = 0x7f020004;

		public static final int b1_111 = 0x7f020005;

		public static final int b1_112 = 0x7f020006;

		public static final int b1_113 = 0x7f020007;

		public static final int b1_122 = 0x7f020008;

		public static final int b1_123 = 0x7f020009;

		public static final int b1_133 = 0x7f02000a;

		public static final int b1_233 = 0x7f02000b;

		public static final int b1_icon = 0x7f02000c;

		public static final int b1_xray = 0x7f02000d;

		public static final int bcc_001 = 0x7f02000e;

		public static final int bcc_011 = 0x7f02000f;

		public static final int bcc_012 = 0x7f020010;

		public static final int bcc_013 = 0x7f020011;

		public static final int bcc_023 = 0x7f020012;

		public static final int bcc_111 = 0x7f020013;

		public static final int bcc_112 = 0x7f020014;

		public static final int bcc_113 = 0x7f020015;

		public static final int bcc_122 = 0x7f020016;
	}

	public static final class string {
		public static final int hello = 0x7f040000;

		public static final int app_name = 0x7f040001;
	}

	public static final class menu {
		public static final int options_menu = 0x7f050000;
	}

	public static final class layout {
		public static final int dp_title = 0x7f030004;

		public static final int hcp_dialog = 0x7f030005;

		public static final int dp_dialog = 0x7f030003;

		public static final int main = 0x7f030006;

		public static final int cmt_dialog = 0x7f030001;

		public static final int cam_dialog = 0x7f030000;

		public static final int web_dialog = 0x7f030008;

		public static final int cubic_dialog = 0x7f030002;

		public static final int photo_dialog = 0x7f030007;
	}
}
