/*
 * Declares only addMenuItem.
 */
package anywheresoftware.b4a;

/** What the runtime asks of a B4A activity. */
public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
