package com.selletor

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.selletor.data.local.TokenManager
import com.selletor.presentation.MainActivity
import com.selletor.service.MyFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushServiceTest {
    @get:Rule
    val app = AppLauncher()

    @Test
    fun newTokenReachesTheServerAndAMessagePostsItsNotification() {
        val phone = newPhone()
        TokenManager(appContext()).saveToken(backend().register("asha", phone, "secret1")!!)
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)

        service.onNewToken("device-token-1")
        assertEquals("device-token-1", backend().user(phone)!!.pushToken)

        service.onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("title", "Result out")
                .addData("body", "MILAN DAY: 370-08-170")
                .build()
        )
        val manager = appContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Result out", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("MILAN DAY: 370-08-170", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(
            MainActivity::class.java.name,
            shadowOf(notification.contentIntent).savedIntent.component!!.className
        )
    }
}
