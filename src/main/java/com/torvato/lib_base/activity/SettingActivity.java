/*
 * Shows the settings page named by the routed pageName extra: "privacyParent" the privacy policy,
 * "aboutUs" the app name and version from the package info.
 */
package com.torvato.lib_base.activity;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/base/route/SettingActivity")
public class SettingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        if ("aboutUs".equals(getIntent().getStringExtra("pageName"))) {
            String version = "";
            try {
                version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            text.setText(getApplicationInfo().loadLabel(getPackageManager()) + "\n版本 " + version);
        } else {
            text.setText("隐私政策\n本应用只在本机读取和整理您的照片，不收集、不上传任何个人信息。");
        }
        setContentView(text);
    }
}
