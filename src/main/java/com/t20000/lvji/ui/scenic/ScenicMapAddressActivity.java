/*
 * Shows the scenic's address from the intent and hands its place to an app that handles geo URIs.
 * The place is either pinned by its coordinates or searched by its address.
 */
package com.t20000.lvji.ui.scenic;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;
import com.t20000.lvji.base.BaseDialogActivity;

/**
 * The scenic's address, as a dialog: shows its place in the device's map app or starts the way
 * there.
 */
public class ScenicMapAddressActivity extends BaseDialogActivity {

    @BindView(R.id.address)
    TextView address;

    @Override
    protected int onDialogLayoutId() {
        return R.layout.activity_scenic_map_address;
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
        address.setText(intentStr("address"));
    }

    @OnClick({R.id.close, R.id.requestLoc, R.id.starNav})
    void onClick(View v) {
        // Built from the lat and lng extras as given. Lat 30.5 and lng 120.1 give "30.5,120.1",
        // and with the name Park the pin URI becomes geo:30.5,120.1?q=30.5,120.1(Park).
        String place = intentStr("lat") + "," + intentStr("lng");
        switch (v.getId()) {
            case R.id.close:
                hide(true);
                break;
            case R.id.requestLoc:
                openMap("geo:" + place + "?q=" + place + "(" + intentStr("name") + ")");
                break;
            case R.id.starNav:
                // Searches by the encoded address text instead of coordinates; the 0,0 centre
                // leaves the place to the query.
                openMap("geo:0,0?q=" + Uri.encode(intentStr("address")));
                break;
        }
    }

    private void openMap(String uri) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        } catch (ActivityNotFoundException e) {
            AppContext.showToast(R.string.tip_no_map_app);
        }
    }
}
