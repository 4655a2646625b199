package com.fendetix.ledger;

public final class R {
  private R() {}

  public static final class anim {
    public static final int dialog_bottom_slide_in = 0x7f010029;

    public static final int dialog_bottom_slide_out = 0x7f01002a;

    private anim() {}
  }

  public static final class color {
    public static final int app_color = 0x7f05001d;

    public static final int black = 0x7f050022;

    public static final int c3FC28B = 0x7f05002b;

    public static final int darker_gray = 0x7f050031;

    public static final int fake_paragraphs = 0x7f05005e;

    public static final int purple_200 = 0x7f05013b;

    public static final int purple_500 = 0x7f05013c;

    public static final int purple_700 = 0x7f05013d;

    public static final int recycler_background = 0x7f05013f;

    public static final int square_background = 0x7f050146;

    public static final int teal_200 = 0x7f05014d;

    public static final int teal_700 = 0x7f05014e;

    public static final int white = 0x7f05015e;

    private color() {}
  }

  public static final class dimen {
    public static final int dp_0 = 0x7f060091;

    public static final int dp_1 = 0x7f060092;

    public static final int dp_10 = 0x7f060093;

    public static final int dp_100 = 0x7f060094;

    public static final int dp_101 = 0x7f060095;

    public static final int dp_102 = 0x7f060096;

    public static final int dp_103 = 0x7f060097;

    public static final int dp_104 = 0x7f060098;

    public static final int dp_105 = 0x7f060099;

    public static final int dp_106 = 0x7f06009a;

    public static final int dp_107 = 0x7f06009b;

    public static final int dp_108 = 0x7f06009c;

    public static final int dp_109 = 0x7f06009d;

    public static final int dp_11 = 0x7f06009e;

    public static final int dp_110 = 0x7f06009f;

    public static final int dp_111 = 0x7f0600a0;

    public static final int dp_112 = 0x7f0600a1;

    public static final int dp_113 = 0x7f0600a2;

    public static final int dp_114 = 0x7f0600a3;

    public static final int dp_115 = 0x7f0600a4;

    public static final int dp_116 = 0x7f0600a5;

    public static final int dp_117 = 0x7f0600a6;

    public static final int dp_118 = 0x7f0600a7;

    public static final int dp_119 = 0x7f0600a8;

    public static final int dp_12 = 0x7f0600a9;

    public static final int dp_120 = 0x7f0600aa;

    public static final int dp_121 = 0x7f0600ab;

    public static final int dp_122 = 0x7f0600ac;

    public static final int dp_123 = 0x7f0600ad;

    public static final int dp_124 = 0x7f0600ae;

    public static final int dp_125 = 0x7f0600af;

    public static final int dp_126 = 0x7f0600b0;

    public static final int dp_127 = 0x7f0600b1;

    public static final int dp_128 = 0x7f0600b2;

    public static final int dp_129 = 0x7f0600b3;

    public static final int dp_13 = 0x7f0600b4;

    public static final int dp_130 = 0x7f0600b5;

    public static final int dp_131 = 0x7f0600b6;

    public static final int dp_132 = 0x7f0600b7;

    public static final int dp_133 = 0x7f0600b8;

    public static final int dp_134 = 0x7f0600b9;

    public static final int dp_135 = 0x7f0600ba;

    public static final int dp_136 = 0x7f0600bb;

    public static final int dp_137 = 0x7f0600bc;

    public static final int dp_138 = 0x7f0600bd;

    public static final int dp_139 = 0x7f0600be;

    public static final int dp_14 = 0x7f0600bf;

    public static final int dp_140 = 0x7f0600c0;

    public static final int dp_141 = 0x7f0600c1;

    public static final int dp_142 = 0x7f0600c2;

    public static final int dp_143 = 0x7f0600c3;

    public static final int dp_144 = 0x7f0600c4;

    public static final int dp_145 = 0x7f0600c5;

    public static final int dp_146 = 0x7f0600c6;

    public static final int dp_147 = 0x7f0600c7;

    public static final int dp_148 = 0x7f0600c8;

    public static final int dp_149 = 0x7f0600c9;

    public static final int dp_15 = 0x7f0600ca;

    public static final int dp_150 = 0x7f0600cb;

    public static final int dp_151 = 0x7f0600cc;

    public static final int dp_152 = 0x7f0600cd;

    public static final int dp_153 = 0x7f0600ce;

    public static final int dp_154 = 0x7f0600cf;

    public static final int dp_155 = 0x7f0600d0;

    public static final int dp_156 = 0x7f0600d1;

    public static final int dp_157 = 0x7f0600d2;

    public static final int dp_158 = 0x7f0600d3;

    public static final int dp_159 = 0x7f0600d4;

    public static final int dp_16 = 0x7f0600d5;

    public static final int dp_160 = 0x7f0600d6;

    public static final int dp_161 = 0x7f0600d7;

    public static final int dp_162 = 0x7f0600d8;

    public static final int dp_163 = 0x7f0600d9;

    public static final int dp_164 = 0x7f0600da;

    public static final int dp_165 = 0x7f0600db;

    public static final int dp_166 = 0x7f0600dc;

    public static final int dp_167 = 0x7f0600dd;

    public static final int dp_168 = 0x7f0600de;

    public static final int dp_169 = 0x7f0600df;

    public static final int dp_17 = 0x7f0600e0;

    public static final int dp_170 = 0x7f0600e1;

    public static final int dp_171 = 0x7f0600e2;

    public static final int dp_172 = 0x7f0600e3;

    public static final int dp_173 = 0x7f0600e4;

    public static final int dp_174 = 0x7f0600e5;

    public static final int dp_175 = 0x7f0600e6;

    public static final int dp_176 = 0x7f0600e7;

    public static final int dp_177 = 0x7f0600e8;

    public static final int dp_178 = 0x7f0600e9;

    public static final int dp_179 = 0x7f0600ea;

    public static final int dp_18 = 0x7f0600eb;

    public static final int dp_180 = 0x7f0600ec;

    public static final int dp_181 = 0x7f0600ed;

    public static final int dp_182 = 0x7f0600ee;

    public static final int dp_183 = 0x7f0600ef;

    public static final int dp_184 = 0x7f0600f0;

    public static final int dp_185 = 0x7f0600f1;

    public static final int dp_186 = 0x7f0600f2;

    public static final int dp_187 = 0x7f0600f3;

    public static final int dp_188 = 0x7f0600f4;

    public static final int dp_189 = 0x7f0600f5;

    public static final int dp_19 = 0x7f0600f6;

    public static final int dp_190 = 0x7f0600f7;

    public static final int dp_191 = 0x7f0600f8;

    public static final int dp_192 = 0x7f0600f9;

    public static final int dp_193 = 0x7f0600fa;

    public static final int dp_194 = 0x7f0600fb;

    public static final int dp_195 = 0x7f0600fc;

    public static final int dp_196 = 0x7f0600fd;

    public static final int dp_197 = 0x7f0600fe;

    public static final int dp_198 = 0x7f0600ff;

    public static final int dp_199 = 0x7f060100;

    public static final int dp_2 = 0x7f060101;

    public static final int dp_20 = 0x7f060102;

    public static final int dp_200 = 0x7f060103;

    public static final int dp_201 = 0x7f060104;

    public static final int dp_202 = 0x7f060105;

    public static final int dp_203 = 0x7f060106;

    public static final int dp_204 = 0x7f060107;

    public static final int dp_205 = 0x7f060108;

    public static final int dp_206 = 0x7f060109;

    public static final int dp_207 = 0x7f06010a;

    public static final int dp_208 = 0x7f06010b;

    public static final int dp_209 = 0x7f06010c;

    public static final int dp_21 = 0x7f06010d;

    public static final int dp_210 = 0x7f06010e;

    public static final int dp_211 = 0x7f06010f;

    public static final int dp_212 = 0x7f060110;

    public static final int dp_213 = 0x7f060111;

    public static final int dp_214 = 0x7f060112;

    public static final int dp_215 = 0x7f060113;

    public static final int dp_216 = 0x7f060114;

    public static final int dp_217 = 0x7f060115;

    public static final int dp_218 = 0x7f060116;

    public static final int dp_219 = 0x7f060117;

    public static final int dp_22 = 0x7f060118;

    public static final int dp_220 = 0x7f060119;

    public static final int dp_221 = 0x7f06011a;

    public static final int dp_222 = 0x7f06011b;

    public static final int dp_223 = 0x7f06011c;

    public static final int dp_224 = 0x7f06011d;

    public static final int dp_225 = 0x7f06011e;

    public static final int dp_226 = 0x7f06011f;

    public static final int dp_227 = 0x7f060120;

    public static final int dp_228 = 0x7f060121;

    public static final int dp_229 = 0x7f060122;

    public static final int dp_23 = 0x7f060123;

    public static final int dp_230 = 0x7f060124;

    public static final int dp_231 = 0x7f060125;

    public static final int dp_232 = 0x7f060126;

    public static final int dp_233 = 0x7f060127;

    public static final int dp_234 = 0x7f060128;

    public static final int dp_235 = 0x7f060129;

    public static final int dp_236 = 0x7f06012a;

    public static final int dp_237 = 0x7f06012b;

    public static final int dp_238 = 0x7f06012c;

    public static final int dp_239 = 0x7f06012d;

    public static final int dp_24 = 0x7f06012e;

    public static final int dp_240 = 0x7f06012f;

    public static final int dp_241 = 0x7f060130;

    public static final int dp_242 = 0x7f060131;

    public static final int dp_243 = 0x7f060132;

    public static final int dp_244 = 0x7f060133;

    public static final int dp_245 = 0x7f060134;

    public static final int dp_246 = 0x7f060135;

    public static final int dp_247 = 0x7f060136;

    public static final int dp_248 = 0x7f060137;

    public static final int dp_249 = 0x7f060138;

    public static final int dp_25 = 0x7f060139;

    public static final int dp_250 = 0x7f06013a;

    public static final int dp_251 = 0x7f06013b;

    public static final int dp_252 = 0x7f06013c;

    public static final int dp_253 = 0x7f06013d;

    public static final int dp_254 = 0x7f06013e;

    public static final int dp_255 = 0x7f06013f;

    public static final int dp_256 = 0x7f060140;

    public static final int dp_257 = 0x7f060141;

    public static final int dp_258 = 0x7f060142;

    public static final int dp_259 = 0x7f060143;

    public static final int dp_26 = 0x7f060144;

    public static final int dp_260 = 0x7f060145;

    public static final int dp_261 = 0x7f060146;

    public static final int dp_262 = 0x7f060147;

    public static final int dp_263 = 0x7f060148;

    public static final int dp_264 = 0x7f060149;

    public static final int dp_265 = 0x7f06014a;

    public static final int dp_266 = 0x7f06014b;

    public static final int dp_267 = 0x7f06014c;

    public static final int dp_268 = 0x7f06014d;

    public static final int dp_269 = 0x7f06014e;

    public static final int dp_27 = 0x7f06014f;

    public static final int dp_270 = 0x7f060150;

    public static final int dp_271 = 0x7f060151;

    public static final int dp_272 = 0x7f060152;

    public static final int dp_273 = 0x7f060153;

    public static final int dp_274 = 0x7f060154;

    public static final int dp_275 = 0x7f060155;

    public static final int dp_276 = 0x7f060156;

    public static final int dp_277 = 0x7f060157;

    public static final int dp_278 = 0x7f060158;

    public static final int dp_279 = 0x7f060159;

    public static final int dp_28 = 0x7f06015a;

    public static final int dp_280 = 0x7f06015b;

    public static final int dp_281 = 0x7f06015c;

    public static final int dp_282 = 0x7f06015d;

    public static final int dp_283 = 0x7f06015e;

    public static final int dp_284 = 0x7f06015f;

    public static final int dp_285 = 0x7f060160;

    public static final int dp_286 = 0x7f060161;

    public static final int dp_287 = 0x7f060162;

    public static final int dp_288 = 0x7f060163;

    public static final int dp_289 = 0x7f060164;

    public static final int dp_29 = 0x7f060165;

    public static final int dp_290 = 0x7f060166;

    public static final int dp_291 = 0x7f060167;

    public static final int dp_292 = 0x7f060168;

    public static final int dp_293 = 0x7f060169;

    public static final int dp_294 = 0x7f06016a;

    public static final int dp_295 = 0x7f06016b;

    public static final int dp_296 = 0x7f06016c;

    public static final int dp_297 = 0x7f06016d;

    public static final int dp_298 = 0x7f06016e;

    public static final int dp_299 = 0x7f06016f;

    public static final int dp_3 = 0x7f060170;

    public static final int dp_30 = 0x7f060171;

    public static final int dp_300 = 0x7f060172;

    public static final int dp_301 = 0x7f060173;

    public static final int dp_302 = 0x7f060174;

    public static final int dp_303 = 0x7f060175;

    public static final int dp_31 = 0x7f060176;

    public static final int dp_312 = 0x7f060177;

    public static final int dp_32 = 0x7f060178;

    public static final int dp_326 = 0x7f060179;

    public static final int dp_33 = 0x7f06017a;

    public static final int dp_34 = 0x7f06017b;

    public static final int dp_35 = 0x7f06017c;

    public static final int dp_36 = 0x7f06017d;

    public static final int dp_37 = 0x7f06017e;

    public static final int dp_38 = 0x7f06017f;

    public static final int dp_382 = 0x7f060180;

    public static final int dp_39 = 0x7f060181;

    public static final int dp_4 = 0x7f060182;

    public static final int dp_40 = 0x7f060183;

    public static final int dp_41 = 0x7f060184;

    public static final int dp_42 = 0x7f060185;

    public static final int dp_43 = 0x7f060186;

    public static final int dp_44 = 0x7f060187;

    public static final int dp_45 = 0x7f060188;

    public static final int dp_46 = 0x7f060189;

    public static final int dp_47 = 0x7f06018a;

    public static final int dp_48 = 0x7f06018b;

    public static final int dp_49 = 0x7f06018c;

    public static final int dp_5 = 0x7f06018d;

    public static final int dp_50 = 0x7f06018e;

    public static final int dp_51 = 0x7f06018f;

    public static final int dp_52 = 0x7f060190;

    public static final int dp_53 = 0x7f060191;

    public static final int dp_54 = 0x7f060192;

    public static final int dp_55 = 0x7f060193;

    public static final int dp_550 = 0x7f060194;

    public static final int dp_56 = 0x7f060195;

    public static final int dp_57 = 0x7f060196;

    public static final int dp_58 = 0x7f060197;

    public static final int dp_59 = 0x7f060198;

    public static final int dp_6 = 0x7f060199;

    public static final int dp_60 = 0x7f06019a;

    public static final int dp_61 = 0x7f06019b;

    public static final int dp_62 = 0x7f06019c;

    public static final int dp_63 = 0x7f06019d;

    public static final int dp_64 = 0x7f06019e;

    public static final int dp_65 = 0x7f06019f;

    public static final int dp_66 = 0x7f0601a0;

    public static final int dp_67 = 0x7f0601a1;

    public static final int dp_68 = 0x7f0601a2;

    public static final int dp_69 = 0x7f0601a3;

    public static final int dp_7 = 0x7f0601a4;

    public static final int dp_70 = 0x7f0601a5;

    public static final int dp_71 = 0x7f0601a6;

    public static final int dp_72 = 0x7f0601a7;

    public static final int dp_73 = 0x7f0601a8;

    public static final int dp_74 = 0x7f0601a9;

    public static final int dp_75 = 0x7f0601aa;

    public static final int dp_76 = 0x7f0601ab;

    public static final int dp_77 = 0x7f0601ac;

    public static final int dp_78 = 0x7f0601ad;

    public static final int dp_79 = 0x7f0601ae;

    public static final int dp_8 = 0x7f0601af;

    public static final int dp_80 = 0x7f0601b0;

    public static final int dp_81 = 0x7f0601b1;

    public static final int dp_82 = 0x7f0601b2;

    public static final int dp_83 = 0x7f0601b3;

    public static final int dp_84 = 0x7f0601b4;

    public static final int dp_85 = 0x7f0601b5;

    public static final int dp_86 = 0x7f0601b6;

    public static final int dp_87 = 0x7f0601b7;

    public static final int dp_88 = 0x7f0601b8;

    public static final int dp_89 = 0x7f0601b9;

    public static final int dp_9 = 0x7f0601ba;

    public static final int dp_90 = 0x7f0601bb;

    public static final int dp_91 = 0x7f0601bc;

    public static final int dp_92 = 0x7f0601bd;

    public static final int dp_93 = 0x7f0601be;

    public static final int dp_94 = 0x7f0601bf;

    public static final int dp_95 = 0x7f0601c0;

    public static final int dp_96 = 0x7f0601c1;

    public static final int dp_97 = 0x7f0601c2;

    public static final int dp_98 = 0x7f0601c3;

    public static final int dp_99 = 0x7f0601c4;

    private dimen() {}
  }

  public static final class drawable {
    public static final int bc_chat = 0x7f070058;

    public static final int bc_daka = 0x7f070059;

    public static final int bc_index = 0x7f07005a;

    public static final int bc_month_select = 0x7f07005b;

    public static final int bc_progressbar = 0x7f07005c;

    public static final int bc_progressbar1 = 0x7f07005d;

    public static final int btn_cancal = 0x7f070060;

    public static final int btn_change = 0x7f070061;

    public static final int btn_choose = 0x7f070066;

    public static final int btn_ok1 = 0x7f070067;

    public static final int btn_okl = 0x7f070068;

    public static final int btn_write = 0x7f07006d;

    public static final int chat_no = 0x7f07006e;

    public static final int chat_yes = 0x7f07006f;

    public static final int choose_dialog_background = 0x7f070070;

    public static final int circle_dialog_background = 0x7f070071;

    public static final int ic_launcher_background = 0x7f070092;

    public static final int ic_launcher_foreground = 0x7f070093;

    public static final int key_background = 0x7f070099;

    public static final int key_done_background = 0x7f07009a;

    public static final int keyboard_background = 0x7f07009b;

    public static final int keyboard_key = 0x7f07009c;

    public static final int keyboard_key_bg = 0x7f07009d;

    public static final int keyboard_key_bg_c = 0x7f07009e;

    private drawable() {}
  }

  public static final class id {
    public static final int animation_view = 0x7f090052;

    public static final int arrowImage = 0x7f090056;

    public static final int bottom_bar = 0x7f090066;

    public static final int btn_cancal = 0x7f09006f;

    public static final int btn_cancel = 0x7f090070;

    public static final int btn_change = 0x7f090071;

    public static final int btn_del = 0x7f090073;

    public static final int btn_ok = 0x7f090074;

    public static final int btn_sure = 0x7f090075;

    public static final int card_view = 0x7f09007d;

    public static final int chart = 0x7f090086;

    public static final int chart1 = 0x7f090087;

    public static final int clickLayout = 0x7f090092;

    public static final int contentContainer = 0x7f09009d;

    public static final int datepicker = 0x7f0900ab;

    public static final int driver = 0x7f0900c7;

    public static final int etInput = 0x7f0900d3;

    public static final int etNote = 0x7f0900d4;

    public static final int et_one = 0x7f0900d5;

    public static final int et_ticps = 0x7f0900d6;

    public static final int et_two = 0x7f0900d7;

    public static final int footerTv = 0x7f0900e6;

    public static final int galleryButton = 0x7f0900eb;

    public static final int header = 0x7f0900f7;

    public static final int il_change_label = 0x7f090104;

    public static final int il_change_nikename = 0x7f090105;

    public static final int il_change_password = 0x7f090106;

    public static final int il_change_sex = 0x7f090107;

    public static final int il_change_shengri = 0x7f090108;

    public static final int image = 0x7f090109;

    public static final int iv = 0x7f090111;

    public static final int iv_add = 0x7f090116;

    public static final int iv_bigdel = 0x7f090118;

    public static final int iv_bigedit = 0x7f090119;

    public static final int iv_change = 0x7f09011a;

    public static final int iv_close = 0x7f09011b;

    public static final int iv_edit = 0x7f09011d;

    public static final int iv_gengxin = 0x7f09011e;

    public static final int iv_icon = 0x7f09011f;

    public static final int iv_image = 0x7f090120;

    public static final int iv_line = 0x7f090121;

    public static final int iv_photo = 0x7f090122;

    public static final int iv_pie = 0x7f090123;

    public static final int iv_qiandao = 0x7f090128;

    public static final int iv_smalldel = 0x7f090129;

    public static final int iv_smalledit = 0x7f09012a;

    public static final int iv_wodjf = 0x7f09012c;

    public static final int iv_xitxx = 0x7f09012d;

    public static final int iv_yaoqhy = 0x7f09012e;

    public static final int keyboard_temp = 0x7f090131;

    public static final int llKeborad = 0x7f090389;

    public static final int ll_1 = 0x7f09038a;

    public static final int ll_2 = 0x7f09038b;

    public static final int ll_add = 0x7f09038c;

    public static final int ll_etInput = 0x7f09038e;

    public static final int ll_left_layout = 0x7f09038f;

    public static final int ll_list = 0x7f090390;

    public static final int ll_note = 0x7f090391;

    public static final int ll_one = 0x7f090392;

    public static final int ll_select = 0x7f090394;

    public static final int ll_sltime = 0x7f090395;

    public static final int ll_sltype = 0x7f090396;

    public static final int ll_time = 0x7f090397;

    public static final int ll_two = 0x7f090398;

    public static final int ll_type = 0x7f090399;

    public static final int makePictrueButton = 0x7f0903a3;

    public static final int messageText = 0x7f0903d9;

    public static final int more = 0x7f0903e4;

    public static final int passButton = 0x7f09041d;

    public static final int progressbar = 0x7f09042c;

    public static final int recycler = 0x7f090440;

    public static final int rightResultText11 = 0x7f090445;

    public static final int rl_about = 0x7f090449;

    public static final int rl_back = 0x7f09044a;

    public static final int rl_banbgx = 0x7f09044b;

    public static final int rl_bottom = 0x7f09044c;

    public static final int rl_daka = 0x7f09044d;

    public static final int rl_data = 0x7f09044e;

    public static final int rl_del = 0x7f09044f;

    public static final int rl_fankui = 0x7f090450;

    public static final int rl_gengxin = 0x7f090451;

    public static final int rl_index = 0x7f090452;

    public static final int rl_mydata = 0x7f090453;

    public static final int rl_nodata = 0x7f090454;

    public static final int rl_pingfen = 0x7f090455;

    public static final int rl_right = 0x7f090456;

    public static final int rl_top = 0x7f090458;

    public static final int rl_topdata = 0x7f090459;

    public static final int rl_xitxx = 0x7f09045a;

    public static final int rl_yaoqhy = 0x7f09045b;

    public static final int rv_list = 0x7f090462;

    public static final int rv_mlist = 0x7f090463;

    public static final int splash_container = 0x7f090491;

    public static final int tishi = 0x7f0904cf;

    public static final int titleText = 0x7f0904d2;

    public static final int tv = 0x7f0904f0;

    public static final int tvContent = 0x7f0904f3;

    public static final int tv_1 = 0x7f0904f5;

    public static final int tv_2 = 0x7f0904f6;

    public static final int tv_beiz = 0x7f0904fd;

    public static final int tv_biaoti = 0x7f0904fe;

    public static final int tv_cjrq = 0x7f0904ff;

    public static final int tv_context = 0x7f090501;

    public static final int tv_dates = 0x7f090505;

    public static final int tv_head = 0x7f09050a;

    public static final int tv_huany = 0x7f09050b;

    public static final int tv_jine = 0x7f09050c;

    public static final int tv_leix = 0x7f09050d;

    public static final int tv_listcontext = 0x7f09050e;

    public static final int tv_main_title_textview = 0x7f09050f;

    public static final int tv_mata = 0x7f090510;

    public static final int tv_money = 0x7f090512;

    public static final int tv_money_title = 0x7f090513;

    public static final int tv_month = 0x7f090514;

    public static final int tv_name = 0x7f090515;

    public static final int tv_one = 0x7f090516;

    public static final int tv_phone = 0x7f090519;

    public static final int tv_progress = 0x7f09051a;

    public static final int tv_qiandao = 0x7f09051c;

    public static final int tv_right = 0x7f09051d;

    public static final int tv_sltime = 0x7f09051f;

    public static final int tv_sltype = 0x7f090520;

    public static final int tv_text = 0x7f090521;

    public static final int tv_three = 0x7f090522;

    public static final int tv_time = 0x7f090523;

    public static final int tv_title = 0x7f090524;

    public static final int tv_two = 0x7f090526;

    public static final int tv_week = 0x7f090529;

    public static final int tv_wodjf = 0x7f09052a;

    public static final int tv_xieyi = 0x7f09052b;

    public static final int tv_xitxx = 0x7f09052c;

    public static final int tv_yaoqhy = 0x7f09052d;

    public static final int tv_year = 0x7f09052e;

    public static final int tv_zdrq = 0x7f09052f;

    public static final int tv_zhengce = 0x7f090530;

    public static final int view1 = 0x7f09053e;

    public static final int view2 = 0x7f09053f;

    public static final int viewPager = 0x7f090541;

    public static final int view_line = 0x7f090542;

    public static final int webview = 0x7f09054c;

    private id() {}
  }

  public static final class layout {
    public static final int act_about = 0x7f0c001c;

    public static final int act_addchoosetype = 0x7f0c001d;

    public static final int act_chooseicon = 0x7f0c001e;

    public static final int act_editchoosetype = 0x7f0c001f;

    public static final int act_homedeatails = 0x7f0c0020;

    public static final int act_index = 0x7f0c0021;

    public static final int act_lookbook = 0x7f0c0022;

    public static final int act_myperson = 0x7f0c0023;

    public static final int act_splash = 0x7f0c0024;

    public static final int act_webxieyi = 0x7f0c0025;

    public static final int common_dialog = 0x7f0c0027;

    public static final int custom_marker_view = 0x7f0c0029;

    public static final int custom_marker_view1 = 0x7f0c002a;

    public static final int daka_dialog = 0x7f0c002b;

    public static final int date_dialog = 0x7f0c002c;

    public static final int def_section_head = 0x7f0c002d;

    public static final int dialog_choosetype = 0x7f0c003d;

    public static final int dialog_first_app = 0x7f0c003e;

    public static final int dialog_write_submit = 0x7f0c003f;

    public static final int fragment_chart = 0x7f0c0040;

    public static final int fragment_home = 0x7f0c0041;

    public static final int fragment_my = 0x7f0c0042;

    public static final int fragment_payin = 0x7f0c0043;

    public static final int fragment_payout = 0x7f0c0044;

    public static final int head_view = 0x7f0c0045;

    public static final int iknow_dialog = 0x7f0c0046;

    public static final int includ_right_select = 0x7f0c0047;

    public static final int includ_select = 0x7f0c0048;

    public static final int include_toolbar = 0x7f0c0049;

    public static final int item_choose_edithead = 0x7f0c004a;

    public static final int item_choose_head = 0x7f0c004b;

    public static final int item_choosechild = 0x7f0c004c;

    public static final int item_chooseeditchild = 0x7f0c004d;

    public static final int item_chooseicon = 0x7f0c004e;

    public static final int item_paychoose = 0x7f0c004f;

    public static final int item_payout = 0x7f0c0050;

    public static final int item_section_content = 0x7f0c0051;

    public static final int item_section_content1 = 0x7f0c0052;

    public static final int node_footer = 0x7f0c0124;

    public static final int select_photo_path = 0x7f0c0144;

    private layout() {}
  }

  public static final class mipmap {
    public static final int daka = 0x7f0d0000;

    public static final int dakaok = 0x7f0d0001;

    public static final int del = 0x7f0d0002;

    public static final int del_icon = 0x7f0d0003;

    public static final int edit = 0x7f0d0004;

    public static final int guanli = 0x7f0d0005;

    public static final int ic_launcher = 0x7f0d0006;

    public static final int ic_launcher_round = 0x7f0d0007;

    public static final int icon1 = 0x7f0d0008;

    public static final int icon10 = 0x7f0d0009;

    public static final int icon11 = 0x7f0d000a;

    public static final int icon12 = 0x7f0d000b;

    public static final int icon13 = 0x7f0d000c;

    public static final int icon14 = 0x7f0d000d;

    public static final int icon15 = 0x7f0d000e;

    public static final int icon16 = 0x7f0d000f;

    public static final int icon17 = 0x7f0d0010;

    public static final int icon18 = 0x7f0d0011;

    public static final int icon19 = 0x7f0d0012;

    public static final int icon2 = 0x7f0d0013;

    public static final int icon20 = 0x7f0d0014;

    public static final int icon21 = 0x7f0d0015;

    public static final int icon22 = 0x7f0d0016;

    public static final int icon23 = 0x7f0d0017;

    public static final int icon24 = 0x7f0d0018;

    public static final int icon25 = 0x7f0d0019;

    public static final int icon26 = 0x7f0d001a;

    public static final int icon27 = 0x7f0d001b;

    public static final int icon28 = 0x7f0d001c;

    public static final int icon29 = 0x7f0d001d;

    public static final int icon3 = 0x7f0d001e;

    public static final int icon30 = 0x7f0d001f;

    public static final int icon31 = 0x7f0d0020;

    public static final int icon32 = 0x7f0d0021;

    public static final int icon33 = 0x7f0d0022;

    public static final int icon34 = 0x7f0d0023;

    public static final int icon35 = 0x7f0d0024;

    public static final int icon36 = 0x7f0d0025;

    public static final int icon37 = 0x7f0d0026;

    public static final int icon38 = 0x7f0d0027;

    public static final int icon39 = 0x7f0d0028;

    public static final int icon4 = 0x7f0d0029;

    public static final int icon40 = 0x7f0d002a;

    public static final int icon41 = 0x7f0d002b;

    public static final int icon42 = 0x7f0d002c;

    public static final int icon43 = 0x7f0d002d;

    public static final int icon5 = 0x7f0d002e;

    public static final int icon6 = 0x7f0d002f;

    public static final int icon7 = 0x7f0d0030;

    public static final int icon8 = 0x7f0d0031;

    public static final int icon9 = 0x7f0d0032;

    public static final int img_clodialog = 0x7f0d0033;

    public static final int img_home_no = 0x7f0d0034;

    public static final int img_home_yes = 0x7f0d0035;

    public static final int img_my = 0x7f0d0036;

    public static final int img_my_no = 0x7f0d0037;

    public static final int img_my_yes = 0x7f0d0038;

    public static final int img_right = 0x7f0d0039;

    public static final int img_zixun_no = 0x7f0d003a;

    public static final int img_zixun_yes = 0x7f0d003b;

    public static final int index_choose = 0x7f0d003c;

    public static final int line_no = 0x7f0d003d;

    public static final int line_yes = 0x7f0d003e;

    public static final int logo = 0x7f0d003f;

    public static final int marker2 = 0x7f0d0040;

    public static final int my_about = 0x7f0d0041;

    public static final int my_fk = 0x7f0d0042;

    public static final int my_gx = 0x7f0d0043;

    public static final int my_hp = 0x7f0d0044;

    public static final int my_icon = 0x7f0d0045;

    public static final int my_qd = 0x7f0d0046;

    public static final int pie_no = 0x7f0d0047;

    public static final int pie_yes = 0x7f0d0048;

    public static final int sanjiao = 0x7f0d0049;

    public static final int splsh = 0x7f0d004a;

    private mipmap() {}
  }

  public static final class string {
    public static final int app_name = 0x7f10001b;

    private string() {}
  }

  public static final class style {
    public static final int Dialog_No_border = 0x7f1100f3;

    public static final int MyEditText = 0x7f110106;

    public static final int PictureThemeDialogWindowStyle = 0x7f11010c;

    public static final int SampleTheme_Light = 0x7f11012e;

    public static final int ShareAnimationFade = 0x7f110144;

    public static final int Theme_LedgerApp = 0x7f1101c1;

    public static final int loading_dialog = 0x7f1102f9;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f130000;

    public static final int data_extraction_rules = 0x7f130001;

    public static final int key = 0x7f130004;

    private xml() {}
  }
}
