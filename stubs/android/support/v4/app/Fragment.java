/*
 * Stand-in for the legacy support library's Fragment, which is not on Maven Central. Only
 * arouter-compiler uses it: its route processor looks this type up by name when it sorts the
 * @Route classes, and fails if the type is missing. Nothing in the app extends it.
 */
package android.support.v4.app;

public class Fragment {
}
