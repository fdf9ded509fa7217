package androidx.fragment;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int fragAnimId1 = 0x7f01002d;

        private anim() {
        }
    }

    public static final class animator {
        public static int fragAnimatorId1 = 0x7f020003;
        public static int fragAnimatorId2 = 0x7f020004;
        public static int fragAnimatorId3 = 0x7f020005;
        public static int fragAnimatorId4 = 0x7f020006;
        public static int fragAnimatorId5 = 0x7f020008;
        public static int fragAnimatorId6 = 0x7f020007;

        private animator() {
        }
    }

    public static final class id {
        public static int fragIdId1 = 0x7f090430;
        public static int fragIdId2 = 0x7f0909c0;
        public static int fragIdId3 = 0x7f090d14;

        private id() {
        }
    }

    public static final class styleable {
        public static int fragStyleableFlag1 = 0x00000000;
        public static int fragStyleableFlag2 = 0x00000001;
        public static int fragStyleableFlag3 = 0x00000002;
        public static int fragStyleableFlag4 = 0x00000000;
        public static int fragStyleableFlag5 = 0x00000001;
        public static int[] fragStyleableAttrs1 = {0x01010003, 0x010100d0, 0x010100d1};
        public static int[] fragStyleableAttrs2 = {0x01010003, 0x010100d1};

        private styleable() {
        }
    }
}
