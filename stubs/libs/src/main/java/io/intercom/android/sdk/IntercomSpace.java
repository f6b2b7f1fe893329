// Stand-in for the Intercom SDK (io.intercom.android.sdk): the parts of the messenger that can be opened.
package io.intercom.android.sdk;

public enum IntercomSpace {
    Home,
    HelpCenter,
    Messages
}
