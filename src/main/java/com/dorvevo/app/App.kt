package com.dorvevo.app

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        registerRoutes()
        ARouter.init(this)
    }

    /**
     * ARouter finds its generated route classes by scanning the APK's dex files unless the
     * build's register plugin lists them. Neither exists here, so the start code lists them in
     * ARouter's own cache for this version, which ARouter reads instead of scanning.
     */
    private fun registerRoutes() {
        val info = packageManager.getPackageInfo(packageName, 0)
        getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", setOf(
                "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$app",
                "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$app",
                "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi",
                "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi"
            ))
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", info.versionCode)
            .apply()
    }
}
