// Stand-in for the support library's AppCompatActivity, which no reachable registry serves:
// the framework's Activity, with the toolbar handed to its own action bar.
package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends Activity {
    /**
     * Here getActionBar() gives the toolbar. With AppCompat, it is getSupportActionBar().
     */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
