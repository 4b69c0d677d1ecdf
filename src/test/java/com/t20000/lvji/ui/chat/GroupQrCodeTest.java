/*
 * Tests the group QR code screen, which receives a group name, a JSON payload and a validity in
 * days. Before each test, the package manager must resolve the scan-code interface's service
 * intent to ScanCodeService; a binder from a set-up instance is then registered so that binding
 * succeeds under Robolectric. Native graphics mode lets the drawn code be read back with ZXing and
 * its fields checked. The other tests cover saving the image to external storage and a payload
 * that is not JSON.
 */
package com.t20000.lvji.ui.chat;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.t20000.lvji.AppContext;
import com.t20000.lvji.AppTest;
import com.t20000.lvji.R;
import com.t20000.lvji.module.scancode.service.IScanCodeService;
import com.t20000.lvji.module.scancode.service.ScanCodeService;
import com.t20000.lvji.ui.common.PlainActivity;
import com.t20000.lvji.ui.user.GroupQrCodeActivity;
import com.t20000.lvji.util.FileUtils;
import com.t20000.lvji.util.GroupChatCompositeHelper;
import com.t20000.lvji.util.TimeUtil;
import com.t20000.lvji.util.UIHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GroupQrCodeTest extends AppTest {

    /**
     * The same payload the settings screen passes in GroupChatTest: only the room id.
     */
    private static final String PAYLOAD = "{\"lvJiGroupChat\":{\"roomId\":\"1\"}}";

    /** The system binds the service that the manifest registers for the interface's action. */
    @Before
    public void bindableCodeService() {
        AppContext app = AppContext.getInstance();
        ResolveInfo info = app.getPackageManager().resolveService(UIHelper.getServiceIntent(app, IScanCodeService.class), 0);
        assertEquals(ScanCodeService.class.getName(), info.serviceInfo.name);
        // Robolectric does not bind real services, so the binder of a set-up ScanCodeService is
        // handed out for the resolved component name.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, info.serviceInfo.name),
                Robolectric.setupService(ScanCodeService.class).onBind(null));
        loginAs("1");
    }

    private ActivityController<GroupQrCodeActivity> open(String payload) {
        Intent intent = new Intent(AppContext.getInstance(), GroupQrCodeActivity.class)
                .putExtra("groupName", "北京三日游").putExtra("groupQrCode", payload).putExtra("qrCodeEndDate", 7);
        return Robolectric.buildActivity(GroupQrCodeActivity.class, intent).setup();
    }

    @Test
    public void showsGroupValidityAndACodeOfThePayloadWithTheInviter() throws Exception {
        // Captured before opening so the expiry can be bounded: it must be at least seven days
        // after this instant and less than one minute beyond that.
        long before = System.currentTimeMillis();
        GroupQrCodeActivity activity = open(PAYLOAD).get();
        assertEquals("北京三日游", text(activity, R.id.name));
        // 7 × 86,400,000 ms is seven days; the tip shows that moment as formatted by TimeUtil.
        String date = TimeUtil.getInstance().getTime(before + 7 * 86400000L);
        assertEquals("该二维码7天内（" + date + "）有效，重新进入将更新", text(activity, R.id.timeTip));

        waitFor(() -> activity.findViewById(R.id.qrCode) != null
                && ((android.widget.ImageView) activity.findViewById(R.id.qrCode)).getDrawable() != null);
        Bitmap code = ((BitmapDrawable) ((android.widget.ImageView) activity.findViewById(R.id.qrCode)).getDrawable()).getBitmap();
        // Copies the ARGB pixels into an array so ZXing's luminance source can binarize and decode
        // them.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        String decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        JSONObject chat = JSON.parseObject(decoded).getJSONObject("lvJiGroupChat");
        assertEquals("1", chat.getString("roomId"));
        // The code carries more than the payload it was given: the logged-in user 1 as inviter,
        // and an absolute expirationTime in milliseconds.
        assertEquals("1", chat.getString("inviterId"));
        long expires = chat.getLongValue("expirationTime") - before;
        assertTrue(expires >= 7 * 86400000L && expires < 7 * 86400000L + 60000);

        // The group avatar is composed from the members' avatars and kept.
        waitFor(() -> shown(activity.findViewById(R.id.avatar)));
        // The composed avatar is kept as a file looked up by group id, here group 1.
        assertTrue(GroupChatCompositeHelper.getInstance().getGroupAvatarFile("1").exists());

        click(activity, R.id.openScan);
        assertEquals(PlainActivity.CaptureHandle.class.getName(), nextStartedClass(activity));
    }

    @Test
    public void saveWritesAPngAndNeedsStorage() {
        GroupQrCodeActivity activity = open(PAYLOAD).get();
        // With storage mounted, one tap writes exactly one non-empty PNG into the app's image
        // directory, and the toast names that directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        String dir = FileUtils.getImageDir(activity);
        click(activity, R.id.saveToLocal);
        File[] saved = new File(dir).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png") && saved[0].length() > 0);
        assertEquals("图片已保存到" + dir, lastToast());

        // With storage removed, the same tap only shows the SD-card toast.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        click(activity, R.id.saveToLocal);
        assertEquals("请检查SD卡是否存在", lastToast());
    }

    @Test
    public void aBadPayloadToastsAndCloses() {
        ActivityController<GroupQrCodeActivity> controller = open("not a code");
        // A payload that is not JSON finishes the screen during setup with a failure toast;
        // destroy then tears down the controller's activity.
        assertTrue(controller.get().isFinishing());
        assertEquals("二维码生成失败", lastToast());
        controller.destroy();
    }
}
