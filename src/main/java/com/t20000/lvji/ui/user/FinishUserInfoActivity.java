/*
 * Shows and edits the stored profile. onLayoutAfter fills the fields from AppContext properties,
 * the click handler edits them in place, and submit sends them with updateUserInfo. Choosing an
 * avatar goes through the system content picker and onActivityResult, which uploads the picture at
 * once. Both requests report to the same callbacks. These show a wait dialog, store the returned
 * UserInfo and send RequestUserInfoEvent. Going by the request tag, they then either redraw the
 * avatar or close the form.
 */
package com.t20000.lvji.ui.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.base.BaseActivity;
import com.t20000.lvji.bean.Result;
import com.t20000.lvji.bean.UserInfo;
import com.t20000.lvji.event.user.RequestUserInfoEvent;
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.util.FileUtils;
import com.t20000.lvji.util.ImageDisplayUtil;
import com.t20000.lvji.widget.TopBarView;

import java.io.IOException;

/**
 * The profile form: avatar, nickname, sex, age, city and password, filled from the stored
 * profile. Submitting saves it on the server and stores what the server returns.
 */
public class FinishUserInfoActivity extends BaseActivity {

    /**
     * Request code of the avatar picker; onActivityResult ignores every other result.
     */
    private static final int REQUEST_PICK_AVATAR = 1;

    @BindView(R.id.topBar)
    TopBarView topBar;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.clearName)
    ImageView clearName;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.sexChoices)
    RadioGroup sexChoices;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.pwd)
    EditText pwd;
    @BindView(R.id.clearPwd)
    ImageView clearPwd;
    @BindView(R.id.togglePwd)
    ImageView togglePwd;
    @BindView(R.id.age)
    TextView age;
    @BindView(R.id.chooseAge)
    LinearLayout chooseAge;

    /**
     * The city sent to the server. It starts from the stored profile and is replaced only through
     * the city dialog, while the TextView shows the name.
     */
    private String cityId;
    /**
     * Whether the password is shown in plain text; togglePwd flips it.
     */
    private boolean pwdVisible;

    @Override
    public int onLayoutId() {
        return R.layout.activity_finish_user_info;
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
        topBar.setTitle("个人资料", true);
        name.setText(AppContext.getProperty("User.nickname", ""));
        String sex = AppContext.getProperty("User.sex", "");
        // Stored sex codes are "1" for male and "2" for female; any other value leaves no button
        // checked.
        if ("1".equals(sex)) {
            sexChoices.check(R.id.male);
        } else if ("2".equals(sex)) {
            sexChoices.check(R.id.female);
        }
        age.setText(AppContext.getProperty("User.age", ""));
        cityId = AppContext.getProperty("User.cityId", "");
        city.setText(AppContext.getProperty("User.cityName", ""));
        showAvatar();
    }

    /**
     * Reads the picture name from the stored profile rather than from a response, so it must run
     * after saveUserInfo to show a new upload; with no name the view keeps its layout image.
     */
    private void showAvatar() {
        String picName = AppContext.getProperty("User.picName", "");
        if (!TextUtils.isEmpty(picName)) {
            ImageDisplayUtil.displayCircleAvatar(_activity, ApiClient.getFileUrl(picName), avatar);
        }
    }

    @OnClick({R.id.avatar, R.id.clearName, R.id.clearPwd, R.id.togglePwd, R.id.chooseAge, R.id.chooseSex, R.id.chooseCity, R.id.submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.avatar:
                // Any image type may be picked; the result comes back in onActivityResult with
                // REQUEST_PICK_AVATAR.
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK_AVATAR);
                break;
            case R.id.clearName:
                name.setText("");
                break;
            case R.id.clearPwd:
                pwd.setText("");
                break;
            case R.id.togglePwd:
                pwdVisible = !pwdVisible;
                // HideReturnsTransformationMethod shows the typed characters,
                // PasswordTransformationMethod masks them; the icon follows the same flag.
                pwd.setTransformationMethod(pwdVisible ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
                togglePwd.setImageResource(pwdVisible ? R.mipmap.ic_pwd_show : R.mipmap.ic_pwd_hide);
                break;
            case R.id.chooseSex:
                // Flips between the two buttons; with nothing checked yet, the first tap checks
                // male.
                sexChoices.check(sexChoices.getCheckedRadioButtonId() == R.id.male ? R.id.female : R.id.male);
                break;
            case R.id.chooseAge:
                final String[] ages = getResources().getStringArray(R.array.ages);
                new AlertDialog.Builder(_activity).setItems(ages, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        age.setText(ages[which]);
                    }
                }).show();
                break;
            case R.id.chooseCity:
                final String[] cities = getResources().getStringArray(R.array.city_names);
                new AlertDialog.Builder(_activity).setItems(cities, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The city id is taken from city_ids at the same index as the chosen name
                        // in city_names, so both arrays must stay in the same order and length.
                        cityId = getResources().getStringArray(R.array.city_ids)[which];
                        city.setText(cities[which]);
                    }
                }).show();
                break;
            case R.id.submit:
                submit();
                break;
        }
    }

    /**
     * Only the nickname is checked. Age, city and password are sent as they are, possibly empty,
     * and the result comes back through onApiSuccess.
     */
    private void submit() {
        String nickname = name.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            AppContext.showToast(R.string.tip_input_nickname);
            return;
        }
        int sexId = sexChoices.getCheckedRadioButtonId();
        // With no button checked, sex goes out as an empty string.
        String sex = sexId == R.id.male ? "1" : sexId == R.id.female ? "2" : "";
        ApiClient.getApi().updateUserInfo(this, AuthHelper.getInstance().getUserId(), nickname, sex,
                age.getText().toString(), cityId, pwd.getText().toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, another request code or a result without a content Uri ends here
        // with no request.
        if (requestCode != REQUEST_PICK_AVATAR || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try {
            // The whole picked image is read through the content resolver and sent base64-encoded;
            // a read failure only shows a toast and sends nothing.
            ApiClient.getApi().uploadAvatar(this, AuthHelper.getInstance().getUserId(),
                    FileUtils.base64(getContentResolver().openInputStream(data.getData())));
        } catch (IOException e) {
            AppContext.showToast(R.string.tip_read_image_failure);
        }
    }

    @Override
    public void onApiStart(String tag) {
        showWaitDialog();
    }

    @Override
    public void onApiSuccess(Result res, String tag) {
        hideWaitDialog();
        if (!res.isOK()) {
            ac.handleErrorCode(_activity, res.status, res.msg);
            return;
        }
        // Both updateUserInfo and uploadAvatar answer with a UserInfo, which is stored and
        // announced before the screen reacts.
        AuthHelper.getInstance().saveUserInfo((UserInfo) res);
        RequestUserInfoEvent.send();
        // After an avatar upload the form stays open with the new picture; after a profile save it
        // closes.
        if ("uploadAvatar".equals(tag)) {
            showAvatar();
        } else {
            AppContext.showToast(R.string.tip_save_success);
            finish();
        }
    }

    @Override
    protected void onApiError(String tag) {
        super.onApiError(tag);
        hideWaitDialog();
    }
}
