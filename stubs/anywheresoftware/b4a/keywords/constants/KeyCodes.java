package anywheresoftware.b4a.keywords.constants;

/** Key codes as Android's KeyEvent numbers them. */
public class KeyCodes {
    public static final int KEYCODE_BACK = 4;
    public static final int KEYCODE_MENU = 82;
}
