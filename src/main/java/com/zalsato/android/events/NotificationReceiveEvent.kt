package com.zalsato.android.events

/**
 * Posted for each push notification received while the app runs, so open screens can refresh.
 */
class NotificationReceiveEvent
