package androidx.camera.camera2;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int OooO = 0x7f040271;
        public static int OooO00o = 0x7f040044;
        public static int OooO0O0 = 0x7f040268;
        public static int OooO0OO = 0x7f04026a;
        public static int OooO0Oo = 0x7f04026b;
        public static int OooO0o = 0x7f04026d;
        public static int OooO0o0 = 0x7f04026c;
        public static int OooO0oO = 0x7f04026e;
        public static int OooO0oo = 0x7f04026f;
        public static int OooOO0 = 0x7f040272;
        public static int OooOO0O = 0x7f040273;
        public static int OooOO0o = 0x7f04067c;

        private attr() {}
    }

    public static final class color {
        public static int OooO00o = 0x7f06022e;
        public static int OooO0O0 = 0x7f06022f;
        public static int OooO0OO = 0x7f06029b;
        public static int OooO0Oo = 0x7f0602a7;

        private color() {}
    }

    public static final class dimen {
        public static int OooO = 0x7f0701ee;
        public static int OooO00o = 0x7f07007c;
        public static int OooO0O0 = 0x7f07007d;
        public static int OooO0OO = 0x7f07007e;
        public static int OooO0Oo = 0x7f07007f;
        public static int OooO0o = 0x7f070081;
        public static int OooO0o0 = 0x7f070080;
        public static int OooO0oO = 0x7f070082;
        public static int OooO0oo = 0x7f0701ed;
        public static int OooOO0 = 0x7f0701ef;
        public static int OooOO0O = 0x7f0701f0;
        public static int OooOO0o = 0x7f0701f1;
        public static int OooOOO = 0x7f0701f3;
        public static int OooOOO0 = 0x7f0701f2;
        public static int OooOOOO = 0x7f0701f4;
        public static int OooOOOo = 0x7f0701f5;
        public static int OooOOo = 0x7f0701f7;
        public static int OooOOo0 = 0x7f0701f6;
        public static int OooOOoo = 0x7f0701f8;
        public static int OooOo0 = 0x7f0701fa;
        public static int OooOo00 = 0x7f0701f9;
        public static int OooOo0O = 0x7f0701fb;

        private dimen() {}
    }

    public static final class drawable {
        public static int OooO = 0x7f080542;
        public static int OooO00o = 0x7f080539;
        public static int OooO0O0 = 0x7f08053a;
        public static int OooO0OO = 0x7f08053b;
        public static int OooO0Oo = 0x7f08053c;
        public static int OooO0o = 0x7f08053e;
        public static int OooO0o0 = 0x7f08053d;
        public static int OooO0oO = 0x7f08053f;
        public static int OooO0oo = 0x7f080540;
        public static int OooOO0 = 0x7f080543;
        public static int OooOO0O = 0x7f080544;
        public static int OooOO0o = 0x7f080545;

        private drawable() {}
    }

    public static final class id {
        public static int OooO = 0x7f09001d;
        public static int OooO00o = 0x7f090015;
        public static int OooO0O0 = 0x7f090016;
        public static int OooO0OO = 0x7f090017;
        public static int OooO0Oo = 0x7f090018;
        public static int OooO0o = 0x7f09001a;
        public static int OooO0o0 = 0x7f090019;
        public static int OooO0oO = 0x7f09001b;
        public static int OooO0oo = 0x7f09001c;
        public static int OooOO0 = 0x7f09001e;
        public static int OooOO0O = 0x7f09001f;
        public static int OooOO0o = 0x7f090020;
        public static int OooOOO = 0x7f090022;
        public static int OooOOO0 = 0x7f090021;
        public static int OooOOOO = 0x7f090023;
        public static int OooOOOo = 0x7f090024;
        public static int OooOOo = 0x7f090026;
        public static int OooOOo0 = 0x7f090025;
        public static int OooOOoo = 0x7f090027;
        public static int OooOo = 0x7f09002c;
        public static int OooOo0 = 0x7f090029;
        public static int OooOo00 = 0x7f090028;
        public static int OooOo0O = 0x7f09002a;
        public static int OooOo0o = 0x7f09002b;
        public static int OooOoO = 0x7f09002e;
        public static int OooOoO0 = 0x7f09002d;
        public static int OooOoOO = 0x7f09002f;
        public static int OooOoo = 0x7f090031;
        public static int OooOoo0 = 0x7f090030;
        public static int OooOooO = 0x7f090032;
        public static int OooOooo = 0x7f090033;
        public static int Oooo = 0x7f090313;
        public static int Oooo0 = 0x7f09004d;
        public static int Oooo000 = 0x7f090034;
        public static int Oooo00O = 0x7f090035;
        public static int Oooo00o = 0x7f090048;
        public static int Oooo0O0 = 0x7f090059;
        public static int Oooo0OO = 0x7f090067;
        public static int Oooo0o = 0x7f0900df;
        public static int Oooo0o0 = 0x7f09006b;
        public static int Oooo0oO = 0x7f09010a;
        public static int Oooo0oo = 0x7f090259;
        public static int OoooO = 0x7f0904e9;
        public static int OoooO0 = 0x7f090499;
        public static int OoooO00 = 0x7f09042a;
        public static int OoooO0O = 0x7f0904a1;
        public static int OoooOO0 = 0x7f0904f2;
        public static int OoooOOO = 0x7f0905c5;
        public static int OoooOOo = 0x7f09072f;
        public static int OoooOo0 = 0x7f090739;
        public static int OoooOoO = 0x7f09073d;
        public static int OoooOoo = 0x7f09073e;
        public static int Ooooo00 = 0x7f090896;
        public static int Ooooo0o = 0x7f090899;
        public static int OooooO0 = 0x7f090a7e;
        public static int OooooOO = 0x7f090a7f;
        public static int OooooOo = 0x7f090a80;
        public static int Oooooo = 0x7f090a87;
        public static int Oooooo0 = 0x7f090a81;
        public static int OoooooO = 0x7f090a89;
        public static int Ooooooo = 0x7f090a8a;
        public static int o000oOoO = 0x7f0905c4;
        public static int o00O0O = 0x7f090a9b;
        public static int o00Oo0 = 0x7f090ad6;
        public static int o00Ooo = 0x7f090ada;
        public static int o0OoOo0 = 0x7f090a8b;
        public static int ooOO = 0x7f090a99;

        private id() {}
    }

    public static final class integer {
        public static int OooO00o = 0x7f0a0022;

        private integer() {}
    }

    public static final class layout {
        public static int OooO00o = 0x7f0c00e8;
        public static int OooO0O0 = 0x7f0c02a2;
        public static int OooO0OO = 0x7f0c02a3;
        public static int OooO0Oo = 0x7f0c02aa;
        public static int OooO0o = 0x7f0c02af;
        public static int OooO0o0 = 0x7f0c02ab;
        public static int OooO0oO = 0x7f0c02b0;

        private layout() {}
    }

    public static final class string {
        public static int OooO00o = 0x7f11016c;
        public static int OooO0O0 = 0x7f1109a2;

        private string() {}
    }

    public static final class style {
        public static int OooO00o = 0x7f120200;
        public static int OooO0O0 = 0x7f120201;
        public static int OooO0OO = 0x7f120203;
        public static int OooO0Oo = 0x7f120206;
        public static int OooO0o = 0x7f120318;
        public static int OooO0o0 = 0x7f120208;
        public static int OooO0oO = 0x7f120319;

        private style() {}
    }

    public static final class styleable {
        public static int OooO = 0x00000001;
        public static int OooO0O0 = 0x00000000;
        public static int OooO0OO = 0x00000001;
        public static int OooO0Oo = 0x00000002;
        public static int OooO0o = 0x00000004;
        public static int OooO0o0 = 0x00000003;
        public static int OooO0oo = 0x00000000;
        public static int OooOO0 = 0x00000002;
        public static int OooOO0O = 0x00000003;
        public static int OooOO0o = 0x00000004;
        public static int OooOOO = 0x00000006;
        public static int OooOOO0 = 0x00000005;
        public static int OooOOOo = 0x00000000;
        public static int OooOOo = 0x00000002;
        public static int OooOOo0 = 0x00000001;
        public static int OooOOoo = 0x00000003;
        public static int OooOo = 0x00000008;
        public static int OooOo0 = 0x00000005;
        public static int OooOo00 = 0x00000004;
        public static int OooOo0O = 0x00000006;
        public static int OooOo0o = 0x00000007;
        public static int OooOoO0 = 0x00000009;
        public static int OooOoOO = 0x00000000;
        public static int OooOoo = 0x00000002;
        public static int OooOoo0 = 0x00000001;
        public static int OooOooO = 0x00000003;
        public static int OooOooo = 0x00000004;
        public static int Oooo0 = 0x00000008;
        public static int Oooo000 = 0x00000005;
        public static int Oooo00O = 0x00000006;
        public static int Oooo00o = 0x00000007;
        public static int Oooo0O0 = 0x00000009;
        public static int Oooo0OO = 0x0000000a;
        public static int Oooo0o0 = 0x0000000b;
        public static int Oooo0oO = 0x00000000;
        public static int Oooo0oo = 0x00000001;
        public static int[] OooO00o = { 0x010101a5, 0x0101031f, 0x01010647, 0x7f040044, 0x7f0402f1 };
        public static int[] OooO0oO = { 0x7f04026a, 0x7f04026b, 0x7f04026c, 0x7f04026d, 0x7f04026e, 0x7f04026f, 0x7f040270 };
        public static int[] OooOOOO = { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f040268, 0x7f040271, 0x7f040272, 0x7f040273, 0x7f04067c };
        public static int[] OooOoO = { 0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513 };
        public static int[] Oooo0o = { 0x010101a5, 0x01010514 };

        private styleable() {}
    }
}
