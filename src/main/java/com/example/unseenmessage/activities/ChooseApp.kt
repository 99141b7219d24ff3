/*
 * Lets the user tick any of four messaging apps and keeps each tick as a boolean in a private
 * SharedPreferences file, one key per app. On creation the stored values are first copied onto the
 * radio buttons, and only then are change listeners attached, so that change listeners write each
 * later toggle back to its key. Both the on-screen back button and the system back action start
 * MainActivity.
 */
package com.example.unseenmessage.activities

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.example.unseenmessage.R
import com.example.unseenmessage.utils.UtilsKeys
import com.example.unseenmessage.utils.UtilsKeys.Companion.VK_radioBtn_shared_key
import com.example.unseenmessage.utils.UtilsKeys.Companion.line_radioBtn_shared_key
import com.example.unseenmessage.utils.UtilsKeys.Companion.telegram_radioBtn_shared_key
import com.example.unseenmessage.utils.UtilsKeys.Companion.viber_radioBtn_shared_key
import kotlinx.android.synthetic.main.activity_choose_app.*

class ChooseApp : AppCompatActivity() {
    // Set in checkCheckedBox; reading it or the editor before that throws, so that call must come
    // before buildView.
    lateinit var CheckAppSharedPreferences: SharedPreferences
    lateinit var CheckAppEditor: SharedPreferences.Editor
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_app)

        // Runs before buildView so restoring the saved states happens while no listeners exist and
        // writes nothing back.
        checkCheckedBox()
        buildView()
    }
    private fun checkCheckedBox() {
        CheckAppSharedPreferences = getSharedPreferences(UtilsKeys.checkApp_shared_pref, MODE_PRIVATE)
        CheckAppEditor = CheckAppSharedPreferences.edit()

        // A key never written reads as false, so on first launch every button starts unchecked.
        val viberCheckBox = CheckAppSharedPreferences.getBoolean(viber_radioBtn_shared_key, false)
        val telegramCheckBox = CheckAppSharedPreferences.getBoolean(telegram_radioBtn_shared_key, false)
        val lineCheckBox = CheckAppSharedPreferences.getBoolean(line_radioBtn_shared_key, false)
        val vkCheckBox = CheckAppSharedPreferences.getBoolean(VK_radioBtn_shared_key, false)

        // Each button is set both ways, so a value stored as false also clears a button the layout
        // may have checked.
        if (viberCheckBox){
            Viber_radioBtn.isChecked = true
        }else{
            Viber_radioBtn.isChecked = false
        }
        if (telegramCheckBox){
            Telegram_radioBtn.isChecked = true
        }else{
            Telegram_radioBtn.isChecked = false
        }
        if (lineCheckBox){
            Line_radioBtn.isChecked = true
        }else{
            Line_radioBtn.isChecked = false
        }
        if (vkCheckBox){
            VK_radioBtn.isChecked = true
        }else{
            VK_radioBtn.isChecked = false
        }

    }

    private fun buildView(){
        // Every listener shares the one editor and stores the button's new checked state as is;
        // for example, unticking Viber stores false under the Viber key.
        Viber_radioBtn.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked) {
                CheckAppEditor.putBoolean(viber_radioBtn_shared_key, true)
                CheckAppEditor.apply()
                CheckAppEditor.commit()
            }else{
                Log.d("buildView", "buildView222: ")
                CheckAppEditor.putBoolean(viber_radioBtn_shared_key, false)
                CheckAppEditor.apply()
                CheckAppEditor.commit()
            }
        }

        // Same pattern as Viber, writing under the Telegram key.
        Telegram_radioBtn.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked) {
                CheckAppEditor.putBoolean(telegram_radioBtn_shared_key, true)
                CheckAppEditor.apply()
                CheckAppEditor.commit()
            }else{
                CheckAppEditor.putBoolean(telegram_radioBtn_shared_key, false)
                CheckAppEditor.apply()
                CheckAppEditor.commit()
            }
        }

        // Same pattern, writing under the Line key.
        Line_radioBtn.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked) {
                CheckAppEditor.putBoolean(line_radioBtn_shared_key, true)
                CheckAppEditor.apply()
                CheckAppEditor.commit()
            }else{
                CheckAppEditor.putBoolean(line_radioBtn_shared_key, false)
                CheckAppEditor.apply()
                CheckAppEditor.commit()
            }
        }

        // Same pattern, writing under the VK key.
        VK_radioBtn.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked) {
                CheckAppEditor.putBoolean(VK_radioBtn_shared_key, true)
                CheckAppEditor.apply()
                CheckAppEditor.commit()
            }else{
                CheckAppEditor.putBoolean(VK_radioBtn_shared_key, false)
                CheckAppEditor.apply()
                CheckAppEditor.commit()
            }
        }

        back_Button.setOnClickListener {
            backToMain()
        }
    }

    // The default back handling runs first, then MainActivity is started as well.
    override fun onBackPressed() {
        super.onBackPressed()
            backToMain()
    }
    // Starts a new MainActivity with a plain intent and no extras or flags; this activity is not
    // finished here.
    fun backToMain() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
    }
}
