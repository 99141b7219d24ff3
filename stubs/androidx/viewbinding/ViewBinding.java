// Stand-in for androidx.viewbinding (no version of it is served here): only what the bindings call.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
