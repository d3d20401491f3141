/*
 * Declares how to show, dismiss and check a dialog that exposes its ListView.
 */
package unnamed;

import android.widget.ListView;

public interface DialogController {

  void show();

  boolean isShowing();

  void dismiss();

  ListView getListView();
}
