/* Stand-in for androidx.viewbinding (served only by Google's repository): the view binding type. */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
