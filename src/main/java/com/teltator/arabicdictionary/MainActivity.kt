/*
 * Startup screen of the app. onCreate sets up the layout and toolbar, then opens the dictionary
 * SQLite file into the shared DictionaryDatabase.database handle and reads the OCR and
 * notification stores. It wires the drawer to the navigation controller, asks for notification
 * permission, and schedules a daily word broadcast. Drawer clicks that reach
 * onNavigationItemSelected show a toast or open the store page, then close the drawer. onDestroy
 * drops the instance and closes the shared handle.
 */
package com.teltator.arabicdictionary

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.navigation.NavigationView
import app.database.DictionaryDatabase
import app.database.NotificationDatabase
import app.database.OcrDatabase
import app.helper.DatabaseHelper
import com.teltator.arabicdictionary.databinding.ActivityMainBinding
import com.teltator.arabicdictionary.notification.MyNotificationPublisher

class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Registered as a field because result launchers must be registered before the activity is
     * started; the answer is not used.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        }

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityMainBinding

    companion object{
         const val INITIAL_VALUE: Int = 0
    }
    /**
     * Set in onCreate before the file is opened, so it keeps its value even when the open below
     * fails.
     */
    private var dictionaryDatabase: DictionaryDatabase? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.appBarMain.toolbar)
        // Any failure while preparing or opening the dictionary is only printed, and startup goes
        // on without a dictionary.
        try {
            DatabaseHelper(applicationContext)
            dictionaryDatabase = DictionaryDatabase(applicationContext)
            Log.i("FTSDATAbase","DB Open")
            // Without CREATE_IF_NECESSARY the open throws when the file is absent, and the catch
            // then leaves DictionaryDatabase.database as it was.
            DictionaryDatabase.database  = SQLiteDatabase.openDatabase(
                getDatabasePath("dict_arabic.sqlite").path,
                null,
                SQLiteDatabase.OPEN_READWRITE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        var ocrDatabase = OcrDatabase(this)
        ocrDatabase.getOcrRecords()

        val drawerLayout: DrawerLayout = binding.drawerLayout

        binding.navView.setNavigationItemSelectedListener(this)

        val navController = findNavController(R.id.nav_host_fragment_content_main)

        val navView: NavigationView = binding.navView
        // All seven ids are top-level destinations, so the toolbar shows the drawer icon on them
        // instead of an Up arrow.
        appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.nav_camera,
                R.id.nav_gallery,
                R.id.nav_home,
            R.id.nav_recent,
            R.id.nav_slideshow,
            R.id.nav_share,
        R.id.nav_send), drawerLayout)
        setupActionBarWithNavController(navController, appBarConfiguration)
        // Items that are destinations in the graph are navigated to by the controller.
        navView.setupWithNavController(navController)
        // Rate us is no destination of the graph: its click comes to onNavigationItemSelected.
        navView.menu.findItem(R.id.nav_send).setOnMenuItemClickListener { onNavigationItemSelected(it) }

        NotificationDatabase(applicationContext).getNotifications()

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices are not
        // asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        // The word of the day comes once a day, the first a day from now; an alarm already set is
        // kept, so starting the app again does not put it off.
        val dailyWordIntent = Intent(this, MyNotificationPublisher::class.java)
        // FLAG_NO_CREATE returns null when no matching broadcast exists; the request code 0 and
        // the intent must match the ones set below, or the check never finds the alarm.
        if (PendingIntent.getBroadcast(this, 0, dailyWordIntent, PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE) == null) {
            (getSystemService(ALARM_SERVICE) as AlarmManager).setInexactRepeating(AlarmManager.RTC, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY,
                AlarmManager.INTERVAL_DAY, PendingIntent.getBroadcast(this, 0, dailyWordIntent, PendingIntent.FLAG_IMMUTABLE))
        }

    }

    /**
     * Returning true with no items inflated adds nothing to the toolbar menu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /**
     * Ids with no branch fall through; every item closes the drawer and returns true, which marks
     * it selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_gallery -> {
                Toast.makeText(applicationContext, "Gallery is clicked", Toast.LENGTH_SHORT).show()
            }
            R.id.nav_slideshow -> {
                Toast.makeText(applicationContext, "Slideshow is clicked", Toast.LENGTH_SHORT).show()
            }
            R.id.nav_camera -> {
                Toast.makeText(applicationContext, "Camera is clicked", Toast.LENGTH_SHORT).show()
            }
                    R.id.nav_send -> {
                // The package name makes both store links point at this app's own listing.
                val myAppPackageName = applicationContext.packageName
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    // Add flags to ensure the Play Store is opened as a new task
                    addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                    // Set the Play Store URI for your app's page
                    data = "market://details?id=$myAppPackageName".toUri()
                }
                // ActivityNotFoundException is thrown when no app handles the market scheme, so
                // the web address is used instead.
                try {
                    // Attempt to start the Play Store app
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // If the Play Store app is not installed, open the web browser
                    startActivity(Intent(Intent.ACTION_VIEW,
                        "http://play.google.com/store/apps/details?id=$myAppPackageName".toUri()))
                }

            }
        }
        val drawerLayout: DrawerLayout = findViewById(R.id.drawerLayout)
        drawerLayout.closeDrawers()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // The database stays unset when onCreate could not open it
        dictionaryDatabase = null
        // The handle is static, so closing it here ends it for every other user of
        // DictionaryDatabase.database.
        DictionaryDatabase.database?.close()
        DictionaryDatabase.database?.close()
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        // On a top-level destination the controller opens the drawer; elsewhere it pops back, and
        // super runs only when it cannot navigate.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }
}
