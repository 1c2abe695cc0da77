/*
 * Handles a broadcast by picking one random row from the bundled Arabic dictionary database and
 * showing it as a notification. The picked id, word and meaning go into shared AppConstants fields
 * and default preferences, with the meaning passed through TextCipher.transform first. The word,
 * meaning and the current day are then appended to the notification_store table. Finally a
 * notification channel is created, a notification is assembled through the compat builder helpers
 * and posted either directly or through a side-channel handler. Each step reads the globals set by
 * the previous one, so the order of steps matters.
 */
package com.teltator.arabicdictionary.notification

import checks.Diagnostics

import app.helper.DatabaseHelper

import config.AppConstants

import app.database.DictionaryDatabase
import app.database.NotificationDatabase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.BaseBundle
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Log

import com.google.android.material.datepicker.TextCipher
import com.teltator.arabicdictionary.R
import com.teltator.arabicdictionary.ui.wordoftheday.WordOfTheDayActivity

import provider.DatabaseProvider

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.ArrayList

import compat.ActionSetter
import compat.BuilderCompat
import compat.BuilderExtras
import compat.BuilderFactory
import compat.BuilderFlags
import compat.BuilderSetters
import compat.ContentSetter
import compat.ExtrasSetter
import compat.GroupSetter
import compat.NotifyHelper
import compat.NotifyTask
import compat.SideChannelHandler

class MyNotificationPublisher : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Log.d("robin=>3", "onReceive")
        Log.d("robin=>4", context.toString())

        DatabaseHelper(context)
        // The not-null assertion throws if the provider has no dictionary database; this database
        // is used here only for its context when reaching default preferences.
        val dbDictionary: DictionaryDatabase = DatabaseProvider.getDictionaryDatabase()!!

        var cursor: Cursor? = null
        Log.d("nepali  random; ", "enterr")

        // reset the current word
        AppConstants.word = ""
        AppConstants.meaning = ""
        // Opened read-write by file path under the app's database directory; it is closed after
        // the query whether or not a row was read.
        val mydatabase =
            SQLiteDatabase.openDatabase(
                context.getDatabasePath("dict_arabic.sqlite").path,
                null,
                SQLiteDatabase.OPEN_READWRITE
            )

        try {
            cursor =
                mydatabase.rawQuery("SELECT * FROM dict_arabic ORDER BY RANDOM() LIMIT 1", null);
            // On an empty table moveToFirst returns false and the following getString throws
            // CursorIndexOutOfBoundsException, a subclass of IndexOutOfBoundsException, so control
            // goes to the catch and word and meaning keep the empty values set above.
            cursor.moveToFirst()
            val wordId = cursor.getString(cursor.getColumnIndex("id"))
            AppConstants.wordId = wordId
            AppConstants.word = cursor.getString(cursor.getColumnIndex("arabic_word"))
            AppConstants.meaning = TextCipher.transform(
                cursor.getString(cursor.getColumnIndex("arabic_meaning")),
                "ArabicDictio0123offline@"
            )

            // remember the picked word
            val preferences = PreferenceManager.getDefaultSharedPreferences(dbDictionary.context)
            // apply writes asynchronously, so the receiver does not block on disk; the three keys
            // always describe the same picked row.
            val editor: SharedPreferences.Editor = preferences.edit()
            editor.putString("ID", AppConstants.wordId)
            editor.putString("WORD", AppConstants.word)
            editor.putString("MEAN", AppConstants.meaning)
            editor.apply()

            Log.d("nepali : data1 ", cursor.toString())
            if (cursor.count == 0) {
                Log.d("nepali : ", "Data Not Avalable Please Add the data")
            }
        } catch (error: IndexOutOfBoundsException) {
            Log.d("nepali : ", "Data Not Avalable Please Add the data")

        }
        cursor?.close()
        mydatabase.close()

        // Runs even when no word was picked, so an empty word and meaning can still be stored for
        // that day.
        val dbHelper = NotificationDatabase(context)
        val currentDate = LocalDateTime.now()
        // Only the day is kept, so several broadcasts on one day produce rows with identical
        // datetime values.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val formattedDate = currentDate.format(formatter)
        Log.d("robin=>6 date", formattedDate)
        // Set the values for the columns
        val wordNotification = AppConstants.word
        val meaningNotification = AppConstants.meaning
        // Insert the data into the table
        val values = ContentValues().apply {
            put("word", wordNotification)
            put("meaning", meaningNotification)
            put("datetime", formattedDate)
        }
        val db = dbHelper.writableDatabase
        // SQLiteDatabase.insert returns the new row id, or -1 if the insert failed; the value is
        // only logged.
        val rowId = db.insert("notification_store", null, values)
        Log.d("nepali: innsert", rowId.toString())
        db.close()
        dbHelper.close()

        val CHANNEL_ID = "CHANNEL_ID"
        val CHANNEL_NAME = "CHANNEL_NAME"
        val CHANNEL_DESP = "CHANNEL_DESP"

        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance)
        channel.description = CHANNEL_DESP

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose ID already exists does not reset the user's settings for it, so
        // calling this on every broadcast is harmless.
        notificationManager.createNotificationChannel(channel)
        // Title and text are capped at 5120 characters, e.g. a 6000-character meaning is cut to
        // its first 5120 characters.
        val contentTitle =
            if (wordNotification.length > 5120) wordNotification.subSequence(
                0,
                5120
            ) else wordNotification
        val contentText =
            if (meaningNotification.length > 5120)
                meaningNotification.subSequence(
                    0,
                    5120
                ) else meaningNotification
        val notifyIntent = Intent(context, WordOfTheDayActivity::class.java)
        // NEW_TASK is needed to start an activity from a receiver context, and CLEAR_TASK replaces
        // any existing task, so WordOfTheDayActivity opens as the only screen.
        notifyIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        val pendingIntent =
            PendingIntent.getActivity(context, 0, notifyIntent, PendingIntent.FLAG_IMMUTABLE)
        val actions: MutableList<Notification.Action> = ArrayList<Notification.Action>()
        val persons: MutableList<Any> = ArrayList<Any>()
        val invisibleActions: MutableList<Notification.Action> = ArrayList<Notification.Action>()
        val notif = Notification()
        notif.`when` = System.currentTimeMillis()
        notif.audioStreamType = Notification.STREAM_DEFAULT
        val people: MutableList<String> = ArrayList<String>()
        notif.icon = R.mipmap.ic_launcher_round

        // This flag is read back below by setAutoCancel, so tapping the notification dismisses it.
        notif.flags = notif.flags or Notification.FLAG_AUTO_CANCEL

        val notificationManagerCompat =
            context.let { NotifyHelper(it) }

        var notifyTask: NotifyTask?
        val id = System.currentTimeMillis().toInt()
        val extras = Bundle()

        val builder = BuilderFactory.createBuilder(context, CHANNEL_ID)
        // Most values come from the freshly built Notification, so they are its defaults (no
        // content view, vibration, lights or delete intent); only title, text, content intent,
        // icon and auto-cancel carry real data.
        builder.setWhen(notif.`when`).setSmallIcon(notif.icon, notif.iconLevel)
            .setContent(notif.contentView).setTicker(notif.tickerText, null)
            .setVibrate(notif.vibrate)
            .setLights(notif.ledARGB, notif.ledOnMS, notif.ledOffMS)
            .setOngoing((notif.flags and Notification.FLAG_ONGOING_EVENT) != 0)
            .setOnlyAlertOnce((notif.flags and Notification.FLAG_ONLY_ALERT_ONCE) != 0)
            .setAutoCancel((notif.flags and Notification.FLAG_AUTO_CANCEL) != 0)
            .setDefaults(notif.defaults)
            .setContentTitle(contentTitle).setContentText(contentText).setContentInfo(null)
            .setContentIntent(pendingIntent)
            .setDeleteIntent(notif.deleteIntent)
            .setFullScreenIntent(null, (notif.flags and Notification.FLAG_HIGH_PRIORITY) != 0)
            .setNumber(0).setProgress(0, 0, false)
        ContentSetter.setLargeIcon(builder, null)
        BuilderCompat.setPriority(
            BuilderCompat.setUsesChronometer(BuilderCompat.setSubText(builder, null), false),
            Notification.PRIORITY_DEFAULT
        )
        val actionIterator = actions.iterator()
        if (actionIterator.hasNext()) {
            Diagnostics.checkElement(actionIterator.next())
            throw NullPointerException()
        }
        BuilderFlags.setShowWhen(builder, true)
        GroupSetter.setLocalOnly(builder, false)
        GroupSetter.setGroup(builder, null)
        GroupSetter.setSortKey(builder, null)
        GroupSetter.setGroupSummary(builder, false)
        BuilderSetters.setCategory(builder, null)
        BuilderSetters.setColor(builder, Notification.COLOR_DEFAULT)
        // VISIBILITY_PRIVATE hides the word and meaning on a secure lock screen, and since no
        // public version is set, the system shows a generic placeholder there.
        BuilderSetters.setVisibility(builder, Notification.VISIBILITY_PRIVATE)
        BuilderSetters.setPublicVersion(builder, null)
        BuilderSetters.setSound(builder, notif.sound, notif.audioAttributes)
        if (!people.isEmpty()) {
            for (person in people) {
                BuilderSetters.addPerson(builder, person)
            }
        }
        // car extensions carrying the invisible actions
        val carExtras: Bundle?
        if (invisibleActions.size > 0) {
            carExtras = Bundle()
            var carBundle = carExtras.getBundle("android.car.EXTENSIONS")
            if (carBundle == null) {
                carBundle = Bundle()
            }
            val carBundleCopy = Bundle(carBundle)
            val invisibleBundle = Bundle()
            if (invisibleActions.size > 0) {
                Diagnostics.checkElement(invisibleActions[0])
                throw NullPointerException()
            }
            carBundle.putBundle("invisible_actions", invisibleBundle)
            carBundleCopy.putBundle("invisible_actions", invisibleBundle)
            carExtras.putBundle("android.car.EXTENSIONS", carBundle)
            extras.putBundle("android.car.EXTENSIONS", carBundleCopy)
        } else {
            carExtras = null
        }
        // With invisibleActions empty, carExtras is null when passed here.
        ExtrasSetter.setExtras(builder, carExtras)
        ActionSetter.setRemoteInputHistory(builder, null)
        BuilderFactory.setBadgeIconType(builder, Notification.BADGE_ICON_NONE)
        BuilderFactory.setSettingsText(builder, null)
        BuilderFactory.setShortcutId(builder, null)
        BuilderFactory.setTimeoutAfter(builder, 0L)
        BuilderFactory.setGroupAlertBehavior(builder, Notification.GROUP_ALERT_ALL)
        // CHANNEL_ID is a non-empty constant, so this always runs and clears the per-notification
        // sound, defaults, lights and vibration; the channel created above decides how the
        // notification alerts.
        if (!TextUtils.isEmpty(CHANNEL_ID)) {
            builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null)
        }
        val personIterator = persons.iterator()
        if (personIterator.hasNext()) {
            Diagnostics.checkElement(personIterator.next())
            throw NullPointerException()
        }
        BuilderExtras.setAllowSystemGeneratedContextualActions(builder, true)
        BuilderExtras.setBubbleMetadata(builder, null)
        // The built notification carries everything set above; the extras read next decide which
        // posting path is used.
        val notification = BuilderCompat.build(builder)

        // post through the side channel when requested, else notify directly
        val notificationExtras: BaseBundle? = notification.extras
        if (notificationExtras != null && notificationExtras.getBoolean("android.support.useSideChannel")) {
            notifyTask = NotifyTask(notificationManagerCompat.context.packageName, id, notification)
            // The lock keeps two concurrent receivers from each creating a shared
            // SideChannelHandler, so only one is created and reused.
            synchronized(NotifyHelper.lock) {
                if (NotifyHelper.sideChannelHandler == null) {
                    NotifyHelper.sideChannelHandler =
                        SideChannelHandler(notificationManagerCompat.context.applicationContext)
                }
                NotifyHelper.sideChannelHandler.handler.obtainMessage(0, notifyTask).sendToTarget()
            }
            // After handing the notification to the side channel, any notification already posted
            // directly under this id is cancelled.
            notificationManagerCompat.notificationManager.cancel(null, id)
        } else {
            // A null tag means the notification is identified only by id.
            notificationManagerCompat.notificationManager.notify(null, id, notification)
        }
    }
}
