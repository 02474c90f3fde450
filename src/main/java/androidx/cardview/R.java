package androidx.cardview;

public final class R {

    public static final class attr {
    }

    public static final class color {
    }

    public static final class dimen {
    }

    public static final class style {
    }

    public static final class styleable {
        public static final int[] a = {16843071, 16843072, 2130968719, 2130968720, 2130968721, 2130968723, 2130968724,
                2130968725, 2130968864, 2130968865, 2130968867, 2130968868, 2130968870};
    }
}
