package androidx.core;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int OooO = 2130969200;
        public static int OooO00o = 2130968644;
        public static int OooO0O0 = 2130969192;
        public static int OooO0OO = 2130969194;
        public static int OooO0Oo = 2130969195;
        public static int OooO0o = 2130969197;
        public static int OooO0o0 = 2130969196;
        public static int OooO0oO = 2130969198;
        public static int OooO0oo = 2130969199;
        public static int OooOO0 = 2130969201;
        public static int OooOO0O = 2130969202;
        public static int OooOO0o = 2130969203;
        public static int OooOOO = 2130969600;
        public static int OooOOO0 = 2130969329;
        public static int OooOOOO = 2130969778;
        public static int OooOOOo = 2130969928;
        public static int OooOOo0 = 2130970236;
        private attr() {
        }
    }
    public static final class drawable {
        public static int OooO00o = 2131231410;
        public static int OooO0O0 = 2131231411;
        public static int OooO0OO = 2131231412;
        public static int OooO0Oo = 2131231413;
        public static int OooO0o = 2131231415;
        public static int OooO0o0 = 2131231414;
        public static int OooO0oO = 2131232057;
        public static int OooO0oo = 2131232058;
        public static int OooO = 2131232059;
        public static int OooOO0 = 2131232060;
        public static int OooOO0O = 2131232061;
        public static int OooOO0o = 2131232062;
        public static int OooOOO0 = 2131232063;
        public static int OooOOO = 2131232064;
        public static int OooOOOO = 2131232065;
        public static int OooOOOo = 2131232066;
        public static int OooOOo0 = 2131232067;
        public static int OooOOo = 2131232068;
        public static int OooOOoo = 2131232069;

        private drawable() {
        }
    }

    public static final class color {
        public static int OooO00o = 2131099707;
        public static int OooO0O0 = 2131099708;
        public static int OooO0OO = 2131099815;
        public static int OooO0Oo = 2131099816;
        public static int OooO0o0 = 2131100206;
        public static int OooO0o = 2131100207;
        private color() {
        }
    }

    public static final class dimen {
        public static int OooO00o = 2131165308;
        public static int OooO0O0 = 2131165309;
        public static int OooO0OO = 2131165310;
        public static int OooO0Oo = 2131165311;
        public static int OooO0o0 = 2131165312;
        public static int OooO0o = 2131165313;
        public static int OooO0oO = 2131165314;
        public static int OooO0oo = 2131165677;
        public static int OooO = 2131165678;
        public static int OooOO0 = 2131165679;
        public static int OooOO0o = 2131165681;
        public static int OooOO0O = 2131165680;
        public static int OooOOO = 2131165683;
        public static int OooOOO0 = 2131165682;
        public static int OooOOOO = 2131165684;
        public static int OooOOOo = 2131165685;
        public static int OooOOo0 = 2131165686;
        public static int OooOOo = 2131165687;
        public static int OooOOoo = 2131165688;
        public static int OooOo00 = 2131165689;
        public static int OooOo0 = 2131165690;
        public static int OooOo0O = 2131165691;
        private dimen() {
        }
    }

    public static final class id {
        public static int OooO = 2131296285;
        public static int OooO00o = 2131296277;
        public static int OooO0O0 = 2131296278;
        public static int OooO0OO = 2131296279;
        public static int OooO0Oo = 2131296280;
        public static int OooO0o0 = 2131296281;
        public static int OooO0o = 2131296282;
        public static int OooO0oO = 2131296283;
        public static int OooO0oo = 2131296284;
        public static int OooOO0 = 2131296286;
        public static int OooOO0O = 2131296287;
        public static int OooOO0o = 2131296288;
        public static int OooOOO0 = 2131296289;
        public static int OooOOO = 2131296290;
        public static int OooOOOO = 2131296291;
        public static int OooOOOo = 2131296292;
        public static int OooOOo0 = 2131296293;
        public static int OooOOo = 2131296294;
        public static int OooOOoo = 2131296295;
        public static int OooOo00 = 2131296296;
        public static int OooOo0 = 2131296297;
        public static int OooOo0O = 2131296298;
        public static int OooOo0o = 2131296299;
        public static int OooOo = 2131296300;
        public static int OooOoO0 = 2131296301;
        public static int OooOoO = 2131296302;
        public static int OooOoOO = 2131296303;
        public static int OooOoo0 = 2131296304;
        public static int OooOoo = 2131296305;
        public static int OooOooO = 2131296306;
        public static int OooOooo = 2131296307;
        public static int Oooo000 = 2131296308;
        public static int Oooo00O = 2131296309;
        public static int Oooo00o = 2131296328;
        public static int Oooo0 = 2131296333;
        public static int Oooo0o0 = 2131296363;
        public static int Oooo0O0 = 2131296345;
        public static int Oooo0OO = 2131296359;
        public static int Oooo0o = 2131296479;
        public static int Oooo0oO = 2131296522;
        public static int Oooo0oo = 2131296857;
        public static int Oooo = 2131297043;
        public static int Oooooo0 = 2131298943;
        public static int Oooooo = 2131298944;
        public static int OoooooO = 2131298945;
        public static int oo000o = 2131298956;
        public static int o00O0O = 2131298951;
        public static int o00oO0O = 2131298971;
        public static int o00ooo = 2131298955;
        public static int o00o0O = 2131298954;
        public static int o0ooOO0 = 2131299030;
        public static int o00Ooo = 2131298953;
        public static int o0ooOOo = 2131299034;
        public static int o00oO0o = 2131298969;
        public static int o00Oo0 = 2131298952;
        public static int ooOO = 2131298950;
        public static int o0OoOo0 = 2131298949;
        public static int Ooooooo = 2131298948;

        public static int o000oOoO = 2131297513;
        public static int OoooO00 = 2131297152;
        public static int OoooO0 = 2131297322;
        public static int OoooO = 2131297433;
        public static int OoooOO0 = 2131297441;
        public static int OoooO0O = 2131297392;
        public static int OoooOOO = 2131297522;
        public static int OoooOOo = 2131297732;
        public static int OoooOo0 = 2131297733;
        public static int OooooO0 = 2131298454;
        public static int OooooOO = 2131298457;
        public static int OoooOoO = 2131298095;
        public static int OoooOoo = 2131298105;
        public static int Ooooo00 = 2131298109;
        public static int OooooOo = 2131298942;
        public static int Ooooo0o = 2131298110;

        private id() {
        }
    }

    public static final class integer {
        public static int OooO00o = 2131361826;
        private integer() {
        }
    }

    public static final class layout {
        public static int OooO00o = 2131493096;
        public static int OooO0O0 = 2131493310;
        public static int OooO0OO = 2131493311;
        public static int OooO0Oo = 2131493538;
        public static int OooO0o0 = 2131493539;
        public static int OooO0o = 2131493546;
        public static int OooO0oO = 2131493547;
        public static int OooO0oo = 2131493551;
        public static int OooO = 2131493552;
        private layout() {
        }
    }
    public static final class string {
        public static int OooO00o = 2131821036;
        public static int OooO0O0 = 2131821037;
        public static int OooO0OO = 2131821038;
        public static int OooO0Oo = 2131821039;
        public static int OooO0o0 = 2131821040;
        public static int OooO0o = 2131821041;
        public static int OooO0oO = 2131821042;
        public static int OooO0oo = 2131823010;
        private string() {
        }
    }

    public static final class style {
        public static int OooO00o = 2131886592;
        public static int OooO0O0 = 2131886593;
        public static int OooO0OO = 2131886595;
        public static int OooO0Oo = 2131886598;
        public static int OooO0o0 = 2131886600;
        public static int OooO0o = 2131886872;
        public static int OooO0oO = 2131886873;
        private style() {
        }
    }

    public static final class styleable {
        public static int OooO = 4;
        public static int OooO0O0;
        public static int OooO0OO = 1;
        public static int OooO0o = 1;
        public static int OooO0o0;
        public static int OooO0oO = 2;
        public static int OooO0oo = 3;
        public static int OooOO0O;
        public static int OooOO0o = 1;
        public static int OooOOO = 3;
        public static int OooOOO0 = 2;
        public static int OooOOOO = 4;
        public static int OooOOOo = 5;
        public static int OooOOo0 = 6;
        public static int OooOOoo;
        public static int OooOo = 5;
        public static int OooOo0 = 2;
        public static int OooOo00 = 1;
        public static int OooOo0O = 3;
        public static int OooOo0o = 4;
        public static int OooOoO = 7;
        public static int OooOoO0 = 6;
        public static int OooOoOO = 8;
        public static int OooOoo0 = 9;
        public static int OooOooO;
        public static int OooOooo = 1;
        public static int Oooo0 = 5;
        public static int Oooo000 = 2;
        public static int Oooo00O = 3;
        public static int Oooo00o = 4;
        public static int Oooo0O0 = 6;
        public static int Oooo0OO = 7;
        public static int Oooo0o = 9;
        public static int Oooo0o0 = 8;
        public static int Oooo0oO = 10;
        public static int Oooo0oo = 11;
        public static int OoooO0 = 1;
        public static int OoooO00;
        public static int[] OooO00o = {2130969778, 2130969928};
        public static int[] OooO0Oo = {16843173, 16843551, 16844359, 2130968644, 2130969329};
        public static int[] OooOO0 = {2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199,
                2130969200};
        public static int[] OooOOo = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969192, 2130969201,
                2130969202, 2130969203, 2130970236};
        public static int[] OooOoo = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                16844048, 16844049, 16844050, 16844051};
        public static int[] Oooo = {16843173, 16844052};

        private styleable() {
        }
    }
}
