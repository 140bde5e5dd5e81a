/*
 * Shows the fixed layout activity_thrlg_bnd4 and adds no behavior beyond the base Activity.
 */
package org.dalveren.lib.Activity;

import android.app.Activity;
import android.os.Bundle;

import org.dalveren.lib.R;

public class ThrlgBnd4Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thrlg_bnd4);
    }
}
