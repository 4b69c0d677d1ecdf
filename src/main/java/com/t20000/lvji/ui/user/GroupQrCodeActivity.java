/*
 * Shows a group chat's QR code with the group name, avatar and an expiry note, and lets the user
 * save the whole card as a PNG or open the scanner. The intent's QR string is parsed into a
 * GroupChatQrCodeBean in onLayoutBefore, and onLayoutAfter stamps the inviter id and expiry time
 * on it before binding the scan-code service. Once connected, the service encodes the bean's text
 * into a 200 dp bitmap. If no cached group avatar exists, a composite is requested and arrives
 * later through CompositeImageEvent. The screen closes when a UserHasRemovedEvent arrives.
 */
package com.t20000.lvji.ui.user;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.AppException;
import com.t20000.lvji.R;
import com.t20000.lvji.base.BaseActivity;
import com.t20000.lvji.bean.GroupChatQrCodeBean;
import com.t20000.lvji.event.CompositeImageEvent;
import com.t20000.lvji.event.UserHasRemovedEvent;
import com.t20000.lvji.module.scancode.service.IScanCodeService;
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.util.EventBusUtil;
import com.t20000.lvji.util.FileUtils;
import com.t20000.lvji.util.GroupChatCompositeHelper;
import com.t20000.lvji.util.ImageDisplayUtil;
import com.t20000.lvji.util.ImageUtils;
import com.t20000.lvji.util.TDevice;
import com.t20000.lvji.util.TimeUtil;
import com.t20000.lvji.util.UIHelper;
import com.t20000.lvji.util.composite.CompositeImageUtils;
import com.t20000.lvji.widget.TopBarView;

import java.io.File;

public class GroupQrCodeActivity extends BaseActivity {

    /**
     * Intent extra keys read in onLayoutBefore; the end-date extra is read as an int number of
     * days.
     */
    public static final String BUNDLE_GROUP_NAME = "groupName";
    public static final String BUNDLE_GROUP_QRCODE_STR = "groupQrCode";
    public static final String BUNDLE_GROUP_END_DATE = "qrCodeEndDate";

    @BindView(R.id.topBar)
    TopBarView topBar;
    @BindView(R.id.qrCode)
    ImageView qrCode;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.openScan)
    TextView openScan;
    @BindView(R.id.saveToLocal)
    TextView saveToLocal;
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.timeTip)
    TextView timeTip;

    private String groupName, qrCodeStr, groupId;
    private Bitmap qrCodeBitmap;
    /**
     * Validity period in days; it is 0 when the extra is absent.
     */
    private int endDate;
    /**
     * Null when parsing failed; onLayoutAfter and onDestroy use that null to skip setup and to
     * skip unbinding a service that was never bound.
     */
    private GroupChatQrCodeBean qrCodeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusUtil.register(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
        // bindService is called only when qrCodeBean is non-null, so the unbind is guarded by the
        // same condition.
        if (qrCodeBean != null) {
            unbindService(conn);
        }
    }

    @Override
    public int onLayoutId() {
        return R.layout.activity_group_qrcode;
    }

    @Override
    public void onLayoutBefore() {
        super.onLayoutBefore();
        groupName = intentStr(BUNDLE_GROUP_NAME);
        endDate=_intent.getIntExtra(BUNDLE_GROUP_END_DATE,0);
        qrCodeStr = intentStr(BUNDLE_GROUP_QRCODE_STR);
        try {
            // A parse failure is only logged here, leaving qrCodeBean null for the check below.
            qrCodeBean = GroupChatQrCodeBean.parse(qrCodeStr);
        } catch (AppException e) {
            e.printStackTrace();
        }
        // With no bean there is nothing to encode, so the screen shows a failure toast and closes.
        if (qrCodeBean == null) {
            AppContext.showToast(R.string.tip_create_qrcode_failure);
            finish();
        } else {
            // The current user becomes the inviter recorded in the encoded data.
            qrCodeBean.getLvJiGroupChat().setInviterId(AuthHelper.getInstance().getUserId());
        }
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
        // Stops setup when parsing failed, because the rest dereferences qrCodeBean.
        if (qrCodeBean == null) {
            return;
        }
        topBar.setTitle("群二维码",true);

        File groupFile = GroupChatCompositeHelper.getInstance().getGroupAvatarFile(qrCodeBean.getLvJiGroupChat().getRoomId());
        String key = CompositeImageUtils.getInstance().getSpKey(qrCodeBean.getLvJiGroupChat().getRoomId());
        String url = AppContext.getProperty(key, "");
        // The cached avatar is used only when both the composite file exists and a URL is stored
        // under the room's key.
        if (groupFile != null && groupFile.exists() && !TextUtils.isEmpty(url)) {
            Uri uri = Uri.fromFile(groupFile);
            avatar.setVisibility(View.VISIBLE);
            ImageDisplayUtil.displayCircleAvatar(_activity, uri, avatar, url);
        } else {
            // INVISIBLE keeps the avatar's space, so the layout does not shift when the composite
            // arrives through CompositeImageEvent.
            avatar.setVisibility(View.INVISIBLE);
            GroupChatCompositeHelper.getInstance().
                    getUserAvatarsAndComposite(qrCodeBean.getLvJiGroupChat().getRoomId());
        }

        name.setText(groupName);
        // The expiry is now plus endDate days in milliseconds; for example, 7 days gives
        // 7*24*60*60 = 604800, times 1000L = 604800000 ms.
        long time=System.currentTimeMillis()+endDate*24*60*60*1000L;
        String dateTime= TimeUtil.getInstance().getTime(time);
        // The expiry is written into the bean before the service is bound, so the text encoded in
        // onServiceConnected already carries it and the inviter id.
        qrCodeBean.getLvJiGroupChat().setExpirationTime(time+"");
        timeTip.setText("该二维码"+endDate+"天内（"+dateTime+"）有效，重新进入将更新");


        // The QR bitmap appears only after this asynchronous bind connects.
        bindService(UIHelper.getServiceIntent(this, IScanCodeService.class), conn, BIND_AUTO_CREATE);
    }

    private ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            IScanCodeService scanCodeService = IScanCodeService.Stub.asInterface(iBinder);
            try {
                // Encodes the bean's toString text as a 200 by 200 dp image; a null result leaves
                // the view unchanged, and a remote failure is only logged.
                qrCodeBitmap = scanCodeService.create2DCode(qrCodeBean.toString(), (int) TDevice.dpToPixel(200), (int) TDevice.dpToPixel(200));
                if (qrCodeBitmap != null) {
                    qrCode.setImageBitmap(qrCodeBitmap);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        // Nothing is cleared on disconnect, so the last bitmap stays on screen.
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    };

    @OnClick({R.id.openScan, R.id.saveToLocal})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.openScan:
                UIHelper.showCaptureHandleActivity(_activity);
                break;
            case R.id.saveToLocal:
                if (FileUtils.checkSDExists()) {
                    // The file name is the current time in milliseconds, so each save writes a new
                    // file instead of overwriting the last one.
                    String fileName = System.currentTimeMillis() + ".png";
                    String fileDir = FileUtils.getImageDir(_activity)
                            + File.separator + fileName;
                    // Captures the root layout rather than only the QR image, so the saved picture
                    // includes the avatar, name and expiry note.
                    Bitmap bitmap = ImageUtils.view2Bitmap(root);
                    ImageUtils.saveImage(bitmap, new File(fileDir),
                            Bitmap.CompressFormat.PNG, true);
                    AppContext.showToast(String.format(AppContext.string(R.string.tip_save_image_success),
                    FileUtils.getImageDir(AppContext.getInstance())));
                } else {
                    AppContext.showToast(R.string.tip_check_sdcard_has_exist);
                }
                break;
        }
    }

    public void onEventMainThread(CompositeImageEvent event) {
        // Only composites for this group's room id are applied; a null bitmap leaves the avatar as
        // it is.
        if (qrCodeBean.getLvJiGroupChat().getRoomId().equals(event.getGroupId())) {
            if (event.getCompositeBitmap() != null) {
                avatar.setVisibility(View.VISIBLE);
                avatar.setImageBitmap(event.getCompositeBitmap());
            }
        }

    }

    /**
     * Closes the QR screen as soon as the user-removed event arrives.
     */
    public void onEventMainThread(UserHasRemovedEvent event) {
           finish();
    }
}
