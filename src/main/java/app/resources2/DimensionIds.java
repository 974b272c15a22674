/*
 * Declares named int constants and nothing else: each public static final field holds one distinct
 * value that other code reads by name, and there is no method or state beyond these fields. The
 * fields fall into a dp_ group, an sp_ group and a single toolbarHeight. Within each group, values
 * rise by one per name when the names are sorted as plain character strings rather than as
 * numbers, so the order of the lines here is not the order of the values. All fields but two are
 * set by literal initializers. dp_10 and dp_16 are declared blank and assigned in the static block
 * at the end, which changes how other classes see them.
 */
package app.resources2;

/**
 * Being abstract, the class cannot be created with new, and since it only carries static fields
 * every use is a static read such as DimensionIds.dp_1.
 */
public abstract class DimensionIds {
	/**
	 * The numbering starts here. Trace of the string order: dp_0 is 0x7f070392, the six dp_0_
	 * names listed near the end take 0x7f070393 to 0x7f070398, dp_1 is 0x7f070399 and dp_10 is
	 * 0x7f07039a, because "dp_0_05" sorts after its prefix "dp_0" and before "dp_1".
	 */
	public static final int dp_0=0x7f070392;
	/**
	 * Blank final, so it is not a compile-time constant expression: callers cannot use it as a
	 * switch case label or an annotation element, and compilers do not copy its value into other
	 * classes. Its value, 0x7f07039a, still fits the sequence between dp_1 and dp_100.
	 */
	public static final int dp_10;
	public static final int dp_100=0x7f07039b;
	public static final int dp_101=0x7f07039c;
	public static final int dp_102=0x7f07039d;
	public static final int dp_103=0x7f07039e;
	public static final int dp_104=0x7f07039f;
	public static final int dp_105=0x7f0703a0;
	public static final int dp_106=0x7f0703a1;
	public static final int dp_107=0x7f0703a2;
	public static final int dp_108=0x7f0703a3;
	public static final int dp_109=0x7f0703a4;
	/**
	 * 0x7f0703a6 is two above dp_109's 0x7f0703a4. The skipped value belongs to dp_10_5, since '9'
	 * sorts before '_', which sorts before "1" in "dp_11".
	 */
	public static final int dp_11=0x7f0703a6;
	public static final int dp_110=0x7f0703a7;
	public static final int dp_111=0x7f0703a8;
	public static final int dp_112=0x7f0703a9;
	public static final int dp_113=0x7f0703aa;
	public static final int dp_114=0x7f0703ab;
	public static final int dp_115=0x7f0703ac;
	public static final int dp_116=0x7f0703ad;
	public static final int dp_117=0x7f0703ae;
	public static final int dp_118=0x7f0703af;
	public static final int dp_119=0x7f0703b0;
	public static final int dp_12=0x7f0703b1;
	public static final int dp_120=0x7f0703b2;
	public static final int dp_121=0x7f0703b3;
	public static final int dp_122=0x7f0703b4;
	public static final int dp_123=0x7f0703b5;
	public static final int dp_124=0x7f0703b6;
	public static final int dp_125=0x7f0703b7;
	public static final int dp_126=0x7f0703b8;
	public static final int dp_127=0x7f0703b9;
	public static final int dp_128=0x7f0703ba;
	public static final int dp_129=0x7f0703bb;
	public static final int dp_13=0x7f0703bc;
	public static final int dp_130=0x7f0703bd;
	public static final int dp_131=0x7f0703be;
	public static final int dp_132=0x7f0703bf;
	public static final int dp_133=0x7f0703c0;
	public static final int dp_134=0x7f0703c1;
	public static final int dp_135=0x7f0703c2;
	public static final int dp_136=0x7f0703c3;
	public static final int dp_137=0x7f0703c4;
	public static final int dp_138=0x7f0703c5;
	public static final int dp_139=0x7f0703c6;
	public static final int dp_14=0x7f0703c8;
	public static final int dp_140=0x7f0703c9;
	public static final int dp_141=0x7f0703ca;
	public static final int dp_142=0x7f0703cb;
	public static final int dp_143=0x7f0703cc;
	public static final int dp_144=0x7f0703cd;
	public static final int dp_145=0x7f0703ce;
	public static final int dp_146=0x7f0703cf;
	public static final int dp_147=0x7f0703d0;
	public static final int dp_148=0x7f0703d1;
	public static final int dp_149=0x7f0703d2;
	public static final int dp_15=0x7f0703d3;
	public static final int dp_150=0x7f0703d4;
	public static final int dp_151=0x7f0703d5;
	public static final int dp_152=0x7f0703d6;
	public static final int dp_153=0x7f0703d7;
	public static final int dp_154=0x7f0703d8;
	public static final int dp_155=0x7f0703d9;
	public static final int dp_156=0x7f0703da;
	public static final int dp_157=0x7f0703db;
	public static final int dp_158=0x7f0703dc;
	public static final int dp_159=0x7f0703dd;
	/**
	 * Blank final like dp_10, assigned in the static block. Its value 0x7f0703de fills the single
	 * gap between dp_159 at 0x7f0703dd and dp_160 at 0x7f0703df.
	 */
	public static final int dp_16;
	public static final int dp_160=0x7f0703df;
	public static final int dp_161=0x7f0703e0;
	public static final int dp_162=0x7f0703e1;
	public static final int dp_163=0x7f0703e2;
	public static final int dp_164=0x7f0703e3;
	public static final int dp_165=0x7f0703e4;
	public static final int dp_166=0x7f0703e5;
	public static final int dp_167=0x7f0703e6;
	public static final int dp_168=0x7f0703e7;
	public static final int dp_169=0x7f0703e8;
	public static final int dp_17=0x7f0703e9;
	public static final int dp_170=0x7f0703ea;
	public static final int dp_171=0x7f0703eb;
	public static final int dp_172=0x7f0703ec;
	public static final int dp_173=0x7f0703ed;
	public static final int dp_174=0x7f0703ee;
	public static final int dp_175=0x7f0703ef;
	public static final int dp_176=0x7f0703f0;
	public static final int dp_177=0x7f0703f1;
	public static final int dp_178=0x7f0703f2;
	public static final int dp_179=0x7f0703f3;
	public static final int dp_18=0x7f0703f4;
	public static final int dp_180=0x7f0703f5;
	public static final int dp_181=0x7f0703f6;
	public static final int dp_182=0x7f0703f7;
	public static final int dp_183=0x7f0703f8;
	public static final int dp_184=0x7f0703f9;
	public static final int dp_185=0x7f0703fa;
	public static final int dp_186=0x7f0703fb;
	public static final int dp_187=0x7f0703fc;
	public static final int dp_188=0x7f0703fd;
	public static final int dp_189=0x7f0703fe;
	public static final int dp_19=0x7f0703ff;
	public static final int dp_190=0x7f070400;
	public static final int dp_191=0x7f070401;
	public static final int dp_192=0x7f070402;
	public static final int dp_193=0x7f070403;
	public static final int dp_194=0x7f070404;
	public static final int dp_195=0x7f070405;
	public static final int dp_196=0x7f070406;
	public static final int dp_197=0x7f070407;
	public static final int dp_198=0x7f070408;
	public static final int dp_199=0x7f070409;
	/**
	 * dp_199 ends at 0x7f070409, and the next two values go to dp_1_2 and dp_1_5 before dp_2 takes
	 * 0x7f07040c. A field whose name carries an underscore suffix always sorts after every
	 * digit-only name with the same prefix.
	 */
	public static final int dp_2=0x7f07040c;
	public static final int dp_20=0x7f07040d;
	public static final int dp_200=0x7f07040e;
	public static final int dp_201=0x7f07040f;
	public static final int dp_202=0x7f070410;
	public static final int dp_203=0x7f070411;
	public static final int dp_204=0x7f070412;
	public static final int dp_205=0x7f070413;
	public static final int dp_206=0x7f070414;
	public static final int dp_207=0x7f070415;
	public static final int dp_208=0x7f070416;
	public static final int dp_209=0x7f070417;
	public static final int dp_21=0x7f070418;
	public static final int dp_210=0x7f070419;
	public static final int dp_211=0x7f07041a;
	public static final int dp_212=0x7f07041b;
	public static final int dp_213=0x7f07041c;
	public static final int dp_214=0x7f07041d;
	public static final int dp_215=0x7f07041e;
	public static final int dp_216=0x7f07041f;
	public static final int dp_217=0x7f070420;
	public static final int dp_218=0x7f070421;
	public static final int dp_219=0x7f070422;
	public static final int dp_22=0x7f070423;
	public static final int dp_220=0x7f070424;
	public static final int dp_221=0x7f070425;
	public static final int dp_222=0x7f070426;
	public static final int dp_223=0x7f070427;
	public static final int dp_224=0x7f070428;
	public static final int dp_225=0x7f070429;
	public static final int dp_226=0x7f07042a;
	public static final int dp_227=0x7f07042b;
	public static final int dp_228=0x7f07042c;
	public static final int dp_229=0x7f07042d;
	/**
	 * The gap after dp_229 at 0x7f07042d, that is 0x7f07042e, is held by dp_22_5.
	 */
	public static final int dp_23=0x7f07042f;
	public static final int dp_230=0x7f070430;
	public static final int dp_231=0x7f070431;
	public static final int dp_232=0x7f070432;
	public static final int dp_233=0x7f070433;
	public static final int dp_234=0x7f070434;
	public static final int dp_235=0x7f070435;
	public static final int dp_236=0x7f070436;
	public static final int dp_237=0x7f070437;
	public static final int dp_238=0x7f070438;
	public static final int dp_239=0x7f070439;
	public static final int dp_24=0x7f07043a;
	public static final int dp_240=0x7f07043b;
	public static final int dp_241=0x7f07043c;
	public static final int dp_242=0x7f07043d;
	public static final int dp_243=0x7f07043e;
	public static final int dp_244=0x7f07043f;
	public static final int dp_245=0x7f070440;
	public static final int dp_246=0x7f070441;
	public static final int dp_247=0x7f070442;
	public static final int dp_248=0x7f070443;
	public static final int dp_249=0x7f070444;
	public static final int dp_25=0x7f070445;
	public static final int dp_250=0x7f070446;
	public static final int dp_251=0x7f070447;
	public static final int dp_252=0x7f070448;
	public static final int dp_253=0x7f070449;
	public static final int dp_254=0x7f07044a;
	public static final int dp_255=0x7f07044b;
	public static final int dp_256=0x7f07044c;
	public static final int dp_257=0x7f07044d;
	public static final int dp_258=0x7f07044e;
	public static final int dp_259=0x7f07044f;
	public static final int dp_26=0x7f070450;
	public static final int dp_260=0x7f070451;
	public static final int dp_261=0x7f070452;
	public static final int dp_262=0x7f070453;
	public static final int dp_263=0x7f070454;
	public static final int dp_264=0x7f070455;
	public static final int dp_265=0x7f070456;
	public static final int dp_266=0x7f070457;
	public static final int dp_267=0x7f070458;
	public static final int dp_268=0x7f070459;
	public static final int dp_269=0x7f07045a;
	public static final int dp_27=0x7f07045b;
	public static final int dp_270=0x7f07045c;
	public static final int dp_271=0x7f07045d;
	public static final int dp_272=0x7f07045e;
	public static final int dp_273=0x7f07045f;
	public static final int dp_274=0x7f070460;
	public static final int dp_275=0x7f070461;
	public static final int dp_276=0x7f070462;
	public static final int dp_277=0x7f070463;
	public static final int dp_278=0x7f070464;
	public static final int dp_279=0x7f070465;
	public static final int dp_28=0x7f070466;
	public static final int dp_280=0x7f070467;
	public static final int dp_281=0x7f070468;
	public static final int dp_282=0x7f070469;
	public static final int dp_283=0x7f07046a;
	public static final int dp_284=0x7f07046b;
	public static final int dp_285=0x7f07046c;
	public static final int dp_286=0x7f07046d;
	public static final int dp_287=0x7f07046e;
	public static final int dp_288=0x7f07046f;
	public static final int dp_289=0x7f070470;
	public static final int dp_29=0x7f070471;
	public static final int dp_290=0x7f070472;
	public static final int dp_291=0x7f070473;
	public static final int dp_292=0x7f070474;
	public static final int dp_293=0x7f070475;
	public static final int dp_294=0x7f070476;
	public static final int dp_295=0x7f070477;
	public static final int dp_296=0x7f070478;
	public static final int dp_297=0x7f070479;
	public static final int dp_298=0x7f07047a;
	public static final int dp_299=0x7f07047b;
	/**
	 * dp_299 is 0x7f07047b and dp_2_5 takes 0x7f07047c, so dp_3 lands on 0x7f07047d.
	 */
	public static final int dp_3=0x7f07047d;
	public static final int dp_30=0x7f07047e;
	public static final int dp_300=0x7f07047f;
	public static final int dp_31=0x7f070480;
	public static final int dp_32=0x7f070481;
	/**
	 * Only names that exist get values, so dp_31, dp_32, dp_320 and dp_33 are consecutive even
	 * though the numbers in their names are not.
	 */
	public static final int dp_320=0x7f070482;
	public static final int dp_33=0x7f070483;
	public static final int dp_34=0x7f070484;
	public static final int dp_344=0x7f070485;
	public static final int dp_35=0x7f070486;
	public static final int dp_36=0x7f070487;
	public static final int dp_360=0x7f070488;
	public static final int dp_37=0x7f070489;
	public static final int dp_379=0x7f07048a;
	public static final int dp_38=0x7f07048b;
	public static final int dp_39=0x7f07048c;
	/**
	 * dp_3_5 and dp_3_ngtv take 0x7f07048d and 0x7f07048e first, because '5' sorts before 'n'.
	 */
	public static final int dp_4=0x7f07048f;
	public static final int dp_40=0x7f070490;
	public static final int dp_404=0x7f070491;
	public static final int dp_41=0x7f070492;
	public static final int dp_42=0x7f070493;
	public static final int dp_43=0x7f070494;
	public static final int dp_430=0x7f070495;
	public static final int dp_44=0x7f070496;
	public static final int dp_45=0x7f070497;
	public static final int dp_450=0x7f070498;
	public static final int dp_46=0x7f070499;
	public static final int dp_47=0x7f07049a;
	public static final int dp_48=0x7f07049b;
	public static final int dp_49=0x7f07049c;
	/**
	 * The value just below, 0x7f07049d, is dp_4_ngtv.
	 */
	public static final int dp_5=0x7f07049e;
	public static final int dp_50=0x7f07049f;
	public static final int dp_51=0x7f0704a0;
	public static final int dp_52=0x7f0704a1;
	public static final int dp_53=0x7f0704a2;
	public static final int dp_54=0x7f0704a3;
	public static final int dp_55=0x7f0704a4;
	/**
	 * dp_55_ngtv takes 0x7f0704a5, which sits between dp_55 and dp_56.
	 */
	public static final int dp_56=0x7f0704a6;
	public static final int dp_57=0x7f0704a7;
	public static final int dp_58=0x7f0704a8;
	public static final int dp_59=0x7f0704a9;
	/**
	 * dp_5_5 and dp_5_ngtv take 0x7f0704aa and 0x7f0704ab after dp_59.
	 */
	public static final int dp_6=0x7f0704ac;
	public static final int dp_60=0x7f0704ad;
	public static final int dp_61=0x7f0704ae;
	public static final int dp_62=0x7f0704af;
	public static final int dp_63=0x7f0704b0;
	public static final int dp_64=0x7f0704b1;
	public static final int dp_65=0x7f0704b2;
	public static final int dp_66=0x7f0704b3;
	public static final int dp_67=0x7f0704b4;
	public static final int dp_68=0x7f0704b5;
	public static final int dp_69=0x7f0704b6;
	public static final int dp_7=0x7f0704b7;
	public static final int dp_70=0x7f0704b8;
	public static final int dp_71=0x7f0704b9;
	public static final int dp_72=0x7f0704ba;
	public static final int dp_73=0x7f0704bb;
	/**
	 * dp_73_ngtv sorts after "dp_73" and before "dp_74", so it takes 0x7f0704bc.
	 */
	public static final int dp_74=0x7f0704bd;
	public static final int dp_75=0x7f0704be;
	public static final int dp_76=0x7f0704bf;
	public static final int dp_77=0x7f0704c0;
	public static final int dp_78=0x7f0704c1;
	public static final int dp_79=0x7f0704c2;
	public static final int dp_8=0x7f0704c3;
	public static final int dp_80=0x7f0704c4;
	public static final int dp_81=0x7f0704c5;
	public static final int dp_82=0x7f0704c6;
	public static final int dp_83=0x7f0704c7;
	public static final int dp_84=0x7f0704c8;
	public static final int dp_85=0x7f0704c9;
	public static final int dp_86=0x7f0704ca;
	public static final int dp_87=0x7f0704cb;
	public static final int dp_88=0x7f0704cc;
	public static final int dp_89=0x7f0704cd;
	/**
	 * dp_8_ngtv takes 0x7f0704ce, one below this value.
	 */
	public static final int dp_9=0x7f0704cf;
	public static final int dp_90=0x7f0704d0;
	public static final int dp_91=0x7f0704d1;
	public static final int dp_92=0x7f0704d2;
	public static final int dp_93=0x7f0704d3;
	public static final int dp_94=0x7f0704d4;
	public static final int dp_95=0x7f0704d5;
	public static final int dp_96=0x7f0704d6;
	public static final int dp_97=0x7f0704d7;
	public static final int dp_98=0x7f0704d8;
	public static final int dp_99=0x7f0704d9;
	/**
	 * These underscore names are listed after the whole-number names, yet their values sit inside
	 * the sequence above, each right after the last name it sorts behind.
	 */
	public static final int dp_0_05=0x7f070393;
	public static final int dp_0_43=0x7f070394;
	public static final int dp_0_5=0x7f070395;
	public static final int dp_0_55=0x7f070396;
	public static final int dp_0_77=0x7f070397;
	public static final int dp_0_93=0x7f070398;
	public static final int dp_1=0x7f070399;
	public static final int dp_10_5=0x7f0703a5;
	public static final int dp_13_5=0x7f0703c7;
	public static final int dp_1_2=0x7f07040a;
	public static final int dp_1_5=0x7f07040b;
	public static final int dp_22_5=0x7f07042e;
	public static final int dp_2_5=0x7f07047c;
	public static final int dp_3_5=0x7f07048d;
	/**
	 * The suffix here is compared character by character like any other, so this name sorts after
	 * "dp_3_5" and before "dp_4".
	 */
	public static final int dp_3_ngtv=0x7f07048e;
	public static final int dp_4_ngtv=0x7f07049d;
	public static final int dp_55_ngtv=0x7f0704a5;
	public static final int dp_5_5=0x7f0704aa;
	public static final int dp_5_ngtv=0x7f0704ab;
	public static final int dp_73_ngtv=0x7f0704bc;
	public static final int dp_8_ngtv=0x7f0704ce;
	/**
	 * The sp_ group starts its own range far above the dp_ values and follows the same string
	 * order: sp_0, sp_1, sp_10, sp_11, sp_11_5, sp_12 and so on.
	 */
	public static final int sp_0=0x7f070791;
	public static final int sp_1=0x7f070792;
	public static final int sp_10=0x7f070793;
	public static final int sp_11=0x7f070794;
	/**
	 * "sp_11_5" sorts after its prefix "sp_11" and before "sp_12", so it takes 0x7f070795 between
	 * them.
	 */
	public static final int sp_11_5=0x7f070795;
	public static final int sp_12=0x7f070796;
	public static final int sp_12_5=0x7f070797;
	public static final int sp_13=0x7f070798;
	public static final int sp_13_5=0x7f070799;
	public static final int sp_14=0x7f07079a;
	public static final int sp_14_5=0x7f07079b;
	public static final int sp_15=0x7f07079c;
	public static final int sp_15_5=0x7f07079d;
	public static final int sp_16=0x7f07079e;
	public static final int sp_16_5=0x7f07079f;
	public static final int sp_17=0x7f0707a0;
	public static final int sp_18=0x7f0707a1;
	public static final int sp_19=0x7f0707a2;
	/**
	 * sp_2 is 0x7f0707a3, directly after sp_19 at 0x7f0707a2, because "sp_19" sorts before "sp_2".
	 */
	public static final int sp_2=0x7f0707a3;
	public static final int sp_20=0x7f0707a4;
	public static final int sp_21=0x7f0707a5;
	public static final int sp_22=0x7f0707a6;
	public static final int sp_23=0x7f0707a7;
	public static final int sp_24=0x7f0707a8;
	public static final int sp_25=0x7f0707a9;
	public static final int sp_26=0x7f0707aa;
	public static final int sp_27=0x7f0707ab;
	public static final int sp_28=0x7f0707ac;
	public static final int sp_29=0x7f0707ad;
	public static final int sp_3=0x7f0707ae;
	public static final int sp_30=0x7f0707af;
	public static final int sp_31=0x7f0707b0;
	public static final int sp_32=0x7f0707b1;
	public static final int sp_33=0x7f0707b2;
	public static final int sp_34=0x7f0707b3;
	public static final int sp_35=0x7f0707b4;
	public static final int sp_36=0x7f0707b5;
	public static final int sp_4=0x7f0707b6;
	public static final int sp_40=0x7f0707b7;
	public static final int sp_5=0x7f0707b8;
	public static final int sp_6=0x7f0707b9;
	public static final int sp_7=0x7f0707ba;
	public static final int sp_8=0x7f0707bb;
	public static final int sp_8_5=0x7f0707bc;
	public static final int sp_9=0x7f0707bd;
	/**
	 * This value lies above the sp_ range, and 0x7f0707be to 0x7f0707c2 are used by no field in
	 * this class.
	 */
	public static final int toolbarHeight=0x7f0707c3;

	static {
		// These assignments run once, when the class is first initialized. Each blank final must
		// be assigned exactly once, so dropping either line stops compilation. Other classes read
		// these two fields at run time instead of a copied literal, so a changed value here
		// reaches them without recompiling them, which is not true of the literal-initialized
		// fields.
		dp_10=0x7f07039a;
		dp_16=0x7f0703de;
	}
}
