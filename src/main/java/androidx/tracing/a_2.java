/*
 * Static one-line wrappers around platform calls for accessibility timeouts, notification
 * delegation, view attribute inspection and TLS session tickets, so callers reach each API through
 * one class.
 */
package androidx.tracing;

import android.app.NotificationManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.net.ssl.SSLSockets;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityManager;

import androidx.viewpager2.widget.ViewPager2;

import javax.net.ssl.SSLSocket;

public abstract class a_2 {
    public static int b(AccessibilityManager manager) {
        return manager.getRecommendedTimeoutMillis(0, 3);
    }

    /**
     * f sets the notification delegate to a fixed package name; u passes null to remove any
     * delegate, undoing f.
     */
    public static void f(NotificationManager manager) {
        manager.setNotificationDelegate("com.google.android.gms");
    }

    public static void n(ViewPager2 pager, Context context, int[] styleable, AttributeSet attrs, TypedArray styled) {
        pager.saveAttributeDataForStyleable(context, styleable, attrs, styled, 0, 0);
    }

    public static void q(SSLSocket sslSocket) {
        // Turns on session tickets for this socket so later handshakes can resume an earlier
        // session.
        SSLSockets.setUseSessionTickets(sslSocket, true);
    }

    public static void u(NotificationManager manager) {
        manager.setNotificationDelegate(null);
    }
}
