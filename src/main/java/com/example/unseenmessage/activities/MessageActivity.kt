/*
 * Shows the stored chat history for one contact and offers reply, delete and file-browse actions.
 * The contact is identified by the phone extra. onCreate builds the RecyclerView and adapter,
 * reads the intent extras, observes the view model's chat LiveData for that phone and wires the
 * buttons. The reply button maps the stored key to a package name and launches that app if it is
 * installed. The delete dialog removes child and parent rows for the phone on an IO coroutine, and
 * the gallery button goes through the storage permission flow before opening ShowWhatsappFiles.
 */
package com.example.unseenmessage.activities

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.unseenmessage.R
import com.example.unseenmessage.adapters.AllMessagesAdapter
import com.example.unseenmessage.dao.AppDatabase
import com.example.unseenmessage.models.ChildTable
import com.example.unseenmessage.services.SmsService
import com.example.unseenmessage.utils.UtilsKeys
import com.example.unseenmessage.viewModels.MessageActvityVM

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * pkg_name, user_name and phone_num are lateinit and set only in getItentData, so every click
 * handler that reads them relies on onCreate having run that method first.
 */
class MessageActivity : AppCompatActivity() {

    lateinit var viewModel: MessageActvityVM
    lateinit var pkg_name: String
    lateinit var user_name: String
    lateinit var phone_num: String
    lateinit var allChatAdapter: AllMessagesAdapter
    lateinit var allChatList: List<ChildTable>

    /**
     * Matched in onRequestPermissionsResult to recognise the storage request, so the request and
     * the result check must both use this field.
     */
    private val READ_STORAGE_PERMISSION_REQUEST_CODE = 41

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message)
        viewModel = ViewModelProvider(this)[MessageActvityVM::class.java]
        allChatList = ArrayList<ChildTable>()
        // buildView must run before getItentData, because the LiveData observer registered there
        // calls allChatAdapter.setValues, and reading the lateinit adapter before it is assigned
        // throws.
        buildView()
        getItentData()
        deleteData()
        findViewById<Button>(R.id.reply_in).setOnClickListener {
            clickOnReplayButton()
        }

        findViewById<ImageView>(R.id.back_Button).setOnClickListener {
            onBackPressed()
        }
    }
    private fun deleteData(){
        findViewById<ImageView>(R.id.deleteBtn).setOnClickListener {
            showDeleteDialog()
        }
    }

    private fun buildView() {
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            linearLayoutManager
        allChatAdapter = AllMessagesAdapter()
        findViewById<RecyclerView>(R.id.recyclerView).adapter = allChatAdapter

    }




    private fun getItentData() {
        // The !! throws if the activity is started without extras. getString(...).toString() turns
        // a missing key into the text "null" rather than a Kotlin null, so later comparisons see
        // that text.
        var extra = intent.extras!!
        pkg_name = extra.getString("reply_in").toString()
       user_name = extra.getString("user_name").toString()
        phone_num = extra.getString("byPhone").toString()


        findViewById<TextView>(R.id.userName).setText(user_name)
        if (pkg_name==UtilsKeys.whatsAppKey){
            findViewById<Button>(R.id.reply_in).setText("REPLY IN WHATSAPP")

            // SDK_INT > Q means API 30 and above: the gallery button is hidden there and shown on
            // API 29 or lower, and only when the key is UtilsKeys.whatsAppKey.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                findViewById<ImageView>(R.id.galleryeBtn).visibility = View.INVISIBLE
            } else {
                findViewById<ImageView>(R.id.galleryeBtn).visibility = View.VISIBLE
            }
        }
        else{
            findViewById<ImageView>(R.id.galleryeBtn).visibility = View.INVISIBLE
            // Every other key hides the gallery button and shows the key text itself after "REPLY
            // IN".
            findViewById<Button>(R.id.reply_in).setText("REPLY IN "+pkg_name)
        }
        // Each emission replaces the adapter's contents and scrolls to the last row; with 5
        // messages itemCount - 1 = 4. With an empty list the index becomes -1 and the empty-state
        // text is shown instead of being hidden.
        viewModel.getChatByPhone(phone_num).observe(this, {
            allChatList = it!!
            allChatAdapter.setValues(it)

            val index : Int= allChatAdapter.itemCount - 1
            Log.d("pppppppooooooooo", "getItentData: "+index)
            findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(index)

            if (it.size <= 0) {
                findViewById<TextView>(R.id.fileCheckerTv).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.fileCheckerTv).visibility = View.GONE
            }

        })

        // Without the permission this only sends the request; the file screen then opens from
        // onRequestPermissionsResult once it is granted. With the permission already held, it
        // opens at once.
        findViewById<ImageView>(R.id.galleryeBtn).setOnClickListener {
            if (!checkPermissionForReadExtertalStorage()) {
                try {
                    requestPermissionForReadExtertalStorage()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                afterOkPermmissionGoToChild()
            }
        }
    }

    private fun showDeleteDialog() {
        val dialog = Dialog(this)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps do not close the dialog; only the two buttons do.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.cus_del_dialog)

        val tvSubmit = dialog.findViewById<TextView>(R.id.buttonOkay)
        val tvCancel = dialog.findViewById<TextView>(R.id.buttonCancel)

        tvSubmit.setOnClickListener {
            val db = AppDatabase.getInstance(this)
            // Runs the two deletes off the main thread, child rows first and then parent rows for
            // phone_num. The dialog is dismissed right away, without waiting for them to finish.
            CoroutineScope(Dispatchers.IO).launch {
                Log.d("showDeleteDialogPhone", "showDeleteDialog: " + phone_num)
                db.RdbDao().deleteAllChatsChildByPhone(phone_num)
                db.RdbDao().deleteAllChatsParentByPhone(phone_num)
            }
            dialog.dismiss()
        }


        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Asks PackageManager for the package info and treats NameNotFoundException as not installed.
     * On Android 11 and later the answer also depends on the app's declared package visibility.
     */
    private fun isPackageInstalled(packageName: String) : Boolean {
        Log.d("isPackageInstalled", "isPackageInstalled: "+packageName)
        return try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Compares pkg_name with each UtilsKeys entry in turn. For the first match it checks that the
     * mapped package is installed, then launches it or shows a toast. A key that matches none of
     * them does nothing.
     */
    private fun clickOnReplayButton() {
        if (pkg_name==UtilsKeys.whatsAppKey){
            var isInstalled : Boolean = isPackageInstalled("com.whatsapp")
            Log.d("isInstalled", "clickOnReplayButton: "+isInstalled)
            if (isInstalled){
                lunchApp("com.whatsapp")
            }
            else{
                Toast.makeText(this, "You have not installed "+UtilsKeys.whatsAppKey+" application!", Toast.LENGTH_SHORT).show()
            }
        }
        else if (pkg_name==UtilsKeys.messengerKey){
            var isInstalled : Boolean = isPackageInstalled("com.facebook.orca")
            if (isInstalled){
                lunchApp("com.facebook.orca")
            }
            else{
                Toast.makeText(this, "You have not installed "+UtilsKeys.messengerKey+" application!", Toast.LENGTH_SHORT).show()
            }
        }
        else if (pkg_name==UtilsKeys.instagramKey){
            var isInstalled : Boolean = isPackageInstalled(SmsService.INSTA_PACKAGE)
            if (isInstalled){
                lunchApp(SmsService.INSTA_PACKAGE)
            }
            else{
                Toast.makeText(this, "You have not installed "+UtilsKeys.instagramKey+" application!", Toast.LENGTH_SHORT).show()
            }
        }
        else if (pkg_name==UtilsKeys.lineKey){
            var isInstalled : Boolean = isPackageInstalled("jp.naver.line.android")
            if (isInstalled){
                lunchApp("jp.naver.line.android")
            }
            else{
                Toast.makeText(this, "You have not installed "+UtilsKeys.lineKey+" application!", Toast.LENGTH_SHORT).show()
            }
        }
        else if (pkg_name==UtilsKeys.vKKey){
            var isInstalled : Boolean = isPackageInstalled("com.vkontakte.android")
            if (isInstalled){
                lunchApp("com.vkontakte.android")
            }
            else{
                Toast.makeText(this, "You have not installed "+UtilsKeys.vKKey+" application!", Toast.LENGTH_SHORT).show()
            }
        }
        else if (pkg_name==UtilsKeys.viberKey){
            var isInstalled : Boolean = isPackageInstalled("com.viber.voip")
            if (isInstalled){
                lunchApp("com.viber.voip")
            }
            else{
                Toast.makeText(this, "You have not installed "+UtilsKeys.viberKey+" application!", Toast.LENGTH_SHORT).show()
            }
        }
        else if (pkg_name==UtilsKeys.telegramKey){
            var isInstalled : Boolean = isPackageInstalled("org.telegram.messenger")
            if (isInstalled){
                lunchApp("org.telegram.messenger")
            }
            else{
                Toast.makeText(this, "You have not installed this application!", Toast.LENGTH_SHORT).show()

            }
        }

    }

    /**
     * getLaunchIntentForPackage returns null when the package has no launcher activity, and in
     * that case nothing is started.
     */
    fun lunchApp(pkgName: String) {
        val intent = packageManager.getLaunchIntentForPackage(pkgName)
        if (intent != null) {
            startActivity(intent)
        }
    }
    /**
     * Below API 23 this returns false, so the gallery click always takes the request path there.
     */
    fun checkPermissionForReadExtertalStorage(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val result =
                checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
            return result == PackageManager.PERMISSION_GRANTED
        }
        return false
    }

    /**
     * Exceptions are logged and rethrown; the gallery click handler catches and logs them again.
     */
    fun requestPermissionForReadExtertalStorage() {
        try {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                READ_STORAGE_PERMISSION_REQUEST_CODE
            )
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }


    /**
     * Only the storage request code is handled here; any other code gets just the super call.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            READ_STORAGE_PERMISSION_REQUEST_CODE -> {
                // A denial, or an empty result from a cancelled request, triggers a new request
                // right away while the system may still ask; after "don't ask again" it stops.
                // Only a grant opens the file screen.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    afterOkPermmissionGoToChild()
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    requestPermissionForReadExtertalStorage()
                }
            }
        }
    }

    /**
     * Starts ShowWhatsappFiles with no extras, so that screen gets nothing from this chat.
     */
    private fun afterOkPermmissionGoToChild() {
        startActivity(Intent(this, ShowWhatsappFiles::class.java))
    }

}
