/*
 * Tests the settings tab fragment and the feedback page. settingFragment hosts a MySettingFragment
 * in a bare FragmentActivity. openedPage clicks a tab, idles the main looper and checks that
 * SettingActivity was started. pageText then starts that activity with the intent and reads the
 * text of its first content child. ARouter's context is reset before each test, as in the
 * third-tab tests.
 */
package com.torvato.module_home

import android.app.AlertDialog
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.torvato.lib_base.activity.SettingActivity
import com.torvato.module_home.activity.Activity_yijianfankui
import com.torvato.module_home.setting.MySettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsTabTest {

    // ARouter keeps the first test's Application in a static field; Robolectric makes a new one per test.
    @org.junit.Before
    fun pointRouterAtThisApplication() {
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    }

    private fun settingFragment(): MySettingFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MySettingFragment()
        // commitNow makes requireView() usable as soon as this returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun openedPage(tab: TextView): Intent {
        tab.performClick()
        // The start is expected to be posted, so the main looper is idled before the shadow is
        // asked.
        ShadowLooper.idleMainLooper()
        // nextStartedActivity removes the intent from the queue, so each call sees the next start;
        // if nothing was started, reading its component throws.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SettingActivity::class.java.name, started.component!!.className)
        return started
    }

    private fun pageText(intent: Intent): String {
        val page = Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
        // Expects the page to place one TextView as the first child of android.R.id.content; any
        // other view type fails the cast.
        return (page.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as TextView).text.toString()
    }

    @Test
    fun privacyAndAboutTabsRouteToTheirPages() {
        val fragment = settingFragment()
        val about = openedPage(fragment.requireView().findViewById<TextView>(R.id.iv_tab4)!!)
        assertEquals("aboutUs", about.getStringExtra("pageName"))
        // The about page text must contain the version string "1.0".
        assertTrue(pageText(about).contains("1.0"))
        val privacy = openedPage(fragment.requireView().findViewById<TextView>(R.id.iv_tab1)!!)
        assertEquals("privacyParent", privacy.getStringExtra("pageName"))
        assertTrue(pageText(privacy).startsWith("隐私政策"))
    }

    @Test
    fun clearCacheDeletesOnConfirmOnly() {
        val fragment = settingFragment()
        val context = RuntimeEnvironment.getApplication()
        val cached = File(context.cacheDir, "old.tmp").apply { writeText("x") }
        fragment.requireView().findViewById<TextView>(R.id.iv_tab2)!!.performClick()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        assertTrue(cached.exists())
        fragment.requireView().findViewById<TextView>(R.id.iv_tab2)!!.performClick()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The file must be gone only after posted work has run, so the looper is idled before the
        // check.
        ShadowLooper.idleMainLooper()
        assertFalse(cached.exists())
    }

    @Test
    fun feedbackRefusesEmptyTextAndKeepsFilledText() {
        val activity = Robolectric.buildActivity(Activity_yijianfankui::class.java).setup().get()
        // The form is found by position: the content root's first child is the LinearLayout, whose
        // child 0 is the input and child 1 the submit button.
        val form = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as LinearLayout
        val submit = form.getChildAt(1) as Button
        submit.performClick()
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
        // An empty submit must show a toast and keep the page open.
        assertFalse(activity.isFinishing)
        (form.getChildAt(0) as EditText).setText("很好用")
        submit.performClick()
        assertTrue(activity.isFinishing)
        // Only the stored value is checked, under whatever key the page uses in the "feedback"
        // preferences.
        assertTrue(activity.getSharedPreferences("feedback", 0).all.containsValue("很好用"))
    }
}
