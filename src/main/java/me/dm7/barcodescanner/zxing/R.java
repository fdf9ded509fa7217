package me.dm7.barcodescanner.zxing;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int OooO00o = 2130969930;

        private attr() {
        }
    }

    public static final class color {
        public static int OooO00o = 2131100457;
        public static int OooO0O0 = 2131100458;
        public static int OooO0OO = 2131100459;

        private color() {
        }
    }

    public static final class integer {
        public static int OooO00o = 2131361828;
        public static int OooO0O0 = 2131361829;

        private integer() {
        }
    }

    public static final class styleable {
        public static int OooO0O0 = 0;
        public static int[] OooO00o = {2130969930};

        private styleable() {
        }
    }
}
