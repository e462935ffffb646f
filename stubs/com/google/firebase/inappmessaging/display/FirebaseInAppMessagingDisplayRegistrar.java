// Stand-in for firebase-inappmessaging-display (not served here): its registrar's component factory builds nothing.
package com.google.firebase.inappmessaging.display;

/**
 * Stand-in for firebase-inappmessaging-display (not served): its component registrar. The
 * component factory builds nothing, so no in-app message is ever shown.
 */
public class FirebaseInAppMessagingDisplayRegistrar {
    public static Object a(FirebaseInAppMessagingDisplayRegistrar registrar, Object container) {
        return null;
    }
}
