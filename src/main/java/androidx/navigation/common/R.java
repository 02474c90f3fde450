package androidx.navigation.common;

public final class R {

    public static final class attr {
    }

    public static final class styleable {
        public static final int[] a = {16842960, 2130968918, 2130968969, 2130968977, 2130969156, 2130969428, 2130969429,
                2130969430, 2130969431, 2130969432, 2130969465};
        public static final int[] b = {16842755, 16843245, 2130968633, 2130969385};
        public static final int[] c = {16844014, 2130968578, 2130969333, 2130969735};
        public static final int[] d = {2130969535};
        public static final int[] e = {16842753, 16842960, 2130969472};
    }
}
