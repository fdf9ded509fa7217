package androidx.gridlayout;

public final class R {
    private R() {}
    public static final class attr {
        private attr() {}
        public static int OooO = 2130969196;
        public static int OooO00o = 2130968639;
        public static int OooO0O0 = 2130968644;
        public static int OooO0OO = 2130968908;
        public static int OooO0Oo = 2130968909;
        public static int OooO0o = 2130969192;
        public static int OooO0o0 = 2130968947;
        public static int OooO0oO = 2130969194;
        public static int OooO0oo = 2130969195;
        public static int OooOO0 = 2130969197;
        public static int OooOO0O = 2130969198;
        public static int OooOO0o = 2130969199;
        public static int OooOOO = 2130969202;
        public static int OooOOO0 = 2130969201;
        public static int OooOOOO = 2130969203;
        public static int OooOOOo = 2130969328;
        public static int OooOOo = 2130969340;
        public static int OooOOo0 = 2130969339;
        public static int OooOOoo = 2130969341;
        public static int OooOo = 2130969406;
        public static int OooOo0 = 2130969345;
        public static int OooOo00 = 2130969344;
        public static int OooOo0O = 2130969346;
        public static int OooOo0o = 2130969393;
        public static int OooOoO = 2130969408;
        public static int OooOoO0 = 2130969407;
        public static int OooOoOO = 2130969416;
        public static int OooOoo = 2130969418;
        public static int OooOoo0 = 2130969417;
        public static int OooOooO = 2130969644;
        public static int OooOooo = 2130969861;
        public static int Oooo0 = 2130970264;
        public static int Oooo000 = 2130969862;
        public static int Oooo00O = 2130970007;
        public static int Oooo00o = 2130970236;
    }

    public static final class color {
        private color() {}
        public static int OooO00o = 2131100206;
        public static int OooO0O0 = 2131100207;
        public static int OooO0OO = 2131100315;
        public static int OooO0Oo = 2131100327;
    }

    public static final class dimen {
        private dimen() {}
        public static int OooO = 2131165677;
        public static int OooO00o = 2131165308;
        public static int OooO0O0 = 2131165309;
        public static int OooO0OO = 2131165310;
        public static int OooO0Oo = 2131165311;
        public static int OooO0o = 2131165313;
        public static int OooO0o0 = 2131165312;
        public static int OooO0oO = 2131165314;
        public static int OooO0oo = 2131165318;
        public static int OooOO0 = 2131165678;
        public static int OooOO0O = 2131165679;
        public static int OooOO0o = 2131165680;
        public static int OooOOO = 2131165682;
        public static int OooOOO0 = 2131165681;
        public static int OooOOOO = 2131165683;
        public static int OooOOOo = 2131165684;
        public static int OooOOo = 2131165686;
        public static int OooOOo0 = 2131165685;
        public static int OooOOoo = 2131165687;
        public static int OooOo0 = 2131165689;
        public static int OooOo00 = 2131165688;
        public static int OooOo0O = 2131165690;
        public static int OooOo0o = 2131165691;
    }

    public static final class drawable {
        private drawable() {}
        public static int OooO = 2131232066;
        public static int OooO00o = 2131232057;
        public static int OooO0O0 = 2131232058;
        public static int OooO0OO = 2131232059;
        public static int OooO0Oo = 2131232060;
        public static int OooO0o = 2131232062;
        public static int OooO0o0 = 2131232061;
        public static int OooO0oO = 2131232063;
        public static int OooO0oo = 2131232064;
        public static int OooOO0 = 2131232067;
        public static int OooOO0O = 2131232068;
        public static int OooOO0o = 2131232069;
    }

    public static final class id {
        private id() {}
        public static int OooO = 2131296522;
        public static int OooO00o = 2131296328;
        public static int OooO0O0 = 2131296333;
        public static int OooO0OO = 2131296345;
        public static int OooO0Oo = 2131296359;
        public static int OooO0o = 2131296401;
        public static int OooO0o0 = 2131296363;
        public static int OooO0oO = 2131296402;
        public static int OooO0oo = 2131296479;
        public static int OooOO0 = 2131296544;
        public static int OooOO0O = 2131296857;
        public static int OooOO0o = 2131297175;
        public static int OooOOO = 2131297414;
        public static int OooOOO0 = 2131297322;
        public static int OooOOOO = 2131297433;
        public static int OooOOOo = 2131297441;
        public static int OooOOo = 2131297522;
        public static int OooOOo0 = 2131297513;
        public static int OooOOoo = 2131297683;
        public static int OooOo = 2131298105;
        public static int OooOo0 = 2131297733;
        public static int OooOo00 = 2131297732;
        public static int OooOo0O = 2131298094;
        public static int OooOo0o = 2131298095;
        public static int OooOoO = 2131298110;
        public static int OooOoO0 = 2131298109;
        public static int OooOoOO = 2131298440;
        public static int OooOoo = 2131298457;
        public static int OooOoo0 = 2131298454;
        public static int OooOooO = 2131298806;
        public static int OooOooo = 2131298953;
        public static int Oooo0 = 2131298971;
        public static int Oooo000 = 2131298954;
        public static int Oooo00O = 2131298955;
        public static int Oooo00o = 2131298969;
        public static int Oooo0O0 = 2131299030;
        public static int Oooo0OO = 2131299034;
        public static int Oooo0o = 2131299568;
        public static int Oooo0o0 = 2131299080;
    }

    public static final class integer {
        private integer() {}
        public static int OooO00o = 2131361826;
    }

    public static final class layout {
        private layout() {}
        public static int OooO00o = 2131493538;
        public static int OooO0O0 = 2131493539;
        public static int OooO0OO = 2131493546;
        public static int OooO0Oo = 2131493547;
        public static int OooO0o = 2131493552;
        public static int OooO0o0 = 2131493551;
    }

    public static final class string {
        private string() {}
        public static int OooO00o = 2131823010;
    }

    public static final class style {
        private style() {}
        public static int OooO00o = 2131886592;
        public static int OooO0O0 = 2131886593;
        public static int OooO0OO = 2131886595;
        public static int OooO0Oo = 2131886598;
        public static int OooO0o = 2131886872;
        public static int OooO0o0 = 2131886600;
        public static int OooO0oO = 2131886873;
        public static int OooO0oo = 2131887004;
    }

    public static final class styleable {
        private styleable() {}
        public static int OooO = 1;
        public static int OooO0O0;
        public static int OooO0OO = 1;
        public static int OooO0Oo = 2;
        public static int OooO0o = 4;
        public static int OooO0o0 = 3;
        public static int OooO0oo;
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
        public static int OooOoO0 = 6;
        public static int OooOoOO;
        public static int OooOoo = 2;
        public static int OooOoo0 = 1;
        public static int OooOooO = 3;
        public static int OooOooo = 4;
        public static int Oooo = 4;
        public static int Oooo0 = 8;
        public static int Oooo000 = 5;
        public static int Oooo00O = 6;
        public static int Oooo00o = 7;
        public static int Oooo0O0 = 9;
        public static int Oooo0o = 1;
        public static int Oooo0o0;
        public static int Oooo0oO = 2;
        public static int Oooo0oo = 3;
        public static int OoooO = 8;
        public static int OoooO0 = 6;
        public static int OoooO00 = 5;
        public static int OoooO0O = 7;
        public static int OoooOO0 = 9;
        public static int OoooOOO = 11;
        public static int OoooOo0;
        public static int OoooOoO = 1;
        public static int Ooooo00;
        public static int Ooooo0o = 1;
        public static int OooooO0 = 2;
        public static int OooooOO = 3;
        public static int OooooOo = 4;
        public static int Oooooo = 6;
        public static int Oooooo0 = 5;
        public static int Ooooooo;
        public static int o000oOoO = 10;
        public static int o00O0O = 3;
        public static int o00Oo0 = 4;
        public static int o00Ooo = 5;
        public static int o00o0O = 6;
        public static int o00oO0O = 10;
        public static int o00oO0o = 9;
        public static int o00ooo = 7;
        public static int o0OoOo0 = 1;
        public static int o0ooOO0 = 11;
        public static int o0ooOOo = 12;
        public static int o0ooOoO = 13;
        public static int oo000o = 8;
        public static int ooOO = 2;
        public static int[] OooO00o = new int[]{16843173, 16843551, 16844359, 2130968644, 2130969329};
        public static int[] OooO0oO = new int[]{2130969328, 2130970007};
        public static int[] OooOO0 = new int[]{16842931, 2130969339, 2130969340, 2130969341, 2130969393, 2130969407, 2130969408};
        public static int[] OooOOo = new int[]{2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200};
        public static int[] OooOoO = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969192, 2130969201, 2130969202, 2130969203, 2130970236};
        public static int[] Oooo0OO = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] OoooOOo = new int[]{16843173, 16844052};
        public static int[] OoooOoo = new int[]{2130968639, 2130968908, 2130968909, 2130969644, 2130969861, 2130969862, 2130970264};
        public static int[] OoooooO = new int[]{16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 2130969344, 2130969345, 2130969346, 2130969406, 2130969416, 2130969417, 2130969418};
    }
}
