/*
 * The feedback page: a text field and a submit button. Empty text is refused; filled text is kept
 * on the device (there is no feedback server) and the user is thanked.
 */
package com.torvato.module_home.activity

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast

class Activity_yijianfankui : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val input = EditText(this).apply { hint = "请输入您的意见" }
        val submit = Button(this).apply { text = "提交" }
        submit.setOnClickListener {
            val text = input.text.toString().trim()
            if (text.isEmpty()) {
                Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show()
            } else {
                val sp = getSharedPreferences("feedback", MODE_PRIVATE)
                sp.edit().putString(System.currentTimeMillis().toString(), text).apply()
                Toast.makeText(this, "感谢您的反馈", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(input)
            addView(submit)
        })
    }
}
